/*
 * Binds a TransferPresenterImpl to a payment detail screen with a toolbar, a source-money spinner,
 * an amount input, several text rows and two buttons. Fourteen presenter observables are
 * registered under local ids 0 to 13. When one of them fires, onFieldChange routes it to a handler
 * that sets bit 1 << id. setViewModel sets 0x4000 and invalidateAll sets 0x8000. executeBindings
 * takes the mask, re-reads and re-registers only the observables whose bit, or one of those two
 * bits, is set, then writes the matching views. Toolbar back, toolbar right and submit clicks pass
 * through PositionClickListener ids 1, 3 and 2 into onItemClick, which calls the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.saving.transfer.TransferPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class PaymentDetailBinding extends SavingTransferCurrencyFormBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_bottom is found by id rather than through a binding expression and takes slot 14,
        // which is passed to the superclass as its LinearLayout.
        sViewsWithIds.put(R.id.ll_bottom, 14);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView titleView;
    private final Button submitButton;
    private final TextView labelView;
    private final TextView bankNameView;
    private final TextView accountView;
    private final TextView amountView;
    private final TextView dateView;
    private final TextView statusView;
    private final TextView feeView;
    // listeners
    private InverseBindingListener textCallback = new AddressTextListener(this);

    /**
     * All bits set means bindings are pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public PaymentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots the base class keeps, one for each local id 0
        // to 13 used by updateRegistration below.
        super(bindingComponent, root, 14
            , (Button) bindings[13]
            , (CurrencyEditText) bindings[10]
            , (LinearLayout) bindings[14]
            , (SourceMoneySpinner) bindings[2]
            , (GuideToolbar) bindings[1]
            );
        // The superclass views bound to expressions get their tags cleared here, as the local
        // views do below.
        this.button.setTag(null);
        this.amountInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[11];
        this.titleView.setTag(null);
        this.submitButton = (Button) bindings[12];
        this.submitButton.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.bankNameView = (TextView) bindings[4];
        this.bankNameView.setTag(null);
        this.accountView = (TextView) bindings[5];
        this.accountView.setTag(null);
        this.amountView = (TextView) bindings[6];
        this.amountView.setTag(null);
        this.dateView = (TextView) bindings[7];
        this.dateView.setTag(null);
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag(null);
        this.feeView = (TextView) bindings[9];
        this.feeView.setTag(null);
        this.sourceSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mPrimaryClick = new PositionClickListener(this, 1);
        // The click wrappers are built in the constructor because they are final, and they exist
        // before invalidateAll schedules the pass that attaches them. Ids: 1 is toolbar back, 3 is
        // submit, 2 is toolbar right.
        mSubmitClick = new PositionClickListener(this, 3);
        mPickClick = new PositionClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8000 is the full-rebind bit. Every read mask below also contains 0x4000 and
            // 0x8000, written 0xc000, so a model change or full rebind re-reads everything.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings. For
        // example, slot 12 holds amount, so a change to it leads to onChangeAmount, which sets bit
        // 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((ObservableBoolean) observable, fieldId);
            case 1 :
                return onChangeAccountNo((ObservableField<String>) observable, fieldId);
            case 2 :
                return onChangeSourceItems((ObservableField<SourceMoneyAdapter>) observable, fieldId);
            case 3 :
                return onChangeUniqueIdName((ObservableField<String>) observable, fieldId);
            case 4 :
                return onChangeRate((ObservableField<String>) observable, fieldId);
            case 5 :
                return onChangeInputSavingAmount((ObservableField<String>) observable, fieldId);
            case 6 :
                return onChangeAddMoreEnabled((ObservableBoolean) observable, fieldId);
            case 7 :
                return onChangeUniqueValue((ObservableField<String>) observable, fieldId);
            case 8 :
                return onChangeTitle((ObservableField<String>) observable, fieldId);
            case 9 :
                return onChangeCustomerName((ObservableField<String>) observable, fieldId);
            case 10 :
                return onChangeEndDate((ObservableField<String>) observable, fieldId);
            case 11 :
                return onChangeAddMoreAmount((ObservableField<String>) observable, fieldId);
            case 12 :
                return onChangeAmount((ObservableField<String>) observable, fieldId);
            case 13 :
                return onChangeSourceNumber((ObservableField<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the slot dirty. Any other field
        // id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountNo(ObservableField<String> accountNo, int fieldId) {
        // Slot 1, accountNo, sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceItems(ObservableField<SourceMoneyAdapter> sourceItems, int fieldId) {
        // Slot 2, the spinner adapter field, sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUniqueIdName(ObservableField<String> uniqueIdName, int fieldId) {
        // Slot 3 sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate(ObservableField<String> rate, int fieldId) {
        // Slot 4, rate, sets bit 0x10; executeBindings shows it in titleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputSavingAmount(ObservableField<String> inputSavingAmount, int fieldId) {
        // Slot 5 sets bit 0x20, which drives feeView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddMoreEnabled(ObservableBoolean addMoreEnabled, int fieldId) {
        // Slot 6 sets bit 0x40, which drives button.setEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUniqueValue(ObservableField<String> uniqueValue, int fieldId) {
        // Slot 7 sets bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddMoreAmount(ObservableField<String> addMoreAmount, int fieldId) {
        // Slot 11 sets bit 0x800; the handlers appear out of slot order, but each still sets bit 1
        // << slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(ObservableField<String> endDate, int fieldId) {
        // Slot 10 sets bit 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableField<String> amount, int fieldId) {
        // Slot 12 sets bit 0x1000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerName(ObservableField<String> customerName, int fieldId) {
        // Slot 9 sets bit 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModelFeeText, int fieldId) {
        // Registered as slot 8, the presenter's title observable, so it sets bit 0x100 and
        // refreshes the toolbar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceNumber(ObservableField<String> sourceNumber, int fieldId) {
        // Slot 13 sets bit 0x2000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TransferPresenterImpl ViewModel) {
        // The field is written before the lock is taken; click handlers read mViewModel directly,
        // so a new model takes effect for clicks at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the view-model property changed, using field id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        String viewModelAccountNo = null;
        SourceMoneyAdapter viewModelSpinnerSelection = null;
        String viewModelUniqueIdName = null;
        String viewModelRate = null;
        String viewModelInputSavingAmount = null;
        boolean viewModelLoading = false;
        String viewModelUniqueValue = null;
        String viewModelTitle = null;
        String viewModelCustomerName = null;
        String viewModelEndDate = null;
        String viewModelAddMoreAmount = null;
        String viewModelAmount = null;
        TransferPresenterImpl viewModel = mViewModel;
        String viewModelSourceNumber = null;
        String viewModelHelpType = null;

        // 0xffff covers all sixteen bits in use, so any pending change enters this block.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Slot 0 holds the presenter's balanceEnabled field, and its value goes to the
            // spinner's loading state.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableBoolean viewModelLoadingObservable = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingObservable = viewModel.balanceEnabled;
                }
                // updateRegistration moves slot 0's listener from the previous observable to this
                // one, and removes it when this one is null, so only the current model's field can
                // trigger a rebind.
                updateRegistration(0, viewModelLoadingObservable);
                // With no observable the value keeps its default, false here and null for the
                // String slots.
                if (viewModelLoadingObservable != null) {
                    viewModelLoading = viewModelLoadingObservable.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> viewModelAccountNoObservable = null;
                if (viewModel != null) {
                    // read viewModel.accountNo
                    viewModelAccountNoObservable = viewModel.accountNo;
                }
                updateRegistration(1, viewModelAccountNoObservable);
                if (viewModelAccountNoObservable != null) {
                    viewModelAccountNo = viewModelAccountNoObservable.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<SourceMoneyAdapter> viewModelSpinnerSelectionObservable = null;
                if (viewModel != null) {
                    // read viewModel.spinnerSelection
                    viewModelSpinnerSelectionObservable = viewModel.sourceItems;
                }
                updateRegistration(2, viewModelSpinnerSelectionObservable);
                if (viewModelSpinnerSelectionObservable != null) {
                    viewModelSpinnerSelection = viewModelSpinnerSelectionObservable.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> viewModelUniqueIdNameObservable = null;
                if (viewModel != null) {
                    // read viewModel.uniqueIdName
                    viewModelUniqueIdNameObservable = viewModel.uniqueIdName;
                }
                updateRegistration(3, viewModelUniqueIdNameObservable);
                if (viewModelUniqueIdNameObservable != null) {
                    viewModelUniqueIdName = viewModelUniqueIdNameObservable.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> viewModelRateObservable = null;
                if (viewModel != null) {
                    // read viewModel.rate
                    viewModelRateObservable = viewModel.rate;
                }
                updateRegistration(4, viewModelRateObservable);
                if (viewModelRateObservable != null) {
                    viewModelRate = viewModelRateObservable.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> viewModelInputSavingAmountObservable = null;
                if (viewModel != null) {
                    // read viewModel.inputSavingAmount
                    viewModelInputSavingAmountObservable = viewModel.inputSavingAmount;
                }
                updateRegistration(5, viewModelInputSavingAmountObservable);
                if (viewModelInputSavingAmountObservable != null) {
                    viewModelInputSavingAmount = viewModelInputSavingAmountObservable.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableBoolean viewModelEnabledObservable = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabledObservable = viewModel.addMoreEnabled;
                }
                // Slot 6 holds addMoreEnabled, which controls whether button is enabled.
                updateRegistration(6, viewModelEnabledObservable);
                if (viewModelEnabledObservable != null) {
                    viewModelEnabled = viewModelEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> viewModelUniqueValueObservable = null;
                if (viewModel != null) {
                    // read viewModel.uniqueValue
                    viewModelUniqueValueObservable = viewModel.uniqueValue;
                }
                updateRegistration(7, viewModelUniqueValueObservable);
                if (viewModelUniqueValueObservable != null) {
                    viewModelUniqueValue = viewModelUniqueValueObservable.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> viewModelTitleObservable = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleObservable = viewModel.title;
                }
                updateRegistration(8, viewModelTitleObservable);
                if (viewModelTitleObservable != null) {
                    viewModelTitle = viewModelTitleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> viewModelCustomerNameObservable = null;
                if (viewModel != null) {
                    // read viewModel.customerName
                    viewModelCustomerNameObservable = viewModel.customerName;
                }
                updateRegistration(9, viewModelCustomerNameObservable);
                if (viewModelCustomerNameObservable != null) {
                    viewModelCustomerName = viewModelCustomerNameObservable.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> viewModelEndDateObservable = null;
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDateObservable = viewModel.endDate;
                }
                updateRegistration(10, viewModelEndDateObservable);
                if (viewModelEndDateObservable != null) {
                    viewModelEndDate = viewModelEndDateObservable.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> viewModelAddMoreAmountObservable = null;
                if (viewModel != null) {
                    // read viewModel.addMoreAmount
                    viewModelAddMoreAmountObservable = viewModel.addMoreAmount;
                }
                updateRegistration(11, viewModelAddMoreAmountObservable);
                if (viewModelAddMoreAmountObservable != null) {
                    viewModelAddMoreAmount = viewModelAddMoreAmountObservable.get();
                }
            }
            // 0xd000 is 0x1000 for amount plus the model and full-rebind bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> viewModelAmountObservable = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmountObservable = viewModel.amount;
                }
                updateRegistration(12, viewModelAmountObservable);
                if (viewModelAmountObservable != null) {
                    viewModelAmount = viewModelAmountObservable.get();
                }
            }
            // getHelpType is a plain call, not an observable, so the toolbar help type refreshes
            // only on setViewModel or a full rebind, never when something inside the presenter
            // changes.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                // read viewModel.getHelpType()
                viewModelHelpType = viewModel.getHelpType();
            }
            // 0xe000 is 0x2000 for sourceNumber plus the model and full-rebind bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> viewModelSourceNumberObservable = null;
                if (viewModel != null) {
                    // read viewModel.sourceNumber
                    viewModelSourceNumberObservable = viewModel.sourceNumber;
                }
                updateRegistration(13, viewModelSourceNumberObservable);
                if (viewModelSourceNumberObservable != null) {
                    viewModelSourceNumber = viewModelSourceNumberObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.button.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.amountInput, viewModelAddMoreAmount);
        }
        // This setup runs only on a full rebind: hint, text watcher and click listeners.
        // setViewModel does not need it because each handler reads mViewModel when it runs.
        if ((dirtyFlags & 0x8000L) != 0) {
            ViewUtils.setHintText(this.amountInput, this.amountInput.getResources().getString(R.string.common_payment_amount_hint));
            // The last argument is the text-changed listener, so textCallback runs after each edit
            // of amountInput.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, textCallback);
            this.submitButton.setOnClickListener(mSubmitClick);
            ViewUtils.setOnBackClickListener(this.toolbar, mPrimaryClick);
            ViewUtils.setOnRightClickListener(this.toolbar, mPickClick);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // titleView shows the rate value.
            TextViewBindingAdapter.setText(this.titleView, viewModelRate);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelCustomerName);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameView, viewModelUniqueIdName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.accountView, viewModelUniqueValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // amountView shows accountNo.
            TextViewBindingAdapter.setText(this.amountView, viewModelAccountNo);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // dateView shows amount.
            TextViewBindingAdapter.setText(this.dateView, viewModelAmount);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelEndDate);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.feeView, viewModelInputSavingAmount);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The adapter is set before the source text below, since both steps run in the same
            // pass when the model changes.
            ViewUtils.setSourceAdapter(this.sourceSpinner, viewModelSpinnerSelection);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            ViewUtils.setSourceText(this.sourceSpinner, viewModelSourceNumber);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            ViewUtils.setLoading(this.sourceSpinner, viewModelLoading);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            ViewUtils.setHelpType(this.toolbar, viewModelHelpType);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.toolbar.setTitle(viewModelTitle);
        }
    }
    // callback impls
    private final View.OnClickListener mSubmitClick;
    /**
     * Each of these is assigned once in the constructor and attached in the full-rebind branch of
     * executeBindings.
     */
    private final View.OnClickListener mPrimaryClick;
    private final View.OnClickListener mPickClick;
    @Override
    public final void onItemClick(int sourceId , View view) {

        // Unknown ids fall through with no action. A null presenter at click time makes each case
        // a no-op.
        switch(sourceId) {
            case 1: {
                TransferPresenterImpl viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                TransferPresenterImpl viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.logCategory();
                }
                break;
            }
            case 3: {
                TransferPresenterImpl viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.goToNext();
                }
                break;
            }
        }

    }

    /**
     * Returns false for every id; setViewModel is the only way to give a model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
