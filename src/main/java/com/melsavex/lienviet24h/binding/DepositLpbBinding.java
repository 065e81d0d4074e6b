/*
 * Binds a deposit form layout to a BankCardLinkPresenter. Seven observable fields on the presenter
 * drive three labels, the amount input, the toolbar title, the source spinner's adapter and
 * whether the submit button is enabled. Each observable, a new presenter and a full refresh each
 * own one bit in mDirtyFlags. Setters and change callbacks set bits and request a rebind;
 * executeBindings later snapshots the bits and touches only the views whose masks match. Clicks
 * come back through onItemClick, and edits in the amount field are reported to mCallback.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;

/**
 * Implements ClickCallback so the three PositionClickListener objects built in the constructor can
 * report clicks back here with their numeric id.
 */
public class DepositLpbBinding extends com.melsavex.lienviet24h.binding.GuideFormBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Inverse listener installed as the amount input's after-change text watcher in the first full
     * binding pass.
     */
    private androidx.databinding.InverseBindingListener mCallback;
    /**
     * Bits 0x1 to 0x40 mark local fields 0 to 6 (sourceOptions, hasAccountNumber, amount,
     * accountNumber, title, noteText, promoCode), 0x80 marks a new presenter and 0x100 a full
     * refresh. Starting at -1 sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; the values 8 to 12 are their
        // slots in the array mapBindings returns, and the constructor passes those slots to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_fee, 8);
        sViewsWithIds.put(R.id.rl_total_deposit, 9);
        sViewsWithIds.put(R.id.rl_save_info_card, 10);
        sViewsWithIds.put(R.id.cb_save_info_card, 11);
        sViewsWithIds.put(R.id.fl_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvAmountLabel;
    @NonNull
    private final android.widget.TextView tvTotalLabel;
    @NonNull
    private final android.widget.TextView tvFeeLabel;
    /**
     * Built once in the constructor and attached only in a full-refresh pass; each carries the id
     * that selects its branch in onItemClick.
     */
    private final android.view.View.OnClickListener onClickCancel;
    private final android.view.View.OnClickListener onClickBack;
    private final android.view.View.OnClickListener onClickCategory;
    // property setters
    @Override
    public void setViewModel(@Nullable com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter ViewModel) {
        // Bit 0x80 is in every view-reading mask of executeBindings, so the next pass rereads
        // every field of the new presenter and re-registers its observables. It is not in the
        // 0x100-only block, so listeners, hint and text watcher are not reinstalled. requestRebind
        // schedules that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // lifecycle
    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit still waits for executeBindings to clear it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x100, so any
                // bit it overwrites is covered anyway. The same bit also runs the one-time setup
                // of listeners, hint and text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    public DepositLpbBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the layout into a 13-slot array: the root and tagged views fill slots
        // 0 to 7, and the sViewsWithIds entries fill 8 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DepositLpbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner) bindings[2]
            , (com.melsavex.lienviet24h.widget.toolbar.GuideToolbar) bindings[1]
            );
        // Created before the first pass so the text watcher set in executeBindings has a listener
        // to call.
        this.mCallback = new DepositLpbAmountListener(this);
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmountLabel = (android.widget.TextView) bindings[4];
        this.tvAmountLabel.setTag(null);
        this.tvTotalLabel = (android.widget.TextView) bindings[5];
        this.tvTotalLabel.setTag(null);
        this.tvFeeLabel = (android.widget.TextView) bindings[6];
        this.tvFeeLabel.setTag(null);
        this.sourceSpinner.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.onClickCancel = new PositionClickListener(this, 3);
        this.onClickBack = new PositionClickListener(this, 1);
        this.onClickCategory = new PositionClickListener(this, 2);
        // Sets 0x100 and schedules the first pass, so that pass fills every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // marks the matching dirty bit. Returning false, as for unknown ids, requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSourceOptions((ObservableField<com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter>) object, fieldId);
            case 1 :
                return onChangeHasAccountNumber((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAmountText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccountNumber((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNoteText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePromoCode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSourceOptions(ObservableField<com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter> sourceOptions, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // binding dirty. A notification for a specific property returns false and schedules
        // nothing. The six handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasAccountNumber(ObservableBoolean hasAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountText(ObservableField<java.lang.String> InstanceNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountNumber(ObservableField<java.lang.String> accountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTitle(ObservableField<java.lang.String> InstanceNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteText(ObservableField<java.lang.String> noteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoCode(ObservableField<java.lang.String> promoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstLabelGet = null;
        java.lang.String viewModelGetHelpType = null;
        com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter sourceSpinnerGet = null;
        ObservableBoolean viewModelButtonEnabled = null;
        ObservableField<com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter> viewModelSourceAdapters = null;
        java.lang.String thirdLabelGet = null;
        ObservableField<java.lang.String> viewModelAmountText = null;
        ObservableField<java.lang.String> viewModelFirstLabel = null;
        java.lang.String amountTextGet = null;
        ObservableField<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String secondLabelGet = null;
        boolean viewModelButtonEnabledGet = false;
        ObservableField<java.lang.String> viewModelSecondLabel = null;
        ObservableField<java.lang.String> viewModelThirdLabel = null;
        java.lang.String toolbarTitleGet = null;
        com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter viewModel = this.mViewModel;

        // Each inner mask is one observable's bit plus 0x80 and 0x100, so its block runs when that
        // observable fired, the presenter changed or everything was invalidated. Example: after
        // amount.set(...) the flags are 0x4, so only the 0x184 blocks run and only amountInput's
        // text is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.sourceAdapters
                            viewModelSourceAdapters = viewModel.sourceOptions;
                        }
                        // Registers the current sourceOptions under local id 0 so its changes
                        // reach onFieldChange; with no presenter a null is registered, which drops
                        // any earlier registration.
                        updateRegistration(0, viewModelSourceAdapters);


                        if (viewModelSourceAdapters != null) {
                            // read viewModel.sourceAdapters.get()
                            sourceSpinnerGet = viewModelSourceAdapters.get();
                        }
            }
            // The submit button's enabled state comes from hasAccountNumber; with no presenter or
            // no field it stays false and the button is disabled.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.hasAccountNumber;
                    }
                    updateRegistration(1, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.amountText
                            viewModelAmountText = viewModel.amount;
                        }
                        updateRegistration(2, viewModelAmountText);


                        if (viewModelAmountText != null) {
                            // read viewModel.amountText.get()
                            amountTextGet = viewModelAmountText.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.accountNumber
                            viewModelSecondLabel = viewModel.accountNumber;
                        }
                        updateRegistration(3, viewModelSecondLabel);


                        if (viewModelSecondLabel != null) {
                            // read viewModel.accountNumber.get()
                            secondLabelGet = viewModelSecondLabel.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.toolbarTitle
                            viewModelToolbarTitle = viewModel.title;
                        }
                        updateRegistration(4, viewModelToolbarTitle);


                        if (viewModelToolbarTitle != null) {
                            // read viewModel.toolbarTitle.get()
                            toolbarTitleGet = viewModelToolbarTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.firstLabel
                        viewModelFirstLabel = viewModel.noteText;
                    }
                    updateRegistration(5, viewModelFirstLabel);


                    if (viewModelFirstLabel != null) {
                        // read viewModel.firstLabel.get()
                        firstLabelGet = viewModelFirstLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.thirdLabel
                            viewModelThirdLabel = viewModel.promoCode;
                        }
                        updateRegistration(6, viewModelThirdLabel);


                        if (viewModelThirdLabel != null) {
                            // read viewModel.thirdLabel.get()
                            thirdLabelGet = viewModelThirdLabel.get();
                        }
            }
            // getHelpType is a plain method, not an observable, so it is reread only when the
            // presenter is replaced or everything is invalidated; a change inside the presenter
            // appears only after one of those.
            if ((dirtyFlags & 0x180L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getHelpType()
                            viewModelGetHelpType = viewModel.getHelpType();
                        }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.submitButton.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitButton.setOnClickListener(onClickCancel);
            com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText amountInputView = this.amountInput;
            com.melsavex.lienviet24h.util.ViewUtils.setHintText(amountInputView, amountInputView.getResources().getString(R.string.deposit_amount_from_lpb_input_money));
            // Only the after-change slot gets a listener, so each edit in amountInput calls
            // mCallback.onChange and the other watcher hooks stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mCallback);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, this.onClickBack);
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(this.toolbar, this.onClickCategory);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back a value that came from typing does not reset the cursor or fire the
            // watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amountTextGet);
        }
        // tvAmountLabel shows noteText, tvTotalLabel shows accountNumber and tvFeeLabel shows
        // promoCode; a null value leaves the label empty.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountLabel, firstLabelGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLabel, secondLabelGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeLabel, thirdLabelGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setSourceAdapter(this.sourceSpinner, sourceSpinnerGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setHelpType(this.toolbar, viewModelGetHelpType);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.toolbar.setTitle(toolbarTitleGet);
        }
    }
    // click callbacks: 1 and 2 from the toolbar, 3 from the submit button
    @Override
    public final void onItemClick(int sourceView, android.view.View view) {
        // Each branch rereads mViewModel and does nothing when it is null, so clicks before
        // setViewModel are dropped. Id 3 calls onContinueClicked, 1 onHelpClicked and 2
        // onCategoryClicked, and any other id is ignored.
        switch(sourceView) {
            case 3: {
                // viewModel
                com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCategoryClicked();
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, so the presenter can only be supplied through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
