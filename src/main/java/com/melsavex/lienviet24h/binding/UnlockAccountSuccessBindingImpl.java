/*
 * Binds an unlock-success screen into ForgotPasswordBinding, driven by a ForgotPassWordPresenter.
 * The presenter's title observable sets the toolbar title. On a full rebind, the toolbar's back
 * and close icons are turned on and contentLayout gets a PositionClickListener built with this
 * binding and id 1. That listener's callback here is onItemClick, which calls close on the
 * presenter. Dirty bits from setViewModel, the title observable and invalidateAll are collected
 * under the object lock and consumed together in executeBindings.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.unlockaccount.forgotpasswordlockaccount.ForgotPassWordPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

public class UnlockAccountSuccessBindingImpl extends ForgotPasswordBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table holds views that have no binding expression; slots 0 to 2 are left to the
        // root and the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_unlock_success, 3);
        sViewsWithIds.put(R.id.tv_unlock_answer, 4);
        sViewsWithIds.put(R.id.tv_text_suggest, 5);
        sViewsWithIds.put(R.id.ll_button_call, 6);
    }
    private final RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public UnlockAccountSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UnlockAccountSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created after the views are assigned but before invalidateAll, because the first pass
        // attaches it to contentLayout under the 0x4 bit.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: executeBindings tests 0x7 for the title and 0x4 for the
                // listener and toolbar icons, and 0x4 passes both.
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
    public void setViewModel(ForgotPassWordPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes only the title; the click listener and toolbar icons keep what the
            // full pass set, since they don't read the presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title observable, is registered; any other id returns
                // false and causes no rebind.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other property
        // ids leave the flags untouched.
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
            // Snapshot then clear under the lock, so changes that arrive during the pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ForgotPassWordPresenter viewModel = this.mViewModel;
        ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Re-registers slot 0 on each title refresh, so the observer follows the current
                // presenter's title or is removed when there is none.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Guarded by 0x4 only, so this block runs on the first pass and after invalidateAll but
        // not on title changes; for example flags 0x1 skip it but still pass the 0x7 test below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null title, from a missing presenter or title field, is passed to setToolbarTitle
            // as null.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Reads mViewModel at click time, so the click acts on whichever presenter is current;
        // position and view are not used.
        ForgotPassWordPresenter viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
    // Dirty bits: 0x1 title changed, 0x2 view model set, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every variable id; the presenter can be supplied only through setViewModel.
        return false;
    }
}
