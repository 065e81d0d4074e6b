/*
 * Binds a layout with an icon, a container, a label and a bottom bar to a
 * ChooseAuthenPresenterImpl, and turns taps on the first three into presenter calls. The
 * constructor picks the five views out of the inflated tree, wraps ids 1 to 3 in
 * PositionClickListener objects and forces a first full rebind through invalidateAll.
 * executeBindings attaches those listeners only on a full rebind. Each tap comes back through
 * onItemClick, which reads the current presenter at click time, so a later setViewModel takes
 * effect without rebinding. The dirty bits are shared state guarded by a lock on this.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenPresenterImpl;

public class ActionButtonsBinding extends com.melsavex.lienviet24h.binding.ListItemFormBinding implements PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 4 is found by id; slots 0 to 3 are the root and the tagged views, so
        // mapBindings is sized 5.
        sViewsWithIds.put(R.id.ll_bottom, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // OnClickListener
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    // System Fields
    private long dirtyFlags = -1;

    public ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count: this layout tracks no ObservableField, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // The tags were needed only by mapBindings to locate these views; clearing them leaves the
        // tags free for other use.
        this.ivIcon.setTag(null);
        this.flContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new PositionClickListener(this, 2);
        clickListener2 = new PositionClickListener(this, 1);
        clickListener3 = new PositionClickListener(this, 3);
        // Sets dirty bit 0x2 so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 is the full-rebind bit and covers
                // everything this binding sets.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setViewModel.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ChooseAuthenPresenterImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new presenter. executeBindings does not test it, because the
            // listeners read the presenter only when clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flags set by another thread during the
            // pass for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChooseAuthenPresenterImpl viewModel = this.viewModel;

        // Only the full-rebind bit 0x2 attaches listeners; a presenter-only change (0x1) does
        // nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivIcon.setOnClickListener(this.clickListener2);
            this.flContainer.setOnClickListener(this.clickListener1);
            this.tvLabel.setOnClickListener(this.clickListener3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // Example: a tap on the icon arrives with sourceId 1 and calls goBack. If no presenter is
        // set, the tap is ignored, and unknown ids fall through without action.
        switch(sourceId) {
            case 2: {
                // viewModel
                ChooseAuthenPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOcrOptionClick();
                }
                break;
            }
            case 1: {
                // viewModel
                ChooseAuthenPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 3: {
                // viewModel
                ChooseAuthenPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAccountOptionClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the presenter can be set only through
        // setViewModel.
        return false;
    }
}
