/*
 * Binds a notification-detail layout to a DetailPresenterImpl. The presenter's buttonText
 * observable drives both the button's label and whether the container is shown, and a click on the
 * button calls the presenter's checkType. A change to buttonText sets bit 0x1, a new presenter
 * sets 0x2 and invalidateAll sets 0x4; executeBindings consumes these bits and attaches the click
 * listener only on a full invalidation. The web view is found by id and passed to the superclass
 * with no binding.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class NotifyDetailBinding extends AppNotifyDetailBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * wv_main takes slot 3, after the root (0), the container (1) and the button (2), which makes
     * the four slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wv_main, 3);
    }
    private final RelativeLayout mRoot;
    private final Button mButton;
    private final android.view.View.OnClickListener mCallback;

    public NotifyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotifyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: buttonText, registered under id 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.webkit.WebView) bindings[3]
                );
        this.container.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mButton = (android.widget.Button) bindings[2];
        this.mButton.setTag(null);
        setRootTag(root);
        // Position 1 is the only position used, and onItemClick does not look at it.
        mCallback = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4. Every test in executeBindings uses a mask that
            // includes 0x4, so this forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.melsavex.lienviet24h.ui.appnotify.fragment.DetailPresenterImpl ViewModel) {
        // Bit 0x2 lies within the 0x7 mask, so the next pass re-reads buttonText from the new
        // presenter and re-registers it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports, marks bit 0x1 and
     * requests a rebind.
     */
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> viewModelButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        boolean viewModelTitleIsEmpty = false;
        int viewModelTitleIsEmptyViewVISIBLEViewGONE = 0;
        com.melsavex.lienviet24h.ui.appnotify.fragment.DetailPresenterImpl viewModel = this.mViewModel;

        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives mid-pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits re-reads buttonText; with no presenter or no field, the text stays
        // null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelTitle1 = viewModel.buttonText;
                }
                // Re-points local id 0 at the current buttonText, or at null, so later changes
                // reach onChangeViewModelButtonText.
                updateRegistration(0, viewModelTitle1);
            if (viewModelTitle1 != null) {
                viewModelTitle = viewModelTitle1.get();
            }


                viewModelTitleIsEmpty = com.melsavex.lienviet24h.util.FormatUtils.isBlankString(viewModelTitle);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the container is hidden when the button text is blank
                viewModelTitleIsEmptyViewVISIBLEViewGONE = ((viewModelTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and label are applied in the same step, so both always reflect the same
            // buttonText value.
            this.container.setVisibility(viewModelTitleIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mButton, viewModelTitle);
        }
        // 0x4 is set only by invalidateAll, so the click listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melsavex.lienviet24h.ui.appnotify.fragment.DetailPresenterImpl viewModel = this.mViewModel;

        // A click before a presenter is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkType();
        }
    }

    /**
     * Returns false for every id; the presenter is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
