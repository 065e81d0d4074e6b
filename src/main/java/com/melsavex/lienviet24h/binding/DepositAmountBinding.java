/*
 * Binds the bank-card deposit amount form to a DepositBankCardPresenterImpl. Nine observable
 * presenter fields feed the amount input, the spinner's adapter, three text labels, two visibility
 * toggles, the continue button's enabled state and the toolbar title. Each field change sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then reads and applies only the
 * fields whose bits, or the presenter or full-refresh bits, are set. Edits in amountInput flow
 * back through mAmountInverseBinding, and the back and continue clicks reach the presenter through
 * onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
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
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.deposit.bankcard.DepositBankCardPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditTextClearable;
import com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class DepositAmountBinding extends DepositCardCurrencyFormBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 10 and 11 are looked up by id; slots 0 to 9 are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search_service, 10);
        sViewsWithIds.put(R.id.ll_bottom_buttons, 11);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * These views are reached only by this class and come from slots 4 to 9; the rest are handed
     * to the superclass.
     */
    private final TextView labelTop;
    private final TextView labelHint;
    private final TextView labelError;
    private final TextView iconError;
    private final TextView textLimit;
    private final Button buttonContinue;
    /**
     * mCallback1 (id 1) is the toolbar back action and mCallback2 (id 2) is the continue button;
     * onItemClick tells them apart by that id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Attached to amountInput as its after-text-change listener during the full-refresh pass of
     * executeBindings.
     */
    private InverseBindingListener mAmountInverseBinding = new BankCardAmountTextInverseListener(this);
    /**
     * Bits: 1 showNoteHint, 2 amount, 4 canProceed, 8 bankAdapter, 16 totalAmount, 32 title, 64
     * feeAmount, 128 noteText, 256 showBankWarning, 512 presenter replaced, 1024 full refresh.
     * Field bit = 1 << local id. Starting at -1 keeps hasPendingBindings true until invalidateAll
     * sets it to 1024.
     */
    private long mDirtyFlags = -1L;

    public DepositAmountBinding(final DataBindingComponent bindingComponent,
                                final View root) {
        // 12 slots, ids 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DepositAmountBinding(final DataBindingComponent bindingComponent,
                                 final View root, final Object[] bindings) {
        // Nine observable fields are tracked, with local ids 0 to 8 matching onFieldChange.
        super(bindingComponent, root, 9
                , (CurrencyEditTextClearable) bindings[3]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (SearchableSpinner) bindings[2]
                , (CommonToolbar) bindings[1]
        );
        this.amountInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTop = (TextView) bindings[4];
        this.labelTop.setTag(null);
        this.labelHint = (TextView) bindings[5];
        this.labelHint.setTag(null);
        this.labelError = (TextView) bindings[6];
        this.labelError.setTag(null);
        this.iconError = (TextView) bindings[7];
        this.iconError.setTag(null);
        this.textLimit = (TextView) bindings[8];
        this.textLimit.setTag(null);
        this.buttonContinue = (Button) bindings[9];
        this.buttonContinue.setTag(null);
        this.spinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Must come last: the full-refresh pass it schedules attaches mCallback1 and mCallback2,
        // so both must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 (0x400) is in every mask tested by executeBindings and is the only bit behind
            // the one-time setup block, so this single bit refreshes every view.
            mDirtyFlags = 1024;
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local id is the slot given to updateRegistration in executeBindings, so each case
        // must stay paired with that slot; for example, 4 is registered on totalAmount. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShowNoteHint((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCanProceed((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAdapter((ObservableField<ArrayAdapter<ListItem>>) object, fieldId);
            case 4 :
                return onChangeTotalAmount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeFeeAmount((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeNoteText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeShowBankWarning((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowNoteHint(ObservableBoolean showNoteHint, int fieldId) {
        // Like every onChange method below, only fieldId 0 marks its bit and requests a rebind;
        // that is the whole-value notification sent by set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableField<String> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanProceed(ObservableBoolean canProceed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(ObservableField<ArrayAdapter<ListItem>> Adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalAmount(ObservableField<String> totalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeAmount(ObservableField<String> feeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteText(ObservableField<String> noteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBankWarning(ObservableBoolean showBankWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final DepositBankCardPresenterImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 512L;
        }
        // Notifies property id 6, then schedules a pass that re-reads every field through bit 512.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change during the pass sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoteHintExpandedViewGONEViewVISIBLE = 0;
        int viewModelBankWarningExpandedViewGONEViewVISIBLE = 0;
        String viewModelCardNumber = null;
        String viewModelTitle = null;
        String viewModelAmountError = null;
        String viewModelCurrencyText = null;
        ObservableField<String> viewModelNoteText = null;
        ObservableField<String> viewModelAmount = null;
        final DepositBankCardPresenterImpl viewModel = this.viewModel;
        ObservableBoolean viewModelErrorVisible = null;
        boolean viewModelErrorVisibleExpanded = false;
        ArrayAdapter<ListItem> viewModelBankAdapterGet = null;
        ObservableField<String> viewModelLabelText = null;
        ObservableBoolean viewModelShowNoteHint = null;
        ObservableField<String> viewModelHintText = null;
        String viewModelTextValue = null;
        ObservableField<String> viewModelErrorText = null;
        ObservableBoolean viewModelShowBankWarning = null;
        boolean viewModelShowNoteHintExpanded = false;
        ObservableField<ArrayAdapter<ListItem>> viewModelBankAdapter = null;
        boolean viewModelShowBankWarningExpanded = false;
        // 0x7ff covers all eleven bits. Each block below is gated by its field's bit plus 0x200
        // and 0x400; for example, showNoteHint uses 0x601.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // read viewModel.showNoteHint
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelShowNoteHint = viewModel.showNoteHint;
                }
                // A null field still updates slot 0, which drops any listener left on the previous
                // presenter's field.
                updateRegistration(0, viewModelShowNoteHint);


                // When the presenter or the field is null the flag stays false and iconError ends
                // up GONE; true makes it VISIBLE.
                if (viewModelShowNoteHint != null) {
                    viewModelShowNoteHintExpanded = viewModelShowNoteHint.get();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= !viewModelShowNoteHintExpanded ? 0x1000L : 0x800L;
                }

                // read !viewModel.showNoteHint.get() ? View.GONE : View.VISIBLE
                viewModelNoteHintExpandedViewGONEViewVISIBLE = !viewModelShowNoteHintExpanded ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    // This amount text is later applied to amountInput.
                    updateRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelTextValue = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.canProceed
                        viewModelErrorVisible = viewModel.canProceed;
                    }
                    // canProceed later enables or disables buttonContinue. With no presenter it
                    // stays false, so the button is disabled.
                    updateRegistration(2, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.canProceed.get()
                        viewModelErrorVisibleExpanded = viewModelErrorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bankAdapter
                        viewModelBankAdapter = viewModel.bankAdapter;
                    }
                    updateRegistration(3, viewModelBankAdapter);


                    if (viewModelBankAdapter != null) {
                        // read viewModel.bankAdapter.get()
                        viewModelBankAdapterGet = viewModelBankAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelLabelText = viewModel.totalAmount;
                    }
                    // Slot 4 holds totalAmount, and its text is shown in labelHint.
                    updateRegistration(4, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumber = viewModelLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelHintText = viewModel.title;
                    }
                    updateRegistration(5, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.amountError
                        viewModelErrorText = viewModel.feeAmount;
                    }
                    // Slot 6 holds feeAmount, and its text is shown in labelTop.
                    updateRegistration(6, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.amountError.get()
                        viewModelAmountError = viewModelErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.noteText
                        viewModelNoteText = viewModel.noteText;
                    }
                    // Slot 7 holds noteText, and its text is shown in labelError.
                    updateRegistration(7, viewModelNoteText);


                    if (viewModelNoteText != null) {
                        // read viewModel.noteText.get()
                        viewModelCurrencyText = viewModelNoteText.get();
                    }
            }
            // showBankWarning (slot 8) sets textLimit's visibility: GONE unless the flag is true,
            // including when no presenter is set.
            if ((dirtyFlags & 0x700L) != 0) {


                // read viewModel.showBankWarning
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        viewModelShowBankWarning = viewModel.showBankWarning;
                    }
                    updateRegistration(8, viewModelShowBankWarning);


                    if (viewModelShowBankWarning != null) {
                        viewModelShowBankWarningExpanded = viewModelShowBankWarning.get();
                    }
                    if ((dirtyFlags & 0x700L) != 0) {
                        dirtyFlags |= !viewModelShowBankWarningExpanded ? 0x4000L : 0x2000L;
                    }

                    // read !viewModel.showBankWarning.get() ? View.GONE : View.VISIBLE
                    viewModelBankWarningExpandedViewGONEViewVISIBLE = !viewModelShowBankWarningExpanded ? View.GONE : View.VISIBLE;
                }
            }
        }
        // Example: amount.set("500") reaches onChangeAmount and sets bit 2, so the next pass has
        // dirty 0x2. Only masks 0x7ff and 0x602 match, so amountInput alone receives "500".
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.amountInput, viewModelTextValue);
        }
        // Runs only for the full-refresh bit, that is the first pass or a pass after
        // invalidateAll, and not when only the presenter changes.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewUtils.setHintText(this.amountInput, this.amountInput.getResources().getString(R.string.deposit_amount_from_lpb_input_money));
            // Only the after-change slot is filled, with mAmountInverseBinding, so edits in
            // amountInput are reported back through it.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mAmountInverseBinding);
            this.buttonContinue.setOnClickListener(mCallback2);
                ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.labelTop, viewModelAmountError);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.labelHint, viewModelCardNumber);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.labelError, viewModelCurrencyText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.iconError.setVisibility(viewModelNoteHintExpandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.textLimit.setVisibility(viewModelBankWarningExpandedViewGONEViewVISIBLE);
        }
        // A null canProceed field leaves the button disabled.
        if ((dirtyFlags & 0x604L) != 0) {

            this.buttonContinue.setEnabled(viewModelErrorVisibleExpanded);
        }
        // A null bankAdapter field, or a null value in it, passes a null adapter to the spinner.
        if ((dirtyFlags & 0x608L) != 0) {

            this.spinner.setAdapter(viewModelBankAdapterGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                ViewUtils.setToolbarTitle(this.toolbar, viewModelTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is the id given to each PositionClickListener: 1 is back and 2 is continue.
        // Other ids are ignored, and neither action runs while no presenter is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                final DepositBankCardPresenterImpl viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                final DepositBankCardPresenterImpl viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinue();
                }
                break;
            }
        }
    }

    /**
     * Always returns false, so no variable can be set by id; the presenter is supplied through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
