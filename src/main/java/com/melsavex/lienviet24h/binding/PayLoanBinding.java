/*
 * Binds a loan-payment screen's views to a LoanPaymentPresenter and keeps them in step with nine
 * of the presenter's observable fields. A field change sets a bit in mDirtyFlags through
 * onFieldChange, and so does a new presenter through setViewModel; either one then asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads and re-registers only the
 * fields they select, and writes the values into the button, checkbox, amount input, labels,
 * spinner and toolbar. The pass flagged by invalidateAll also installs the checkbox and text
 * listeners, the fixed hint and agreement text, and the toolbar back listener, whose clicks come
 * back through onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.u.loanpayment.LoanPaymentPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Serves as the callback for its own PositionClickListener, so toolbar back clicks come back into
 * onItemClick with position 1.
 */
public class PayLoanBinding extends PayLoanSourceMoneyFormBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views that have no binding tag and are found by resource ID instead. Each value is the slot
     * the view takes in the array from mapBindings, after the tagged views in slots 0 to 8.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.rv_loan_detail, 9);
        VIEWS_WITH_IDS.put(R.id.ll_bottom, 10);
    }

    private final RelativeLayout rootLayout;
    private final TextView labelText;
    private final RelativeLayout bottomLayout;
    private final TextView agreeText;
    private final View.OnClickListener clickListener;
    /**
     * Inverse listeners handed to the checkbox and the amount input in the full-invalidation pass.
     * Each is built with this binding, and neither is attached to any view until that pass runs.
     */
    private InverseBindingListener amountWatcher = new AgreeCheckedListener(this);
    private InverseBindingListener amountTextWatcher = new PhoneInputTextAttrChanged(this);
    /**
     * Bit set of pending work. Bits 0x1 to 0x100 stand for the observable fields with local ids 0
     * to 8, 0x200 for a new view model and 0x400 for a full invalidation. It is read and written
     * only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public PayLoanBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 11 view slots: the tagged views 0 to 8 plus the two views mapped by ID into
        // slots 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private PayLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding tracks. It matches the local ids 0 to
        // 8 handled in onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 9
                , (Button) bindings[8]
                , (CheckBox) bindings[6]
                , (CurrencyEditText) bindings[4]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[9]
                , (SourceMoneySpinner) bindings[2]
                , (CommonToolbar) bindings[1]
        );
        // Each mapped view's binding tag is cleared once the view has been assigned to its field.
        this.confirmButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.amountEditText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.agreeText = (TextView) bindings[7];
        this.agreeText.setTag(null);
        this.sourceMoneySpinner.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void setViewModel(LoanPaymentPresenter viewModel) {
        // Only the view-model bit 0x200 is set. Every field's check mask in executeBindings
        // includes it, so all nine fields are re-read and re-registered against the new presenter.
        // A null presenter leaves every value at its default: button disabled, box unchecked,
        // amount shown and bottom layout hidden.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        // Notifies the property-change listeners of this binding that its variable changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x400 the constructor leaves until the
            // first pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x400 alone is enough because every check mask in
            // executeBindings includes it, and it is the only bit that reinstalls the listeners
            // and fixed text.
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id given to updateRegistration back to the observable registered with it.
        // Each cast holds only while the id-to-field pairs here and in executeBindings stay
        // matched. Unknown ids return false and trigger nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModelLoading(((ObservableBoolean) object), fieldId);
            case 1:
                return onChangeModelSpinnerState(((ObservableField<SourceMoneyAdapter>) object), fieldId);
            case 2:
                return onChangeModelCanSubmit(((ObservableBoolean) object), fieldId);
            case 3:
                return onChangeModelRedeemMode(((ObservableBoolean) object), fieldId);
            case 4:
                return onChangeModelTitle(((ObservableField<String>) object), fieldId);
            case 5:
                return onChangeModelAgreeTerms(((ObservableBoolean) object), fieldId);
            case 6:
                return onChangeModelAmount(((ObservableField<String>) object), fieldId);
            case 7:
                return onChangeModelTellerChannel(((ObservableBoolean) object), fieldId);
            case 8:
                return onChangeModelHint(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeModelLoading(ObservableBoolean modelLoading, int fieldId) {
        // Only BR._all is handled, which is the id an ObservableBoolean or ObservableField reports
        // when set. Returning true makes the framework schedule a rebind, and the set bit then
        // selects this field's block in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSpinnerState(ObservableField<SourceMoneyAdapter> modelSpinnerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCanSubmit(ObservableBoolean modelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: redeemMode changes, so bit 0x8 is set. Only the block masked with 0x608 then
     * reruns, which re-reads the flag and updates the visibility of the amount input and its
     * label.
     */
    private boolean onChangeModelRedeemMode(ObservableBoolean modelRedeemMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAgreeTerms(ObservableBoolean modelAgreeTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAmount(ObservableField<String> modelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTellerChannel(ObservableBoolean modelTellerChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHint(ObservableField<String> ModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. Any change that arrives while
            // the views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowViewAmount = 0;
        boolean modelCheckedGet = false;
        boolean modelEnabledGet = false;
        ObservableBoolean modelValidFlag = null;
        LoanPaymentPresenter viewModel = this.mViewModel;
        SourceMoneyAdapter modelSourceGet = null;
        int modelVisibleViewVISIBLEViewGONE = 0;
        boolean modelValidFlagGet = false;
        String modelTitleGet = null;
        ObservableBoolean modelShowFlag = null;
        String modelHintGet = null;
        ObservableBoolean modelEnabled = null;
        ObservableBoolean modelVisible = null;
        boolean modelVisibleGet = false;
        ObservableField<SourceMoneyAdapter> modelSource = null;
        String modelAmountAmountGet = null;
        boolean modelShowFlagGet = false;
        ObservableBoolean modelChecked = null;
        ObservableField<String> modelTitle = null;
        ObservableField<String> modelAmount = null;
        ObservableField<String> modelHint = null;

        // 0x7ff covers every bit, so the read phase is skipped only when nothing is pending. Each
        // block below tests 0x600 plus one field bit, so it runs for a new view model, for a full
        // invalidation, or for a change to that one field.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.loading
                        modelValidFlag = viewModel != null ? viewModel.loading : null;
                        // Registers the current observable under local id 0 so its later changes
                        // arrive through onFieldChange. With no presenter, null is passed and
                        // nothing is observed under that id.
                        updateRegistration(0, modelValidFlag);


                        if(modelValidFlag != null) {
                            // read viewModel.loading.get()
                            modelValidFlagGet = modelValidFlag.get();
                        }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel.spinnerState
                        modelSource = viewModel != null ? viewModel.spinnerState : null;
                        updateRegistration(1, modelSource);


                        if(modelSource != null) {
                            // read viewModel.spinnerState.get()
                            modelSourceGet = modelSource.get();
                        }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.canSubmit
                        modelChecked = viewModel != null ? viewModel.canSubmit : null;
                        updateRegistration(2, modelChecked);


                        if(modelChecked != null) {
                            // read viewModel.canSubmit.get()
                            modelCheckedGet = modelChecked.get();
                        }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.redeemMode
                        modelShowFlag = viewModel != null ? viewModel.redeemMode : null;
                        updateRegistration(3, modelShowFlag);


                        if(modelShowFlag != null) {
                            // read viewModel.redeemMode.get()
                            modelShowFlagGet = modelShowFlag.get();
                        }
                if((dirtyFlags & 0x608L) != 0) {
                    if(modelShowFlagGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // read viewModel.redeemMode.get() ? View.GONE : View.VISIBLE
                        modelShowViewAmount = ((modelShowFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.title
                        modelTitle = viewModel != null ? viewModel.title : null;
                        updateRegistration(4, modelTitle);


                        if(modelTitle != null) {
                            // read viewModel.title.get()
                            modelTitleGet = modelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.agreeTerms
                        modelEnabled = viewModel != null ? viewModel.agreeTerms : null;
                        updateRegistration(5, modelEnabled);


                        if(modelEnabled != null) {
                            // read viewModel.agreeTerms.get()
                            modelEnabledGet = modelEnabled.get();
                        }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel.amount
                        modelAmount = viewModel != null ? viewModel.amount : null;
                        updateRegistration(6, modelAmount);


                        if(modelAmount != null) {
                            // read viewModel.amount.get()
                            modelAmountAmountGet = modelAmount.get();
                        }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.tellerChannel
                        modelVisible = viewModel != null ? viewModel.tellerChannel : null;
                        updateRegistration(7, modelVisible);


                        if(modelVisible != null) {
                            // read viewModel.tellerChannel.get()
                            modelVisibleGet = modelVisible.get();
                        }
                if((dirtyFlags & 0x680L) != 0) {
                    if(modelVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                        // read viewModel.tellerChannel.get() ? View.VISIBLE : View.GONE
                        modelVisibleViewVISIBLEViewGONE = ((modelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.hint
                        modelHint = viewModel != null ? viewModel.hint : null;
                        updateRegistration(8, modelHint);


                        if(modelHint != null) {
                            // read viewModel.hint.get()
                            modelHintGet = modelHint.get();
                        }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // the value it shows was just re-read.
        if ((dirtyFlags & 0x604L) != 0) {

            this.confirmButton.setEnabled(modelCheckedGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, modelEnabledGet);
        }
        // Runs only after invalidateAll, since 0x400 is set nowhere else. The listeners and fixed
        // strings are installed once per invalidation and stay in place across setViewModel calls.
        if ((dirtyFlags & 0x400L) != 0) {

            // The checkbox reports changes through amountWatcher's onChange. The null argument
            // means no other checked-change listener is kept.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, amountWatcher);
            CurrencyEditText amountEdtViewGet = amountEditText;
            // The hint and agreement text come from string resources, so they do not depend on the
            // presenter and need no rebinding when it changes.
            ViewUtils.setHintText(amountEdtViewGet, amountEdtViewGet.getResources().getString(R.string.transfer_money_to_wallet_amount));
            TextViewBindingAdapter.setTextWatcher(this.amountEditText,
                null, null, null, amountTextWatcher);
            TextView amountViewViewMyResourcesGet = agreeText;
            ViewUtils.setText(amountViewViewMyResourcesGet, amountViewViewMyResourcesGet.getResources().getString(R.string.pay_loan_agree));
            // Toolbar back clicks go through clickListener to onItemClick with position 1.
            ViewUtils.setOnBackClickListener(toolbar, clickListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The adapter leaves the input untouched when the text is already equal. A value
            // echoed back from the text watcher therefore does not reset the cursor or start a
            // loop.
            TextViewBindingAdapter.setText(this.amountEditText, modelAmountAmountGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.amountEditText.setVisibility(modelShowViewAmount);
            this.labelText.setVisibility(modelShowViewAmount);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.bottomLayout.setVisibility(modelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The adapter, source text and loading state all go to the same spinner, but in
            // separate blocks, so each one updates only on its own field's change.
            ViewUtils.setSourceAdapter(this.sourceMoneySpinner, modelSourceGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            ViewUtils.setSourceText(this.sourceMoneySpinner, modelHintGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ViewUtils.setLoading(this.sourceMoneySpinner, modelValidFlagGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, modelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View item) {
        boolean viewModeljavaLangObjectNull = false;
        LoanPaymentPresenter viewModel = this.mViewModel;


        // A click with no presenter set is dropped. The position is not checked because this
        // binding creates only one click listener.
        viewModeljavaLangObjectNull = (viewModel) != (null);
        if (viewModeljavaLangObjectNull) {


            // Calls c on the presenter.
            viewModel.c();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the presenter can be supplied only through
        // setViewModel.
        return false;
    }
}
