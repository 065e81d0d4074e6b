/*
 * Binds a screen made of a toolbar and a WebView to a SpOnlinePresenter. On a full rebind it wires
 * the toolbar's back and right-side clicks to listeners 1 and 2 and shows the close control. On
 * any rebind it sets the toolbar title from the presenter's observable title, which is registered
 * in observed-field slot 0 so that title changes schedule another pass. onItemClick sends id 1 to
 * onBackPressed and id 2 to onClose on the presenter that is current at click time.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.sponline.SpOnlinePresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

public class ShoppingWebViewBinding extends com.melsavex.lienviet24h.binding.WebToolbarBinding implements PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView is found by id, as slot 2; slot 0 is the root and slot 1 the toolbar,
        // so mapBindings is sized 3.
        sViewsWithIds.put(R.id.webViewOnlineShopping, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // OnClickListener
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    // System Fields
    private long dirtyFlags = -1;

    public ShoppingWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShoppingWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, for viewModel.title.
        super(bindingComponent, root, 1
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x2 marks a new presenter and 0x1 a changed title.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SpOnlinePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks a new presenter so that the next pass reads the title from it and
            // re-registers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, which is the presenter's title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0, a whole-value change from ObservableField.set, schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        SpOnlinePresenter viewModel = this.viewModel;
        java.lang.String viewModelTextGet = null;

        // Mask 0x7: a title change, a new presenter or a full rebind all re-read the title. For
        // example, swapping presenters (0x2) picks up the new presenter's title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelText = viewModel.title;
                }
                // Moves the observer to the current title field; a null field drops the old
                // registration.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.title.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // Listener wiring and close visibility run only on a full rebind, not on title changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, this.firstClickListener);
            ViewUtils.setOnRightClickListener(this.toolbar, this.secondClickListener);
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null presenter or null title passes null to setToolbarTitle.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTextGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // Example: tapping the toolbar's back control sends id 1 and calls onBackPressed. Ids
        // without a case do nothing, and so does any tap while no presenter is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                SpOnlinePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                SpOnlinePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClose();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for all ids, so the presenter is set only through setViewModel.
        return false;
    }
}
