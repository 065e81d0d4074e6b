/*
 * Binds the card-activation layout to a CardActivatePresenter. Ten observable fields of the
 * presenter are each tracked under a local field id, and a change to any of them sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and
 * re-reads only the fields whose bits are set, or all of them when the view model changes or the
 * whole binding is invalidated. It pushes the values into the edit texts, checkbox, label, toolbar
 * and buttons, and attaches the two-way and click listeners only on a full invalidation. Clicks
 * from the five PositionClickListener instances come back through onItemClick, which routes each
 * position to a presenter method when a presenter is set.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class CardActivateBinding extends RegisterBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    /**
     * Null because this layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can place them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 13–15 hold the note text, the agree layout and the bottom layout, which are passed
        // to the superclass but never updated from data.
        sViewsWithIds.put(R.id.tv_note, 13);
        sViewsWithIds.put(R.id.ll_agree, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
    }
    private final RelativeLayout mRoot;
    private final TextView mAgreeText;
    private final Button mConfirmButton;
    private final Button mCancelButton;
    private final TextView labelText;
    /**
     * Each of these is given to one view in executeBindings on a full invalidation and is notified
     * when that view's checked state or text changes: nameListener on rememberCheckBox,
     * codeListener on usernameEdit, phoneListener on passwordEdit, hintListener on confirmEdit and
     * noteListener on phoneEdit.
     */
    private androidx.databinding.InverseBindingListener nameListener = new CardActivateTermsCheckListener(this);
    private androidx.databinding.InverseBindingListener codeListener = new PayBillTextListener(this);
    private androidx.databinding.InverseBindingListener phoneListener = new DisplayTextListener(this);
    private androidx.databinding.InverseBindingListener hintListener = new ProviderTextSyncListener(this);
    private androidx.databinding.InverseBindingListener noteListener = new AccountInverseListener(this);
    /**
     * The int given to each PositionClickListener is the position reported to onItemClick: 1 is
     * the toolbar back action, 2 eyeIcon, 3 the agree text, 4 mConfirmButton and 5 mCancelButton.
     */
    private final android.view.View.OnClickListener selectPhoneClickListener;
    private final android.view.View.OnClickListener termsClickListener;
    private final android.view.View.OnClickListener mConfirmClickListener;
    private final android.view.View.OnClickListener activateClickListener;
    private final android.view.View.OnClickListener mCloseClickListener;

    public CardActivateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 16 slots; slots 13–15 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardActivateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 matches the ten observables registered under ids 0–9 in
        // executeBindings. The casts fix which slot feeds each superclass field; for example, slot
        // 9 is the checkbox and slot 1 the toolbar.
        super(bindingComponent, root, 10
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                );
        // The tags served only to find these views in mapBindings; clearing them leaves each
        // view's tag free for other use.
        this.rememberCheckBox.setTag(null);
        this.usernameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.eyeIcon.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAgreeText = (android.widget.TextView) bindings[10];
        this.mAgreeText.setTag(null);
        this.mConfirmButton = (android.widget.Button) bindings[11];
        this.mConfirmButton.setTag(null);
        this.mCancelButton = (android.widget.Button) bindings[12];
        this.mCancelButton.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        this.toolbar.setTag(null);
        this.hintText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // The listeners are built after every view field is assigned and before invalidateAll,
        // because the first executeBindings attaches them.
        selectPhoneClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        termsClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
        mConfirmClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 4);
        activateClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 5);
        mCloseClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        // Sets the 0x800 bit, so the first pass reads every field and attaches every listener.
        invalidateAll();
    }
    /**
     * Bits 0x1 through 0x200 stand for the ten observables in local-id order, 0x400 for a new view
     * model and 0x800 for a full invalidation. The -1 start is replaced by 0x800 when the
     * constructor calls invalidateAll. Every read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough, because every mask tested in
            // executeBindings includes 0x800. For example, 0xc01, 0xd00 and 0xe00 all contain it.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.melsavex.lienviet24h.cardactivate.CardActivatePresenter ViewModel) {
        // Bit 0x400 is part of every field mask, so the next pass re-reads all ten observables
        // from the new presenter and re-registers them against it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        // Only schedules executeBindings; the views are not updated within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. fieldId 0 is
        // what an ObservableField or ObservableBoolean reports when its own value is set.
        switch (localFieldId) {
            case 0 :
                return onExtraInputChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIdNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onInputLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onInputHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onShowExtraFieldChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onTermsAcceptedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onCardExpiryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    /**
     * Local id 0 (extraInput) sets bit 0x1. Each handler below has the same shape: only fieldId 0
     * marks its bit and returns true, which tells the base class to request a rebind. Any other
     * fieldId is ignored.
     */
    private boolean onExtraInputChanged(androidx.databinding.ObservableField<java.lang.String> NameText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 (phoneNumber) sets bit 0x2.
     */
    private boolean onPhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> CodeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 6 (title) sets bit 0x40.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> AmountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4 (inputHint) sets bit 0x10.
     */
    private boolean onInputHintChanged(androidx.databinding.ObservableField<java.lang.String> NoteText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 (inputLabel) sets bit 0x8.
     */
    private boolean onInputLabelChanged(androidx.databinding.ObservableField<java.lang.String> HintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 (idNumber) sets bit 0x4.
     */
    private boolean onIdNumberChanged(androidx.databinding.ObservableField<java.lang.String> PhoneText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5 (showExtraField) sets bit 0x20.
     */
    private boolean onShowExtraFieldChanged(androidx.databinding.ObservableBoolean Switch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 7 (submitEnabled) sets bit 0x80.
     */
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableBoolean Agree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 8 (termsAccepted) sets bit 0x100.
     */
    private boolean onTermsAcceptedChanged(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 9 (cardExpiry) sets bit 0x200.
     */
    private boolean onCardExpiryChanged(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelHintTextGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelInputTextGet = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelInputHintGet = null;
        int viewModelInputSwitchViewVISIBLEViewGONE = 0;
        int viewModelInputSwitchViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelSubmitEnabledGet = false;
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelConfirmTextGet = null;

        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so one pass works against a single presenter
        // throughout.
        com.melsavex.lienviet24h.cardactivate.CardActivatePresenter viewModel = this.viewModel;
        // 0xfff covers every bit set by the handlers, setViewModel and invalidateAll.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each block's mask is its own bit plus 0x400 and 0x800. For example, when only
            // phoneNumber changes the flags are 0x2: 0x2 & 0xc02 is nonzero but 0x2 & 0xc01 is
            // zero, so only phoneNumber is re-read.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
                if (viewModel != null) {
                    viewModelHintText = viewModel.extraInput;
                }
                // Re-points local id 0 at the current observable, or at null with no presenter, so
                // later changes arrive through onFieldChange.
                updateRegistration(0, viewModelHintText);
                // With no presenter or no field, the value stays null and the bound text is set to
                // null.
                if (viewModelHintText != null) {
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
                if (viewModel != null) {
                    viewModelInputText = viewModel.idNumber;
                }
                updateRegistration(2, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.inputLabel;
                }
                updateRegistration(3, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputHint = null;
                if (viewModel != null) {
                    viewModelInputHint = viewModel.inputHint;
                }
                updateRegistration(4, viewModelInputHint);
                if (viewModelInputHint != null) {
                    viewModelInputHintGet = viewModelInputHint.get();
                }
            }
            // showExtraField decides which of usernameEdit and passwordEdit is visible; a null
            // presenter or field counts as false.
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInputSwitch = null;
                boolean viewModelInputSwitchGet = false;
                if (viewModel != null) {
                    viewModelInputSwitch = viewModel.showExtraField;
                }
                updateRegistration(5, viewModelInputSwitch);
                if (viewModelInputSwitch != null) {
                    viewModelInputSwitchGet = viewModelInputSwitch.get();
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelInputSwitchGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // only one of the two input fields is shown at a time
                viewModelInputSwitchViewVISIBLEViewGONE = ((viewModelInputSwitchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelInputSwitchViewGONEViewVISIBLE = ((viewModelInputSwitchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateRegistration(7, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            // 0xd00 is the termsAccepted bit 0x100 plus 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.termsAccepted;
                }
                updateRegistration(8, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmText = null;
                if (viewModel != null) {
                    viewModelConfirmText = viewModel.cardExpiry;
                }
                updateRegistration(9, viewModelConfirmText);
                if (viewModelConfirmText != null) {
                    viewModelConfirmTextGet = viewModelConfirmText.get();
                }
            }
        }
        // The checkbox follows termsAccepted and is unchecked when there is no presenter.
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, viewModelCheckedGet);
        }
        // 0x800 is set only by invalidateAll, so these listeners and the agree text are applied
        // only on a full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {
            // Passing null as the OnCheckedChangeListener means only the inverse listener hears
            // check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, nameListener);
            // The three null callbacks leave no before-, on- or after-change handlers, so only the
            // inverse listener is told of text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null, null, codeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, hintListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, noteListener);
            this.eyeIcon.setOnClickListener(selectPhoneClickListener);
            this.mAgreeText.setOnClickListener(termsClickListener);
                // The agree text comes from a string resource rather than from the presenter, so
                // it needs setting only on a full pass.
                com.melsavex.lienviet24h.util.ViewUtils.setText(this.mAgreeText, ((android.widget.TextView) this.mAgreeText)
                    .getResources().getString(R.string.card_activate_agree));
            this.mConfirmButton.setOnClickListener(mConfirmClickListener);
            this.mCancelButton.setOnClickListener(activateClickListener);
                com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, mCloseClickListener);
        }
        // usernameEdit and passwordEdit share one hint and, below, one text from idNumber;
        // showExtraField keeps only one of them visible.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.usernameEdit.setHint(viewModelInputHintGet);
            this.passwordEdit.setHint(viewModelInputHintGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, viewModelInputTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelInputTextGet);
        }
        // If showExtraField is true, usernameEdit is VISIBLE and passwordEdit is GONE; if it is
        // false, the two are swapped.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.usernameEdit.setVisibility(viewModelInputSwitchViewVISIBLEViewGONE);
            this.passwordEdit.setVisibility(viewModelInputSwitchViewGONEViewVISIBLE);
        }
        // confirmEdit shows cardExpiry.
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEdit, viewModelConfirmTextGet);
        }
        // phoneEdit shows phoneNumber.
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGet);
        }
        // mCancelButton's enabled state follows submitEnabled; with no presenter the value is
        // false and the button is disabled.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.mCancelButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // labelText shows inputLabel.
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
        // The toolbar title follows the presenter's title.
        if ((dirtyFlags & 0xc40L) != 0) {
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar,viewModelTitleGet);
        }
        // hintText shows extraInput.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintTextGet);
        }
    }

    /**
     * Position 1 (toolbar back) and position 4 (mConfirmButton) call onBackClicked, 2 calls
     * onSelectPhoneClicked, 3 calls onTermsClicked and 5 (mCancelButton) calls onActivateClicked.
     * Each case checks for a presenter first, so a click before setViewModel does nothing, and any
     * other position is ignored.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melsavex.lienviet24h.cardactivate.CardActivatePresenter viewModel = this.viewModel;

        switch(position) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectPhoneClicked();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTermsClicked();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActivateClicked();
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, so no variable can be set by id; the presenter goes in through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
