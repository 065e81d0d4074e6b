package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.K.c.ewallet.TransferListEwalletViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Binds the e-wallet transfer form to a TransferListEwalletViewModel. Bits 0x1 to 0x400 match
 * observable slots 0 to 10. 0x800 marks a new view model and 0x1000 a full invalidate; each
 * section mask ORs its own bit with 0x1800.
 */
public class EwalletListTransferFormBinding extends TransferFormBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions get fixed indices 10 to 15 in the bindings array,
     * after the tagged views 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.edtPhoneNumber, 11);
        sViewsWithIds.put(R.id.btnAddPhone, 12);
        sViewsWithIds.put(R.id.txtListPhoneNum, 13);
        sViewsWithIds.put(R.id.rv_phone, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
    }

    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout layoutTransfer;
    private final TextView labelFirst;
    private final TextView labelHint;
    private final Button submitButton;
    private final View.OnClickListener trackCategoryClickListener;
    private final View.OnClickListener pickContactsClickListener;
    private final View.OnClickListener buttonClickListener;
    private final View.OnClickListener titleClickListener;
    // variables
    private InverseBindingListener amountWatcher = new TransferFormAmountListener(this);
    /**
     * Text edits in the amount field and in the input field reach the view model through these
     * listeners once they are attached as text watchers.
     */
    private InverseBindingListener hintWatcher = new TransferFormTextListener(this);
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EwalletListTransferFormBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the bindings array size: tagged views 0 to 9 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EwalletListTransferFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, ids 0 to 10, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 11
                , (Button) bindings[12]
                , (CustomEditTextClearable) bindings[11]
                , (CurrencyEditText) bindings[4]
                , (CustomEditText) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[14]
                , (NestedScrollView) bindings[10]
                , (SourceMoneySpinner) bindings[2]
                , (GuideToolbar) bindings[1]
                , (TextView) bindings[13]
        );
        this.currencyInput.setTag(null);
        this.input.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTransfer = (LinearLayout) bindings[5];
        this.layoutTransfer.setTag(null);
        this.labelFirst = (TextView) bindings[6];
        this.labelFirst.setTag(null);
        this.labelHint = (TextView) bindings[8];
        this.labelHint.setTag(null);
        this.submitButton = (Button) bindings[9];
        this.submitButton.setTag(null);
        this.sourceSpinner.setTag(null);
        this.toolbar.setTag(null);
        // The four source ids must match the cases in onItemClick: 1 back, 2 guide, 3 image, 4
        // submit.
        setRootTag(root);
        this.trackCategoryClickListener = new PositionClickListener(this, 2);
        this.pickContactsClickListener = new PositionClickListener(this, 3);
        this.buttonClickListener = new PositionClickListener(this, 4);
        this.titleClickListener = new PositionClickListener(this, 1);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1000 rather than OR-ing; that bit is in every mask and also gates the
            // one-time listener setup.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings, and each handler sets
     * the bit that section tests. For example, slot 3 (maxLength) sets 0x8, which is in the 0x1808
     * mask.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsSubmitEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSourceAccounts((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 2:
                return onChangeHint((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeMaxLength((ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeSubmitEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeMessageInput((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeIsManualTransfer((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeAmountInput((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeToolbarTitle((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeMessageHint((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeBalance((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsSubmitEnabled(ObservableBoolean isSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSourceAccounts(ObservableField<SourceMoneyAdapter> sourceAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<java.lang.String> hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxLength(ObservableField<java.lang.Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitEnabled(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageInput(ObservableField<java.lang.String> messageInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsManualTransfer(ObservableBoolean isManualTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmountInput(ObservableField<java.lang.String> amountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarTitle(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageHint(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalance(ObservableField<java.lang.String> balance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TransferListEwalletViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so flags set by a callback during binding
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferListEwalletViewModel viewModel = this.viewModel;
        boolean canSubmitGet = false;
        SourceMoneyAdapter spinnerItemGet = null;
        java.lang.String labelTextGet = null;
        int maxLengthGetBuDataBinding = 0;
        boolean isSubmitEnabledGet = false;
        java.lang.String layoutTextGet = null;
        int visibilityGet = 0;
        int visibilityGetInverse = 0;
        java.lang.String guideTextGet = null;
        java.lang.String amountInputGet = null;
        java.lang.String toolbarTitleGet = null;
        java.lang.String messageHintGet = null;
        java.lang.String spinnerLabelGet = null;

        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean canSubmitField = null;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    canSubmitField = viewModel.isSubmitEnabled;
                }
                updateRegistration(0, canSubmitField);
                if (canSubmitField != null) {
                    canSubmitGet = canSubmitField.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<SourceMoneyAdapter> spinnerItemField = null;
                if (viewModel != null) {
                    // read viewModel.selectedAccount
                    spinnerItemField = viewModel.sourceAccounts;
                }
                updateRegistration(1, spinnerItemField);
                if (spinnerItemField != null) {
                    spinnerItemGet = spinnerItemField.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<java.lang.String> labelTextField = null;
                if (viewModel != null) {
                    // read viewModel.labelText
                    labelTextField = viewModel.hint;
                }
                updateRegistration(2, labelTextField);
                if (labelTextField != null) {
                    labelTextGet = labelTextField.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<java.lang.Integer> maxLengthField = null;
                if (viewModel != null) {
                    // read viewModel.maxLength
                    maxLengthField = viewModel.maxLength;
                }
                updateRegistration(3, maxLengthField);
                // A null maxLength, or a null field, becomes 0.
                maxLengthGetBuDataBinding = ViewDataBinding.safeUnbox(maxLengthField != null ? maxLengthField.get() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean isSubmitEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    isSubmitEnabledField = viewModel.isSubmitEnabled;
                }
                updateRegistration(4, isSubmitEnabledField);
                if (isSubmitEnabledField != null) {
                    isSubmitEnabledGet = isSubmitEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<java.lang.String> layoutTextField = null;
                if (viewModel != null) {
                    // read viewModel.layoutText
                    layoutTextField = viewModel.messageInput;
                }
                updateRegistration(5, layoutTextField);
                if (layoutTextField != null) {
                    layoutTextGet = layoutTextField.get();
                }
            }
            // When isManualTransfer is true, labelFirst is shown and layoutTransfer and labelHint
            // are hidden; when false, the reverse.
            long manualTransferDirty = dirtyFlags & 0x1840L;
            if (manualTransferDirty != 0) {
                ObservableBoolean optionVisibilityField = null;
                if (viewModel != null) {
                    // read viewModel.isManualTransfer
                    optionVisibilityField = viewModel.isManualTransfer;
                }
                updateRegistration(6, optionVisibilityField);
                boolean visibilityGet_1 = false;
                if (optionVisibilityField != null) {
                    visibilityGet_1 = optionVisibilityField.get();
                }
                // These extra bits only go into the local copy; the stored flags were cleared
                // above.
                if (manualTransferDirty != 0) {
                    if (visibilityGet_1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isManualTransfer.get() ? View.VISIBLE : View.GONE
                visibilityGet = ((visibilityGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isManualTransfer.get() ? View.GONE : View.VISIBLE
                visibilityGetInverse = ((visibilityGet_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // getGuideText is not observable, so it is read again only when the view model is
            // replaced or on a full invalidate.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                guideTextGet = viewModel.getHelpType();
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<java.lang.String> amountInputField = null;
                if (viewModel != null) {
                    // read viewModel.amountInput
                    amountInputField = viewModel.amountInput;
                }
                updateRegistration(7, amountInputField);
                if (amountInputField != null) {
                    amountInputGet = amountInputField.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<java.lang.String> toolbarTitleField = null;
                if (viewModel != null) {
                    // read viewModel.title
                    toolbarTitleField = viewModel.title;
                }
                updateRegistration(8, toolbarTitleField);
                if (toolbarTitleField != null) {
                    toolbarTitleGet = toolbarTitleField.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<java.lang.String> messageHintField = null;
                if (viewModel != null) {
                    // read viewModel.messageHint
                    messageHintField = viewModel.messageHint;
                }
                updateRegistration(9, messageHintField);
                if (messageHintField != null) {
                    messageHintGet = messageHintField.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<java.lang.String> spinnerLabelField = null;
                if (viewModel != null) {
                    // read viewModel.spinnerLabel
                    spinnerLabelField = viewModel.balance;
                }
                updateRegistration(10, spinnerLabelField);
                if (spinnerLabelField != null) {
                    spinnerLabelGet = spinnerLabelField.get();
                }
            }
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.currencyInput, amountInputGet);
        }
        // Runs only on a full invalidate, so watchers and click listeners are attached once and
        // are not stacked again when the view model changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewUtils.setLabel(this.currencyInput, this.currencyInput.getResources().getString(R.string.transfer_money_to_wallet_amount));
            TextViewBindingAdapter.setTextWatcher(this.currencyInput, null, null, null, this.amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.hintWatcher);
            this.image.setOnClickListener(this.pickContactsClickListener);
            this.submitButton.setOnClickListener(this.buttonClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.titleClickListener);
            ViewUtils.setOnRightClickListener(this.toolbar, this.trackCategoryClickListener);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.input.setHint(messageHintGet);
        }
        // The max length is applied before the text, so TextView's length filter trims layoutText
        // to the new limit.
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.input, maxLengthGetBuDataBinding);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.input, layoutTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.layoutTransfer.setVisibility(visibilityGetInverse);
            this.labelFirst.setVisibility(visibilityGet);
            this.labelHint.setVisibility(visibilityGetInverse);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.labelHint, labelTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.submitButton.setEnabled(isSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewUtils.setSourceAdapter(this.sourceSpinner, spinnerItemGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            ViewUtils.setSourceText(this.sourceSpinner, spinnerLabelGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewUtils.setSourceEnabled(this.sourceSpinner, canSubmitGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewUtils.setHelpType(this.toolbar, guideTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.toolbar.setTitle(toolbarTitleGet);
        }
    }

    /**
     * Dispatches on the source id given to each PositionClickListener. Ids outside 1 to 4, or a
     * click that arrives while no view model is set, do nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View v) {
        TransferListEwalletViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.goBack();
                    break;
                }
                case 2: {
                    viewModel.trackCategory();
                    break;
                }
                case 3: {
                    viewModel.pickContacts();
                    break;
                }
                case 4: {
                    viewModel.submit();
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
