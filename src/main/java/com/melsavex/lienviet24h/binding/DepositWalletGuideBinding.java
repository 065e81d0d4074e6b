package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.wallet.DepositWalletPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Binds DepositWalletPresenter to the guide layout: the toolbar title, the help type text and two
 * toolbar callbacks. Flag 0x1 marks a title change, 0x2 a new view model and 0x4 the one-time
 * listener setup.
 */
public class DepositWalletGuideBinding extends WalletTransPointWebViewBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. They fill slots 2 to 4 of the 5-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mOnClickCallback1;
    private final View.OnClickListener mOnClickCallback2;

    private long mDirtyFlags = -1L;
    private final RelativeLayout layoutRoot;

    static {
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.wv_des, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
    }

    public DepositWalletGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DepositWalletGuideBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 1 is the number of observable fields; the only one is viewModel.title.
        super(component, root, 1
            , (Button) bindings[4]
            , (ImageView) bindings[2]
            , (GuideToolbar) bindings[1]
            , (WebView) bindings[3]
            );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);
        // Id 1 routes to goBack and id 2 to trackCategory, through onItemClick.
        mOnClickCallback1 = new PositionClickListener(this, 1);
        mOnClickCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the setup flag. It is included in masks 0x7, 0x6 and 0x4, so a full
            // invalidation refreshes everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(DepositWalletPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which re-registers title and rereads helpType.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        // fieldId 0 means the title's whole value was set. Other property ids are not tracked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelpType = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet1 = null;
        com.melsavex.lienviet24h.deposit.wallet.DepositWalletPresenter viewModel = this.mViewModel;

        // Any flag rereads the title. helpType is reread only under 0x6 (new view model or setup)
        // because a title change does not affect it.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.title
                viewModelTitle = (viewModel != null) ? viewModel.title : null;
                // Re-registering moves the title listener to the current view model. With a null
                // view model the old registration is dropped.
                updateRegistration(0, viewModelTitle);
                // read viewModel.title.get()
                viewModelTitleGet1 = (viewModelTitle != null) ? viewModelTitle.get() : null;
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.helpType
                            viewModelHelpType = viewModel.getHelpType();
                        }
                }
        }
        // helpType stays null when the view model is null, and that null is passed to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            com.melsavex.lienviet24h.util.ViewUtils.setHelpType(this.toolbar, viewModelHelpType);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, mOnClickCallback1);
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(this.toolbar, mOnClickCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(viewModelTitleGet1);
        }
    }
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        switch(callbackId) {
            case 1: {
                // viewModel
                DepositWalletPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel
                DepositWalletPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.trackCategory();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
