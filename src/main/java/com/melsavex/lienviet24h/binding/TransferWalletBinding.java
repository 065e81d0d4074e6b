/*
 * Binds a transfer form layout to a DomesticTransferPresenter. Each of seventeen presenter
 * observables owns one bit in mDirtyFlags. A change sets that bit, and executeBindings later reads
 * the flagged values and pushes them into the views. Two more bits mark a new presenter (0x20000)
 * and a full invalidation (0x40000). Either one reruns every field block, but only the full
 * invalidation rewires the fixed listeners, hints and toolbar icon. Clicks and the receiver
 * field's action come back through onItemClick and onPositionSelected. These forward to whatever
 * presenter is set at that moment and do nothing while it is null.
 */
package com.melsavex.lienviet24h.binding;

import com.melsavex.lienviet24h.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ActionCallback;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.transfer.domestic.DomesticTransferPresenter;
import com.melsavex.lienviet24h.listener.ItemActionListener;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Implements both callback interfaces itself, so the PositionClickListener and ItemActionListener
 * objects built in the constructor carry only an id and call back into this instance.
 */
public class TransferWalletBinding extends GuideFormViewBinding implements PositionClickListener.ClickCallback, ItemActionListener.ItemCallback {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which array slot receives each of these views: R.id.scroll_view goes to
     * 12, R.id.ll_search_service to 13 and R.id.ll_bottom to 14, matching the casts of
     * bindings[12], [13] and [14] in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.ll_search_service, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
    }

    /**
     * Pending-change bits: bits 0 to 16 follow the presenter observables by registration slot, bit
     * 17 marks a new presenter and bit 18 a full invalidation. The value is nonzero from the
     * start, and invalidateAll in the constructor replaces it with 0x40000.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    private final TextView lengthCounterView;

    private final Button confirmButton;

    /**
     * Not private like the other view fields, so code in this package can reach the receiver field
     * directly.
     */
    final CheckNumberEditText receiverEditText;

    private final LinearLayout benefitLayout;

    private final TextView statusTextView;

    private final TextView labelTextView;

    /**
     * The six listeners below are created once in the constructor. The number passed with each
     * click listener is the id that onItemClick switches on.
     */
    private final View.OnClickListener checkAccountClickListener;

    /**
     * Built with id 5 and handed to ViewUtils.setActionCallback for the receiver field, not used
     * as a click listener.
     */
    private final ActionCallback receiverActionListener;

    private final View.OnClickListener toolbarBackListener;

    private final View.OnClickListener confirmClickListener;

    private final View.OnClickListener beneficiariesListener;

    private final View.OnClickListener contactsListener;

    /**
     * mapBindings walks the inflated view tree once and fills an array of 15 slots. The private
     * constructor then casts these into the named view fields.
     */
    public TransferWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers are fixed by the layout. Slot 0 is the root, 1 is the toolbar, 2 and 3 are the
     * spinners, 4 to 11 are the form views, and 12 to 14 come from sViewsWithIds.
     */
    private TransferWalletBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 17 is the number of observable registration slots, matching localFieldId 0 to 16 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 17, (CurrencyEditText) bindings[8], (CustomEditText) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[13], (ScrollView) bindings[12], (SourceMoneySpinner) bindings[2], (SearchableSpinner) bindings[3], (GuideToolbar) bindings[1]);
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held in fields.
        this.amountInput.setTag(null);
        this.textInput.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.lengthCounterView = (TextView) bindings[10];
        this.lengthCounterView.setTag(null);
        this.confirmButton = (Button) bindings[11];
        this.confirmButton.setTag(null);
        this.receiverEditText = (CheckNumberEditText) bindings[4];
        this.receiverEditText.setTag(null);
        this.benefitLayout = (LinearLayout) bindings[5];
        this.benefitLayout.setTag(null);
        this.statusTextView = (TextView) bindings[6];
        this.statusTextView.setTag(null);
        this.labelTextView = (TextView) bindings[7];
        this.labelTextView.setTag(null);
        this.sourceSpinner.setTag(null);
        this.searchSpinner.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.checkAccountClickListener = new PositionClickListener(this, 4);
        this.receiverActionListener = new ItemActionListener(this, 5);
        this.toolbarBackListener = new PositionClickListener(this, 1);
        this.confirmClickListener = new PositionClickListener(this, 6);
        this.beneficiariesListener = new PositionClickListener(this, 2);
        this.contactsListener = new PositionClickListener(this, 3);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // pass sees bit 18 and wires everything. The inverse listeners declared near the end are
        // already set, because field initializers run right after the super constructor returns.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work left; the check is locked because
        // observers may set bits from other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every block mask in executeBindings includes 0x40000, so
            // bit 18 alone reruns all of them and older bits need not be kept.
            mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it here; the base class decides when the
        // pass happens.
        requestRebind();
    }

    @Override
    public void setViewModel(DomesticTransferPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 17 makes every field block re-read from the new presenter and move its
            // registrations to the new observables. The setup block under bit 18 is not rerun,
            // because the click callbacks read this.viewModel at the moment they fire.
            mDirtyFlags |= 0x20000L;
        }
        // Property id 6, the same id GeneralWebViewBindingImpl sends for its view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so slot 2 is statusText and sets bit 0x4. Returning true asks the base
     * class for a rebind; an unknown slot falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBalanceLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeBankSpinnerItem((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 2:
                return onChangeStatusText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeBenSelected((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeLengthCounter((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeMaxLength((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeSubmitEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeAccountNumber((ObservableField<String>) object, fieldId);
            case 9:
                return onChangePurpose((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeAccountValid((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeBankList((ObservableField<ArrayAdapter<ListItem>>) object, fieldId);
            case 13:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeHintMessage((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeInputEnabled((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeErrorMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets the bit 1 << localFieldId (here bit 0 for balanceLoading) only for fieldId
     * 0. That is the whole-value change ObservableBoolean and ObservableField report from set. Any
     * other property id returns false and causes no rebind.
     */
    private boolean onChangeBalanceLoading(ObservableBoolean ViewModelBalanceLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBankSpinnerItem(ObservableField<SourceMoneyAdapter> ViewModelBankSpinnerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBenSelected(ObservableBoolean ViewModelBenSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLengthCounter(ObservableField<String> ViewModelLengthCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * maxLength holds an Integer, so a null value can reach executeBindings, where safeUnbox turns
     * it into 0.
     */
    private boolean onChangeMaxLength(ObservableField<Integer> ViewModelMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountNumber(ObservableField<String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePurpose(ObservableField<String> ViewModelPurpose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountValid(ObservableBoolean ViewModelAccountValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBankList(ObservableField<ArrayAdapter<ListItem>> ViewModelBankList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintMessage(ObservableField<String> ViewModelHintMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInputEnabled(ObservableBoolean ViewModelInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 takes bit 0x10000, the highest field bit. Bits 17 and 18 above it are never set from
     * onFieldChange.
     */
    private boolean onChangeErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first each flagged observable is re-read from the presenter and
     * re-registered, then each flagged view is written from those reads. A block runs when its own
     * bit, bit 17 or bit 18 is set. For example, a statusText change leaves 0x4, which matches
     * only the mask 0x60004, so only statusTextView is updated.
     */
    @Override
    protected void executeBindings() {
        // Take and clear the flags under the lock, so a change reported during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. With a null presenter they stay that way, so the views
        // are cleared rather than left showing values from an earlier presenter.
        int viewModelBenSelectedViewVISIBLEViewGONE = 0;
        DomesticTransferPresenter viewModel = this.viewModel;
        SourceMoneyAdapter viewModelBankSpinnerItem = null;
        ObservableField<String> statusText = null;
        String viewModelStatusText = null;
        boolean viewModelAccountValid1 = false;
        ObservableBoolean viewModelBalanceLoading = null;
        boolean viewModelBalanceLoading1 = false;
        boolean viewModelInputEnabled1 = false;
        ObservableBoolean benSelected = null;
        boolean viewModelBenSelected1 = false;
        ObservableBoolean viewModelAccountValid = null;
        ObservableField<String> viewModelAccountNumber2 = null;
        String viewModelAccountNumber = null;
        ObservableBoolean viewModelInputEnabled = null;
        ObservableField<String> viewModelErrorMessage = null;
        String viewModelErrorMessage1 = null;
        ObservableField<String> viewModelHintMessage = null;
        String viewModelHintMessage1 = null;
        ObservableField<String> lengthCounter = null;
        String viewModelLengthCounter = null;
        ObservableField<String> label = null;
        String viewModelLabel = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        ObservableField<Integer> maxLength = null;
        Integer viewModelMaxLength1 = null;
        int viewModelMaxLength = 0;
        ObservableField<String> viewModelAmount2 = null;
        String viewModelAmount = null;
        ObservableField<String> viewModelTitle2 = null;
        String viewModelTitle = null;
        ObservableField<ArrayAdapter<ListItem>> viewModelBankList1 = null;
        ArrayAdapter<ListItem> viewModelBankList = null;
        ObservableField<String> viewModelPurpose1 = null;
        String viewModelPurpose = null;
        boolean viewModelSubmitEnabled1 = false;
        ObservableField<SourceMoneyAdapter> viewModelBankSpinnerItem1 = null;

        // 0x7ffff covers bits 0 to 18: every field bit plus the presenter and full-invalidation
        // bits.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            if ((dirtyFlags & 0x60001L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.balanceLoading
                    viewModelBalanceLoading = viewModel.balanceLoading;
                }
                // Points slot 0 at whatever observable the presenter holds now. Passing null, as
                // when the presenter is null, drops the old registration, so a discarded presenter
                // no longer triggers rebinds.
                updateRegistration(0, viewModelBalanceLoading);


                // The value is read after registering, so a set() made after this point still
                // reaches onFieldChange and flags bit 0 for another pass.
                if (viewModelBalanceLoading != null) {
                    // read ViewModel.balanceLoading.get()
                    viewModelBalanceLoading1 = viewModelBalanceLoading.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.bankSpinnerItem
                    viewModelBankSpinnerItem1 = viewModel.bankSpinnerItem;
                }
                updateRegistration(1, viewModelBankSpinnerItem1);


                if (viewModelBankSpinnerItem1 != null) {
                    // read ViewModel.bankSpinnerItem.get()
                    viewModelBankSpinnerItem = viewModelBankSpinnerItem1.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.statusText
                    statusText = viewModel.statusText;
                }
                updateRegistration(2, statusText);


                if (statusText != null) {
                    // read ViewModel.statusText.get()
                    viewModelStatusText = statusText.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.label
                    label = viewModel.label;
                }
                updateRegistration(3, label);


                if (label != null) {
                    // read ViewModel.label.get()
                    viewModelLabel = label.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.benSelected
                    benSelected = viewModel.benSelected;
                }
                updateRegistration(4, benSelected);


                if (benSelected != null) {
                    // read ViewModel.benSelected.get()
                    viewModelBenSelected1 = benSelected.get();
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    if (viewModelBenSelected1) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // benSelected true shows benefitLayout. False, or a missing observable, gives
                // GONE, which also removes the layout's space.
                viewModelBenSelectedViewVISIBLEViewGONE = viewModelBenSelected1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.lengthCounter
                    lengthCounter = viewModel.lengthCounter;
                }
                updateRegistration(5, lengthCounter);


                if (lengthCounter != null) {
                    // read ViewModel.lengthCounter.get()
                    viewModelLengthCounter = lengthCounter.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.maxLength
                    maxLength = viewModel.maxLength;
                }
                updateRegistration(6, maxLength);


                if (maxLength != null) {
                    // read ViewModel.maxLength.get()
                    viewModelMaxLength1 = maxLength.get();
                }


                // safeUnbox maps a null Integer to 0, so a missing presenter or an unset maxLength
                // gives 0 instead of throwing on unboxing.
                viewModelMaxLength = ViewDataBinding.safeUnbox(viewModelMaxLength1);
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateRegistration(7, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read ViewModel.submitEnabled.get()
                    viewModelSubmitEnabled1 = viewModelSubmitEnabled.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.accountNumber
                    viewModelAccountNumber2 = viewModel.accountNumber;
                }
                updateRegistration(8, viewModelAccountNumber2);


                if (viewModelAccountNumber2 != null) {
                    // read ViewModel.accountNumber.get()
                    viewModelAccountNumber = viewModelAccountNumber2.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.purpose
                    viewModelPurpose1 = viewModel.purpose;
                }
                updateRegistration(9, viewModelPurpose1);


                if (viewModelPurpose1 != null) {
                    // read ViewModel.purpose.get()
                    viewModelPurpose = viewModelPurpose1.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.amount
                    viewModelAmount2 = viewModel.amount;
                }
                updateRegistration(10, viewModelAmount2);


                if (viewModelAmount2 != null) {
                    // read ViewModel.amount.get()
                    viewModelAmount = viewModelAmount2.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.accountValid
                    viewModelAccountValid = viewModel.accountValid;
                }
                updateRegistration(11, viewModelAccountValid);


                if (viewModelAccountValid != null) {
                    // read ViewModel.accountValid.get()
                    viewModelAccountValid1 = viewModelAccountValid.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.bankList
                    viewModelBankList1 = viewModel.bankList;
                }
                updateRegistration(12, viewModelBankList1);


                if (viewModelBankList1 != null) {
                    // read ViewModel.bankList.get()
                    viewModelBankList = viewModelBankList1.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle2 = viewModel.title;
                }
                updateRegistration(13, viewModelTitle2);


                if (viewModelTitle2 != null) {
                    // read ViewModel.title.get()
                    viewModelTitle = viewModelTitle2.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hintMessage
                    viewModelHintMessage = viewModel.hintMessage;
                }
                updateRegistration(14, viewModelHintMessage);


                if (viewModelHintMessage != null) {
                    // read ViewModel.hintMessage.get()
                    viewModelHintMessage1 = viewModelHintMessage.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.inputEnabled
                    viewModelInputEnabled = viewModel.inputEnabled;
                }
                updateRegistration(15, viewModelInputEnabled);


                if (viewModelInputEnabled != null) {
                    // read ViewModel.inputEnabled.get()
                    viewModelInputEnabled1 = viewModelInputEnabled.get();
                }
            }
            // From bit 12 upward the field bit shares a hex digit with 0x60000, so masks read
            // 0x61000 up to 0x70000; bit 16 here gives 0x10000 | 0x60000.
            if ((dirtyFlags & 0x70000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(16, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read ViewModel.errorMessage.get()
                    viewModelErrorMessage1 = viewModelErrorMessage.get();
                }
            }
        }
        // View writes start here, each guarded by the same mask as the read block that produced
        // its value.
        if ((dirtyFlags & 0x60400L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the shown text already matches,
            // so text echoed back from typing does not reset the field.
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmount);
        }
        // Bit 18 alone, set only by invalidateAll: one-time wiring of labels, hints, watchers and
        // listeners that take no presenter values, so setViewModel does not redo it.
        if ((dirtyFlags & 0x40000L) != 0) {

            ViewUtils.setLabel(this.amountInput, this.amountInput.getResources().getString(R.string.transfer_money_to_wallet_amount));
            // Only the last argument, the InverseBindingListener fired on text changes, is
            // supplied; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputListener);
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textInputListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
            ViewUtils.setHintText(this.receiverEditText, this.receiverEditText.getResources().getString(R.string.transfer_money_to_bank_acc_receiver_hint));
            ViewUtils.setTextAttrChanged(this.receiverEditText, receiverSelectAccountListener);
            // The receiver field's limit is a fixed 20 characters, unlike textInput, whose limit
            // comes from the presenter's maxLength.
            ViewUtils.setMaxLength(this.receiverEditText, 20);
            // The icon and check listeners carry ids 3 and 4, so they reach onContactsClick and
            // onCheckAccountClick.
            ViewUtils.setIconClickListener(this.receiverEditText, contactsListener);
            this.receiverEditText.setOnCheckClickListener(checkAccountClickListener);
            ViewUtils.setActionCallback(this.receiverEditText, receiverActionListener);
            // Toolbar back and right actions carry ids 1 and 2, routed to onBackClick and
            // onBeneficiariesClick.
            ViewUtils.setOnBackClickListener(this.toolbar, toolbarBackListener);
            ViewUtils.setOnRightClickListener(this.toolbar, beneficiariesListener);
            ViewUtils.setGuideIcon(this.toolbar, ViewDataBinding.getDrawableFromResource(this.toolbar, R.drawable.ic_qrcode_scan));
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            this.textInput.setHint(viewModelHintMessage1);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // textInput's limit follows maxLength, and within one pass it is written before the
            // purpose text below.
            TextViewBindingAdapter.setMaxLength(this.textInput, viewModelMaxLength);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            TextViewBindingAdapter.setText(this.textInput, viewModelPurpose);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            TextViewBindingAdapter.setText(this.lengthCounterView, viewModelLengthCounter);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.confirmButton.setEnabled(viewModelSubmitEnabled1);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // accountValid drives only the check action of the receiver field; whether the field
            // accepts input is set separately from inputEnabled.
            ViewUtils.setCheckEnabled(this.receiverEditText, viewModelAccountValid1);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            ViewUtils.setInputEnabled(this.receiverEditText, viewModelInputEnabled1);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            ViewUtils.setInputText(this.receiverEditText, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            this.benefitLayout.setVisibility(viewModelBenSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            TextViewBindingAdapter.setText(this.statusTextView, viewModelStatusText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            TextViewBindingAdapter.setText(this.labelTextView, viewModelLabel);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            ViewUtils.setSourceAdapter(this.sourceSpinner, viewModelBankSpinnerItem);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // errorMessage holds the available balance, shown as the source spinner's balance.
            ViewUtils.setSourceBalance(this.sourceSpinner, viewModelErrorMessage1);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            ViewUtils.setLoading(this.sourceSpinner, viewModelBalanceLoading1);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // The spinner receives the whole adapter; putting a new ArrayAdapter into bankList
            // replaces the spinner's adapter on the next pass.
            this.searchSpinner.setAdapter(viewModelBankList);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
    }

    /**
     * Handed to the views only in the bit-18 setup block, and each is built with a reference to
     * this binding.
     */
    private InverseBindingListener amountInputListener = new DomesticTransferAmountTextListener(this);
    private InverseBindingListener textInputListener = new TextInputListener(this);
    private InverseBindingListener receiverSelectAccountListener = new SelectAccountListener(this);

    /**
     * Dispatches the constructor's click ids: 1 back, 2 beneficiaries, 3 contacts, 4 check
     * account, 6 next. The presenter is read at click time, so clicks follow a presenter swapped
     * in by setViewModel. They are dropped while it is null, and any other id does nothing.
     */
    @Override
    public final void onItemClick(int _internalCallbackModelId, View view) {
        switch (_internalCallbackModelId) {
            case 1: {
                DomesticTransferPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                DomesticTransferPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBeneficiariesClick();
                }
                break;
            }
            case 3: {
                DomesticTransferPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onContactsClick();
                }
                break;
            }
            case 4: {
                DomesticTransferPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCheckAccountClick();
                }
                break;
            }
            case 6: {
                DomesticTransferPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNextClick();
                }
                break;
            }

        }
    }

    /**
     * Any selection reported through the receiver field's action callback resets the presenter's
     * account info; selectedPosition itself is not used.
     */
    @Override
    public final void onPositionSelected(int selectedPosition) {
        DomesticTransferPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetAccountInfo();
        }
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, telling the caller that this layout
     * has no such variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DomesticTransferPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
