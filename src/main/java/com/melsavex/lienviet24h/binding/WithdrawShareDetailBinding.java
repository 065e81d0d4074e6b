package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.melsavex.lienviet24h.withdraw.success.WithDrawSuccessViewModelImpl;

/**
 * Shows a withdrawal result from WithDrawSuccessViewModelImpl: the title goes in the toolbar,
 * status, time, amount and receiver go in text views, and there are two click targets. Dirty bits:
 * 0x1 title, 0x2 amount, 0x4 time, 0x8 status, 0x10 receiver, 0x20 view model replaced, 0x40 full
 * invalidation.
 */
public class WithdrawShareDetailBinding extends WithDrawSuccessBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_close has no bound expression and only takes slot 8. Slots 0 to 7 hold the root,
        // toolbar, status, time, amount, receiver, share detail and action frame.
        sViewsWithIds.put(R.id.tv_close, 8);
    }


    public final FrameLayout frameAction;
    public final CommonToolbar toolbar;
    public final TextView tvClose;
    private final RelativeLayout rootLayout;
    private final TextView amountText;
    private final TextView statusText;
    private final TextView receiverText;
    private final ShareAndSeeDetail shareDetail;
    private final View.OnClickListener mCallback2;
    private final TextView timeText;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public WithdrawShareDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size, matching slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WithdrawShareDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable fields with ids 0 to 4. Field id n sets dirty bit 1 << n.
        super(bindingComponent, root, 5);
        this.frameAction = (FrameLayout) bindings[7];
        this.toolbar = (CommonToolbar) bindings[1];
        this.tvClose = (TextView) bindings[8];
        this.frameAction.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.receiverText = (TextView) bindings[5];
        this.receiverText.setTag(null);
        this.shareDetail = (ShareAndSeeDetail) bindings[6];
        this.shareDetail.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The names cross over. mCallback1 carries id 2 and goes on frameAction (onActionClick).
        // mCallback2 carries id 1 and goes on the share detail (onShareDetailClick). onItemClick
        // switches on the id, not the name.
        mCallback1 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is set only here and is included in every field mask, so a full pass rereads
            // all five fields.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only bR 0 marks the field dirty; any other property id returns false. The four handlers
     * below follow the same rule.
     */
    private boolean onChangeAmount(ObservableField<String> Amount, int bR) {
        if (bR == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int bR) {
        if (bR == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> Value, int bR) {
        if (bR == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusMessage(ObservableField<String> Label, int bR) {
        if (bR == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceiverText(ObservableField<String> Description, int bR) {
        if (bR == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bR) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, bR);
            case 1:
                return onChangeAmount((ObservableField<String>) object, bR);
            case 2:
                return onChangeValue((ObservableField<String>) object, bR);
            case 3:
                return onChangeStatusMessage((ObservableField<String>) object, bR);
            case 4:
                return onChangeReceiverText((ObservableField<String>) object, bR);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WithDrawSuccessViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WithDrawSuccessViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> ViewModelTitle = null;
        String ViewModelAmountGet = null;
        String ViewModelDescriptionGet = null;
        String ViewModelLabelGet = null;
        ObservableField<String> ViewModelLabel = null;
        ObservableField<String> ViewModelAmount = null;
        String ViewModelValueGet = null;
        String ViewModelTitleGet = null;
        ObservableField<String> ViewModelDescription = null;
        ObservableField<String> ViewModelValue = null;
        WithDrawSuccessViewModelImpl viewModel = this.mViewModel;

        synchronized (this) {
            // Snapshot and clear under the lock. Changes made during the pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each field mask is the field's own bit plus 0x20 and 0x40. For the title this is 0x1
            // | 0x20 | 0x40 = 0x61.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    ViewModelTitle = viewModel.title;
                }
                // This is called even with a null field, so a replaced view model's old field
                // stops triggering rebinds.
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    ViewModelAmount = viewModel.amountText;
                }
                updateRegistration(1, ViewModelAmount);


                if (ViewModelAmount != null) {
                    ViewModelAmountGet = ViewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // The local names do not match the data. This block reads viewModel.time for
                // timeText, the next reads status for statusText, and the one after reads receiver
                // for receiverText.
                if (viewModel != null) {
                    ViewModelValue = viewModel.transTime;
                }
                updateRegistration(2, ViewModelValue);


                if (ViewModelValue != null) {
                    ViewModelValueGet = ViewModelValue.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    ViewModelLabel = viewModel.statusMessage;
                }
                updateRegistration(3, ViewModelLabel);


                if (ViewModelLabel != null) {
                    ViewModelLabelGet = ViewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    ViewModelDescription = viewModel.receiverText;
                }
                updateRegistration(4, ViewModelDescription);


                if (ViewModelDescription != null) {
                    ViewModelDescriptionGet = ViewModelDescription.get();
                }
            }
        }
        // This runs only after invalidateAll. Replacing the view model later neither re-hides the
        // share detail nor resets the toolbar's visibility.
        if ((dirtyFlags & 0x40L) != 0) {

            this.frameAction.setOnClickListener(mCallback1);
            ViewUtils.setShareClickListener(this.shareDetail, (View.OnClickListener) mCallback2);
            ViewUtils.setSeeDetailVisible(this.shareDetail, false);
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, ViewModelLabelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, ViewModelValueGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, ViewModelAmountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.receiverText, ViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, ViewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The view model is read once. With no view model set, clicks do nothing.
        WithDrawSuccessViewModelImpl viewModel = this.mViewModel;


        switch (sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDoneClick();
                }
                break;
            }
        }
    }
}
