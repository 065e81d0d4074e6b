/*
 * Concrete data binding for a screen with a toolbar, a RecyclerView, a bottom frame and one
 * button, driven by an AuthenLpbPresenter. setViewModel and changes to the presenter's title field
 * set bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits, pushes
 * the title into the toolbar and, on a full rebind only, attaches the click listeners. Both
 * listeners route into onItemClick, which forwards to goBack or goConfirm by position.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.authenlpb.AuthenLpbPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class IdentifyDesBinding extends MainListBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the id-only views slots 3, 4 and 5 in the array filled by mapBindings. The root,
     * toolbar and button use slots 0, 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the title field changed, bit 2 means the view model was replaced, and bit 4
     * means a full rebind. The constructor's invalidateAll overwrites the initial all-ones value
     * with 4.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final Button mboundView2;
    private final View.OnClickListener mboundView2androidViewViewOnClickListener;
    private final View.OnClickListener backClickListener;

    static {
        sViewsWithIds.put(R.id.txtView, 3);
        sViewsWithIds.put(R.id.rv_identify_des, 4);
        sViewsWithIds.put(R.id.fl_bottom, 5);
    }

    public IdentifyDesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private IdentifyDesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable this binding watches: the title,
        // at registration slot 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (RecyclerView) bindings[4], (CommonToolbar) bindings[1], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(root);
        // Positions 1 and 2 are the case labels in onItemClick, so changing one side requires
        // changing the other.
        this.backClickListener = new PositionClickListener(this, 1);
        this.mboundView2androidViewViewOnClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty. Any other id is reported
        // as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(AuthenLpbPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ObservableField<String> viewModelName;
        String viewModelNameGet = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuthenLpbPresenter viewModel = this.viewModel;
        // 7 combines bits 1, 2 and 4, so the title is re-read on any of the three. For example,
        // after setViewModel alone, 2 & 7 = 2, which is nonzero.
        long viewModelDirtyFlags = 7 & dirtyFlags;
        if (viewModelDirtyFlags != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.title;
            } else {
                viewModelName = null;
            }
            // Moves the observation in slot 0 to the current title field, or drops it when the
            // view model is null, so a replaced presenter's old title no longer triggers rebinds.
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        // Listeners are attached only on a full rebind because they never change. Later title-only
        // rebinds skip this step.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView2.setOnClickListener(this.mboundView2androidViewViewOnClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
        }
        if (viewModelDirtyFlags != 0) {
            // With no view model, the toolbar title is set from null.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelNameGet);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        AuthenLpbPresenter viewModel;
        switch (index) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goConfirm();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
