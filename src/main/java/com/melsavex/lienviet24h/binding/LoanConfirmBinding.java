/*
 * Binds the loan-confirmation form to a ConfirmOpenLoanPresenter. It fills three spinners with
 * adapters, shows name, date and total texts, keeps the terms checkbox in step with an observable
 * flag, and sends four click targets to presenter actions. Each of nine observables has its own
 * dirty bit; 0x200 marks a new model and 0x400 a full refresh. executeBindings runs only the
 * read-and-write blocks whose mask meets the pending bits. Each read block uses the same mask as
 * the block that writes its view, so a view is only written after its value has been read in that
 * pass.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.melsavex.lienviet24h.model.LoanPurpose;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.loan.confirm.ConfirmOpenLoanPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class LoanConfirmBinding extends SpinnerFormBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final TextView agreeText;

    private final Button nextButton;

    private final TextView cancelText;

    private final TextView loanHeaderText;
    /**
     * These four listeners carry the buttonId values 3, 1, 4 and 2 that onItemClick switches on.
     */
    private final View.OnClickListener openLoanRuleClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener cancelClickListener;
    /**
     * It is handed to CompoundButtonBindingAdapter.setListeners during the full refresh, so it is
     * called whenever the user toggles checkTerms.
     */
    private InverseBindingListener inverseListener = new LoanTermsCheckedStateListener(this);
    /**
     * Bits 0x1 to 0x100 follow observable slots 0 to 8, 0x200 is setModel, and 0x400 is a full
     * refresh. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by ID take slots 14 to 19. Slots 0 to 13 come from the layout's binding tags
        // and are cast to fields in the private constructor.
        sViewsWithIds.put(R.id.tv_cus_label, 14);
        sViewsWithIds.put(R.id.tv_date_label, 15);
        sViewsWithIds.put(R.id.rv_saves, 16);
        sViewsWithIds.put(R.id.rv_loans, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.btn_next, 19);
    }

    private final TextView noteText;
    private final TextView firstValueText;
    private final TextView userNameText;
    private final TextView secondValueText;
    private final RelativeLayout rootLayout;

    public LoanConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // The 20 slots cover indices 0 to 19. Raising any slot index above 19 needs this count
        // raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LoanConfirmBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 9 is the number of tracked observables, one for each case in onFieldChange and each
        // updateRegistration slot.
        super(bindingComponent, root, 9
                , (Button) bindings[19]
                , (CheckBox) bindings[11]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[16]
                , (CustomSpinner) bindings[8]
                , (CustomSpinner) bindings[6]
                , (CustomSpinner) bindings[9]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        // Tags on the tag-mapped views are cleared after mapping, once the views are held in
        // fields.
        this.checkTerms.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText = (TextView) bindings[10];
        this.noteText.setTag(null);
        this.agreeText = (TextView) bindings[12];
        this.agreeText.setTag(null);
        this.nextButton = (Button) bindings[13];
        this.nextButton.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        this.firstValueText = (TextView) bindings[3];
        this.firstValueText.setTag(null);
        this.secondValueText = (TextView) bindings[4];
        this.secondValueText.setTag(null);
        this.cancelText = (TextView) bindings[5];
        this.cancelText.setTag(null);
        this.loanHeaderText = (TextView) bindings[7];
        this.loanHeaderText.setTag(null);
        this.spinnerOne.setTag(null);
        this.spinnerTwo.setTag(null);
        this.spinnerThree.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.openLoanRuleClickListener = new PositionClickListener(this, 3);
        this.backClickListener = new PositionClickListener(this, 1);
        this.nextClickListener = new PositionClickListener(this, 4);
        this.cancelClickListener = new PositionClickListener(this, 2);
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
            // Assigning 0x400 is enough for a full pass, because 0x400 is part of every 0x6xx mask
            // and of 0x7ff.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the first argument of updateRegistration in
        // executeBindings. For example, slot 5 is agreed, whose change sets bit 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeUseLoanAdapter((ObservableField<ArrayAdapter<LoanPurpose>>) object, fieldId);
            case 1:
                return onChangeDateText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDisbursementAdapter((ObservableField<ArrayAdapter<TransferAccount>>) object, fieldId);
            case 3:
                return onChangeSubTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDebtAdapter((ObservableField<ArrayAdapter<TransferAccount>>) object, fieldId);
            case 5:
                return onChangeAgreed((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeUserFullName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeDebtEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeTotalAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUseLoanAdapter(ObservableField<ArrayAdapter<LoanPurpose>> useLoanAdapter, int fieldId) {
        // Observable fields report value changes with BR._all, so other field ids leave the flags
        // untouched and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateText(ObservableField<String> dateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisbursementAdapter(ObservableField<ArrayAdapter<TransferAccount>> disbursementAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubTitle(ObservableField<String> subTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDebtAdapter(ObservableField<ArrayAdapter<TransferAccount>> debtAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreed(ObservableBoolean agreed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserFullName(ObservableField<String> userFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDebtEnabled(ObservableBoolean debtEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalAmount(ObservableField<String> totalAmount, int fieldId) {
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
            // Copying and clearing under the lock lets changes that arrive during this pass queue
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean enabledFlag = null;
        ArrayAdapter<LoanPurpose> branchAdapterGet = null;
        java.lang.String firstTextGet = null;
        java.lang.String secondTextGet = null;
        ObservableField<String> firstText = null;
        ArrayAdapter<TransferAccount> loanTypeAdapterGet = null;
        ObservableBoolean visibleFlag = null;
        ObservableField<String> titleText = null;
        ObservableField<String> hintText = null;
        boolean enabledFlagGet = false;
        java.lang.String titleTextGet = null;
        ObservableField<ArrayAdapter<TransferAccount>> loanTypeAdapter = null;
        ObservableField<ArrayAdapter<LoanPurpose>> branchAdapter = null;
        ObservableField<String> secondText = null;
        ObservableField<ArrayAdapter<TransferAccount>> customerAdapter = null;
        java.lang.String hintTextGet = null;
        boolean visibleFlagGet = false;
        int loanHeaderVisibility = 0;
        ConfirmOpenLoanPresenter model = this.model;
        ArrayAdapter<TransferAccount> customerAdapterGet = null;

        // 0x7ff covers all eleven bits that lead to reads. Without any of them the method writes
        // nothing.
        if ((dirtyFlags & 0x7ff) != 0) {


            // Each mask is one field bit plus 0x200 and 0x400. With only 0x20 pending (agreed
            // changed), only the agreed read block and the checkbox write run; every other local
            // stays null but is never written to a view.
            if ((dirtyFlags & 0x601) != 0) {
                if (model != null) {
                    branchAdapter = model.useLoanAdapter;
                }
                // Registering a null field when the model is null removes the listener from the
                // previous model's field, so an old presenter no longer triggers rebinds.
                updateRegistration(0, branchAdapter);


                if (branchAdapter != null) {
                    branchAdapterGet = branchAdapter.get();
                }
            }
            if ((dirtyFlags & 0x602) != 0) {


                if (model != null) {
                    secondText = model.dateText;
                }
                updateRegistration(1, secondText);


                if (secondText != null) {
                    secondTextGet = secondText.get();
                }
            }
            if ((dirtyFlags & 0x604) != 0) {


                if (model != null) {
                    customerAdapter = model.disbursementAdapter;
                }
                updateRegistration(2, customerAdapter);


                if (customerAdapter != null) {
                    customerAdapterGet = customerAdapter.get();
                }
            }
            if ((dirtyFlags & 0x608) != 0) {


                if (model != null) {
                    hintText = model.subTitle;
                }
                updateRegistration(3, hintText);


                if (hintText != null) {
                    hintTextGet = hintText.get();
                }
            }
            if ((dirtyFlags & 0x610) != 0) {


                if (model != null) {
                    loanTypeAdapter = model.debtAdapter;
                }
                updateRegistration(4, loanTypeAdapter);


                if (loanTypeAdapter != null) {
                    loanTypeAdapterGet = loanTypeAdapter.get();
                }
            }
            // The agreed flag drives checkTerms. A null model or field gives false, which unchecks
            // the box.
            if ((dirtyFlags & 0x620) != 0) {


                if (model != null) {
                    enabledFlag = model.agreed;
                }
                updateRegistration(5, enabledFlag);


                if (enabledFlag != null) {
                    enabledFlagGet = enabledFlag.get();
                }
            }
            if ((dirtyFlags & 0x640) != 0) {


                if (model != null) {
                    firstText = model.userFullName;
                }
                updateRegistration(6, firstText);


                if (firstText != null) {
                    firstTextGet = firstText.get();
                }
            }
            // The debtEnabled flag controls whether loanHeaderText and spinnerOne are shown.
            if ((dirtyFlags & 0x680) != 0) {


                if (model != null) {
                    visibleFlag = model.debtEnabled;
                }
                updateRegistration(7, visibleFlag);


                if (visibleFlag != null) {
                    visibleFlagGet = visibleFlag.get();
                }
                if ((dirtyFlags & 0x680) != 0) {
                    if (visibleFlagGet) {
                        dirtyFlags |= 0x1000;
                    } else {
                        dirtyFlags |= 0x800;
                    }
                }


                // With debtEnabled true, both views are VISIBLE. With false or a null model, both
                // are GONE.
                loanHeaderVisibility = ((visibleFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x700) != 0) {


                if (model != null) {
                    titleText = model.totalAmount;
                }
                updateRegistration(8, titleText);


                if (titleText != null) {
                    titleTextGet = titleText.get();
                }
            }


        }
        if ((dirtyFlags & 0x620) != 0) {

            // The library setter changes the box only when the state differs, so writing back the
            // user's own toggle causes no extra checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.checkTerms, enabledFlagGet);
        }
        // These run only on a full refresh: the checked-change hook, two static texts from string
        // resources, and the four click listeners. setModel does not rerun them, because the
        // listeners read this.model when clicked.
        if ((dirtyFlags & 0x400) != 0) {

            // The null argument installs no plain change listener, only the inverse one.
            CompoundButtonBindingAdapter.setListeners(this.checkTerms, (null), inverseListener);
            ViewUtils.setText(this.noteText, this.noteText.getResources().getString(R.string.confirm_open_loan_note));
            this.agreeText.setOnClickListener(openLoanRuleClickListener);
            ViewUtils.setText(this.agreeText, this.agreeText.getResources().getString(R.string.confirm_open_loan_agree));
            this.nextButton.setOnClickListener(nextClickListener);
            this.cancelText.setOnClickListener(cancelClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, backClickListener);
        }
        if ((dirtyFlags & 0x640) != 0) {

            // The model fields are cross-wired by name: userFullName goes to userNameText,
            // dateText to firstValueText, and totalAmount to secondValueText.
            TextViewBindingAdapter.setText(this.userNameText, firstTextGet);
        }
        if ((dirtyFlags & 0x602) != 0) {

            TextViewBindingAdapter.setText(this.firstValueText, secondTextGet);
        }
        if ((dirtyFlags & 0x700) != 0) {

            TextViewBindingAdapter.setText(this.secondValueText, titleTextGet);
        }
        if ((dirtyFlags & 0x680) != 0) {

            // spinnerOne shares the debtEnabled visibility with loanHeaderText, and it is the
            // spinner that gets debtAdapter below.
            this.loanHeaderText.setVisibility(loanHeaderVisibility);
            this.spinnerOne.setVisibility(loanHeaderVisibility);
        }
        if ((dirtyFlags & 0x610) != 0) {

            // debtAdapter fills spinnerOne, disbursementAdapter fills spinnerTwo, and
            // useLoanAdapter fills spinnerThree. A null adapter is passed through to
            // ViewUtils.setSpinnerAdapter unchanged.
            ViewUtils.setSpinnerAdapter(this.spinnerOne, loanTypeAdapterGet);
        }
        if ((dirtyFlags & 0x604) != 0) {

            ViewUtils.setSpinnerAdapter(this.spinnerTwo, customerAdapterGet);
        }
        if ((dirtyFlags & 0x601) != 0) {

            ViewUtils.setSpinnerAdapter(this.spinnerThree, branchAdapterGet);
        }
        if ((dirtyFlags & 0x608) != 0) {

            // The toolbar title comes from subTitle, and is null when the model or the field is
            // null.
            ViewUtils.setToolbarTitle(this.toolbar, hintTextGet);
        }
    }

    @Override
    public void setModel(@Nullable ConfirmOpenLoanPresenter model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x200 matches every 0x6xx mask, so all nine observables are re-read and
            // re-registered against the new model.
            mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int buttonId, View v) {
        // Ids 1 (toolbar back) and 2 (cancel text) both call goBack. Id 3 (agree text) opens the
        // loan rules and id 4 (next button) confirms. Clicks while model is null do nothing.
        switch (buttonId) {
            case 1: {
                ConfirmOpenLoanPresenter model = this.model;
                boolean modelNonNull = (null != model);
                if (modelNonNull) {
                    model.goBack();
                }
                break;
            }
            case 2: {
                ConfirmOpenLoanPresenter model = this.model;
                boolean modelNonNull = (null != model);
                if (modelNonNull) {
                    model.goBack();
                }
                break;
            }
            case 3: {
                ConfirmOpenLoanPresenter model = this.model;
                boolean modelNonNull = (null != model);
                if (modelNonNull) {
                    model.openLoanRule();
                }
                break;
            }
            case 4: {
                ConfirmOpenLoanPresenter model = this.model;
                boolean modelNonNull = (null != model);
                if (modelNonNull) {
                    model.onConfirm();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter is attached only through setModel.
        return false;
    }
}
