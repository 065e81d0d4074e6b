/*
 * Binds a transfer-request success screen to a RequestSuccessPresenterImpl. Four String
 * observables of the presenter sit in slots 0 to 3 and set dirty bits 0x1 to 0x8. setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings clears the bits under the lock, re-reads
 * only the matching observables and writes them to views. The mapping does not follow the names:
 * description goes to titleText, amountText to subtitleText, titleText to the toolbar title, and
 * successMessage to successText. Four PositionClickListeners carry ids 1 to 4 back into
 * onItemClick, which calls one presenter method per id.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.feature.transfer.request.accept.success.RequestSuccessPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ShareDetailBinding extends ShareBaseBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_close is found by id and lands in slot 8, which the base class receives as its first
        // view.
        sViewsWithIds.put(R.id.ll_close, 8);
    }
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout closeLayout;
    private final LinearLayout shareLayout;
    private final ShareAndSeeDetail shareDetail;
    private final TextView subtitleText;
    private final TextView titleText;
    // listeners
    private final View.OnClickListener onSendClick;
    private final View.OnClickListener onDetailClick;
    private final View.OnClickListener onSaveClick;
    private final View.OnClickListener onCloseClick;

    public ShareDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 is the root, 8 comes from the id table, and 1 to 7 are tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShareDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[8]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[4]
                );
        // mapBindings uses the tags to find bound views, so each one is cleared after its
        // reference is stored.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeLayout = (LinearLayout) bindings[7];
        this.closeLayout.setTag(null);
        this.shareDetail = (ShareAndSeeDetail) bindings[5];
        this.shareDetail.setTag(null);
        this.shareLayout = (LinearLayout) bindings[6];
        this.shareLayout.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.successText.setTag(null);
        setRootTag(root);
        // listeners
        this.onSendClick = new PositionClickListener(this, 3);
        this.onDetailClick = new PositionClickListener(this, 1);
        this.onSaveClick = new PositionClickListener(this, 2);
        this.onCloseClick = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the setup bit is set. Every group mask in executeBindings() includes 0x20, so this still
            // refreshes every view.
            mDirtyFlags = 0x20L;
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
    public void setViewModel(RequestSuccessPresenterImpl ViewModel) {
        // Stored before the bit is set. 0x10 is in every read mask, so all four observables are
        // re-read and re-registered against the new presenter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the a(n, ...) calls in executeBindings(): 0 is titleText, 1 is amountText, 2 is
        // description and 3 is successMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmAmountText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmSuccessMessage((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.databinding.ObservableField<String> vmTitleText, int fieldId) {
        // fieldId 0 is what ObservableField sends on set. Only that id marks the bit and lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountText(androidx.databinding.ObservableField<String> vmAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValue(androidx.databinding.ObservableField<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSuccessMessage(androidx.databinding.ObservableField<String> vmSuccessMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change made during the view writes gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> viewModelTitleText = null;
        androidx.databinding.ObservableField<String> viewModelDescription = null;
        java.lang.String viewModelAmountText1 = null;
        RequestSuccessPresenterImpl viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelDescription1 = null;
        androidx.databinding.ObservableField<String> viewModelAmountText = null;
        androidx.databinding.ObservableField<String> viewModelSuccessMessage = null;
        java.lang.String viewModelTitleText1 = null;
        java.lang.String viewModelSuccessMessage1 = null;

        // 0x3f covers the four observable bits plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a successMessage change sets 0x8, which matches only the 0x38 masks here
            // and below, so only successText is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTitleText = viewModel.titleText;
                }
                // Registers even null, so slot 0 drops the previous presenter's observable when no
                // presenter is set.
                updateRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleText1 = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelAmountText = viewModel.amountText;
                }
                updateRegistration(1, viewModelAmountText);
                if (viewModelAmountText != null) {
                    viewModelAmountText1 = viewModelAmountText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(2, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescription1 = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelSuccessMessage = viewModel.successMessage;
                }
                updateRegistration(3, viewModelSuccessMessage);
                if (viewModelSuccessMessage != null) {
                    viewModelSuccessMessage1 = viewModelSuccessMessage.get();
                }
            }
        }

        // description fills titleText, and a null presenter or field writes null.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescription1);
        }
        // amountText fills subtitleText.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelAmountText1);
        }
        // Click listeners and hidden toolbar buttons depend on no observable, so they are set only
        // in passes that carry 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            // The see-detail action sends id 1 (onHistoryClick) and the share action sends id 2
            // (onBackgroundTap).
            ViewUtils.setSeeDetailClickListener(this.shareDetail, this.onDetailClick);
            ViewUtils.setShareClickListener(this.shareDetail, this.onSaveClick);
            // The share row sends id 3 (onHomeClick) and the close row sends id 4 (onCallClick).
            this.shareLayout.setOnClickListener(this.onSendClick);
            this.closeLayout.setOnClickListener(this.onCloseClick);
            ViewUtils.setBackButtonHidden(this.toolbar, true);
            ViewUtils.setCloseButtonHidden(this.toolbar, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The presenter's titleText goes to the toolbar, not to the titleText view.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleText1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successText, viewModelSuccessMessage1);
        }
    }

    /**
     * Each case reads the presenter afresh and does nothing if none is set. Any other id falls
     * through with no effect.
     */
    public final void onItemClick(int id, View view) {
        switch(id) {
            case 1:
            {
                RequestSuccessPresenterImpl viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);

                if (viewModelJavaLangObjectNull2) {
                    viewModel.onHistoryClick();
                }
                break;
            }
            case 4:
            {
                RequestSuccessPresenterImpl viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onCallClick();
                }
                break;
            }
            case 2:
            {
                RequestSuccessPresenterImpl viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);

                if (viewModelJavaLangObjectNull1) {
                    viewModel.onBackgroundTap();
                }
                break;
            }
            case 3:
            {
                RequestSuccessPresenterImpl viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull3 = (viewModel) != (null);

                if (viewModelJavaLangObjectNull3) {
                    viewModel.onHomeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter reaches this binding only through
        // setViewModel.
        return false;
    }
}
