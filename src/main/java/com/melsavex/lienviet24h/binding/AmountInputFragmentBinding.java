package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

/**
 * Binds an amount input model to a form with an amount field, a description field, a title and a
 * next button. Text typed into the two fields flows back through the inverse binding listeners.
 */
public class AmountInputFragmentBinding extends AmountInputCurrencyFormBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for views with an id only. Slots 0 to 5 are the tagged views, so there are 9
        // entries in all.
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ln_qr_payment1, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView titleText;
    // listeners
    private final android.view.View.OnClickListener secondaryClickListener;
    private final android.view.View.OnClickListener primaryClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountTextAttrListener = new WalletTransferAmountListener(this);
    private androidx.databinding.InverseBindingListener inputTextAttrListener = new WalletTransferDescriptionListener(this);

    public AmountInputFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AmountInputFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Seven observable fields, ids 0 to 6, one per case in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[5]
            , (com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText) bindings[2]
            , (com.melsavex.lienviet24h.widget.customedittext.CustomEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            );
        // Tags are cleared once the views have been mapped.
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        this.primaryClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask includes 0x100, so this bit alone rereads all fields and attaches the
            // watchers and listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 amountSummary, 1 maxLengthValue, 2
        // hasAmount, 3 amountHint, 4 noteText, 5 amountInput, 6 amountValue.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMaxLengthValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHasAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAmountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNoteInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAmountValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteCounter(androidx.databinding.ObservableField<java.lang.String> noteCounter, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxLengthValue(androidx.databinding.ObservableField<java.lang.Integer> maxLengthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasAmount(androidx.databinding.ObservableBoolean hasAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountHint(androidx.databinding.ObservableField<java.lang.String> amountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteText(androidx.databinding.ObservableField<java.lang.String> noteText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteInput(androidx.databinding.ObservableField<java.lang.String> noteInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountValue(androidx.databinding.ObservableField<java.lang.String> amountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(com.melsavex.lienviet24h.amountinput.AmountInputViewModel Model) {
        // Bit 0x80 is in every mask, so a new model, or null, rereads all seven fields.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. Changes made during this pass then land in
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melsavex.lienviet24h.amountinput.AmountInputViewModel model = this.model;
        androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelHintResId = null;
        java.lang.String modelDescriptionGet = null;
        boolean modelModelHasAmount = false;
        java.lang.Integer modelHintResIdGet = null;
        androidx.databinding.ObservableBoolean modelModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> modelInputText = null;
        androidx.databinding.ObservableField<java.lang.String> modelAmountText = null;
        java.lang.String modelAmountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelModelAmountHint = null;
        java.lang.String modelToolbarTitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelHint = null;
        java.lang.String modelHintGet = null;
        int _modelHintResId = 0;
        java.lang.String modelInputTextGet = null;

        // 0x1ff covers bits 0 to 8.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus model (0x80) plus initial binding (0x100).
            // Here that is 0x1 + 0x180 = 0x181.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.amountSummary
                        modelDescription = model.noteCounter;
                    }
                    updateRegistration(0, modelDescription);


                if (modelDescription != null) {
                    // read model.amountSummary.get()
                    modelDescriptionGet = modelDescription.get();
                }
            }
            // 0x182 is maxLengthValue plus model plus initial binding. A null model or null value
            // unboxes to 0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.maxLengthValue
                        modelHintResId = model.maxLengthValue;
                    }
                    updateRegistration(1, modelHintResId);


                if (modelHintResId != null) {
                    // read model.maxLengthValue.get()
                    modelHintResIdGet = modelHintResId.get();
                }

                    // read ViewDataBinding.safeUnbox(model.maxLengthValue.get())
                    _modelHintResId = ViewDataBinding.safeUnbox(modelHintResIdGet);
            }
            // If the model or field is null, hasAmount stays false and the next button is
            // disabled.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.hasAmount
                        modelModelEnabled = model.hasAmount;
                    }
                    updateRegistration(2, modelModelEnabled);


                if (modelModelEnabled != null) {
                    // read model.hasAmount.get()
                    modelModelHasAmount = modelModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.amountHint
                        modelModelAmountHint = model.amountHint;
                    }
                    updateRegistration(3, modelModelAmountHint);


                if (modelModelAmountHint != null) {
                    // read model.amountHint.get()
                    modelToolbarTitle = modelModelAmountHint.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.noteText
                        modelHint = model.noteText;
                    }
                    updateRegistration(4, modelHint);


                if (modelHint != null) {
                    // read model.noteText.get()
                    modelHintGet = modelHint.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.amountInput
                        modelInputText = model.noteInput;
                    }
                    updateRegistration(5, modelInputText);


                if (modelInputText != null) {
                    // read model.amountInput.get()
                    modelInputTextGet = modelInputText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.amountValue
                        modelAmountText = model.amountValue;
                    }
                    updateRegistration(6, modelAmountText);


                if (modelAmountText != null) {
                    // read model.amountValue.get()
                    modelAmountTextGet = modelAmountText.get();
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.submitButton.setEnabled(modelModelHasAmount);
        }
        // Watchers and listeners are attached only on the initial pass, and model changes do not
        // reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitButton.setOnClickListener(this.secondaryClickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setLabel(this.amountInput, this.amountInput.getResources().getString(R.string.transfer_money_to_wallet_amount));
            // The before, on and after callbacks are null, so only the inverse listener hears text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountTextAttrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, inputTextAttrListener);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, this.primaryClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // amountValue goes to amountInput. User edits come back through
            // amountTextAttrListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, modelAmountTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.noteInput.setHint(modelHintGet);
        }
        // This block and the 0x1a0 block both write to descriptionInput. When both are dirty,
        // maxLengthValue is applied first and amountInput second.
        if ((dirtyFlags & 0x182L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setMaxLength(this.noteInput, _modelHintResId);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, modelInputTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelDescriptionGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, modelToolbarTitle);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        com.melsavex.lienviet24h.amountinput.AmountInputViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click is dropped while no model is set. Otherwise 2 calls onNextClick and 1 calls
        // onBackClick.
        switch(sourceId) {
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSubmit();
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): model.amountSummary
		flag 1 (0x2L): model.maxLengthValue
		flag 2 (0x4L): model.hasAmount
		flag 3 (0x8L): model.amountHint
		flag 4 (0x10L): model.noteText
		flag 5 (0x20L): model.amountInput
		flag 6 (0x40L): model.amountValue
		flag 7 (0x80L): model
		flag 8 (0x100L): initial binding
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
