/*
 * Binds a RequestTransfersViewModel to a transfer input screen. Six observable fields of the view
 * model fill text views, the submit button's enabled state and the toolbar title, and text
 * watchers and click listeners respond to user input. Each observable change, view model swap or
 * full invalidate sets a bit in dirtyFlags. executeBindings later snapshots and clears those bits,
 * then refreshes only the views whose mask matches. Each click listener carries a numeric id that
 * onItemClick maps to a view model action, and each call is guarded by a null check on the view
 * model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;

public class DepositFormBinding extends TransferInputBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 9–13 are found by id; slots 0–8 are
     * found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.rl_date, 10);
        sViewsWithIds.put(R.id.img_date, 11);
        sViewsWithIds.put(R.id.rv_items, 12);
        sViewsWithIds.put(R.id.fl_bottom, 13);
    }
    // views
    private final RelativeLayout rootLayout2;
    private final Button submitButton;
    // listeners
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener toolbarBackListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener toolbarNavListener;
    private final View.OnClickListener calculateFeeClickListener;
    /**
     * These watchers are attached in executeBindings only when the full-invalidate bit is set.
     * amountWatcher goes on titleText, nameWatcher on noteEdit, feeWatcher on amountEditText and
     * noteWatcher on clearableInput.
     */
    private InverseBindingListener amountWatcher = new InputTextListener(this);
    private InverseBindingListener nameWatcher = new DepositFormNoteListener(this);
    private InverseBindingListener feeWatcher = new FeeTextListener(this);
    private InverseBindingListener noteWatcher = new SearchTextListener(this);

    // dirty flag
    private long dirtyFlags = -1;

    public DepositFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0–13, and the private constructor below casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DepositFormBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 matches the observable ids 0–5 that executeBindings registers and
        // onFieldChange handles.
        super(bindingComponent, root, 6, (android.widget.TextView) bindings[6], (android.widget.EditText) bindings[7], (com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText) bindings[5], (com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable) bindings[3], (android.widget.FrameLayout) bindings[13], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.ScrollView) bindings[9], (com.melsavex.lienviet24h.widget.toolbar.GuideToolbar) bindings[1]);
        // The binding tags were only needed to locate these views, so they are cleared once the
        // views are stored.
        this.titleText.setTag(null);
        this.noteEdit.setTag(null);
        this.amountEditText.setTag(null);
        this.clearableInput.setTag(null);
        this.iconStart.setTag(null);
        this.iconClear.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.submitButton = (android.widget.Button) bindings[8];
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new PositionClickListener(this, 3);
        toolbarBackListener = new PositionClickListener(this, 1);
        cancelClickListener = new PositionClickListener(this, 4);
        toolbarNavListener = new PositionClickListener(this, 2);
        calculateFeeClickListener = new PositionClickListener(this, 5);
        // This replaces the initial -1 in dirtyFlags with 0x80. Every mask in executeBindings
        // contains 0x80, so the first pass reads every field and attaches all listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until the next executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone already selects every block in
            // executeBindings.
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RequestTransfersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every value mask (0xc1 through 0xe0) but is not the 0x80 listener
            // bit. A new view model therefore re-reads and re-registers all fields without
            // re-attaching watchers and click listeners.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gives to updateRegistration: 0 date, 1
        // amount, 2 title, 3 description, 4 submitEnabled, 5 phone. Unknown ids return false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSubmitEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangePhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDate(ObservableField<String> date, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableField and ObservableBoolean send when
        // set. Returning true makes the base class schedule a rebind, while other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<String> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitEnabled(ObservableBoolean submitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhone(ObservableField<String> phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 date, 0x2 amount, 0x4 title, 0x8 description, 0x10 submitEnabled, 0x20 phone,
        // 0x40 view model replaced, 0x80 full invalidate.
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringViewModelHelpType = null;
        RequestTransfersViewModel viewModel = this.viewModel;
        java.lang.String dateTextGet = null;
        java.lang.String amountTextGet5 = null;
        java.lang.String titleTextGet = null;
        java.lang.String descriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> dateText = null;
        androidx.databinding.ObservableField<java.lang.String> amountText = null;
        androidx.databinding.ObservableField<java.lang.String> descriptionText = null;
        androidx.databinding.ObservableBoolean submitEnabled = null;
        java.lang.String phoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        androidx.databinding.ObservableField<java.lang.String> phoneText = null;
        boolean submitEnabledBoolean1 = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a date change sets only 0x1. 0x1 & 0xc1 is nonzero, so this block and
            // the titleText update run, while 0x1 & 0xc2 is 0 and the amount block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        dateText = viewModel.date;
                    }
                    // This observes the current date field under id 0 and replaces any earlier
                    // registration. With a null view model it receives null and only drops the old
                    // observer.
                    updateRegistration(0, dateText);


                    if (dateText != null) {
                        // read viewModel.date.get()
                        dateTextGet = dateText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        amountText = viewModel.amount;
                    }
                    updateRegistration(1, amountText);


                    if (amountText != null) {
                        // read viewModel.amount.get()
                        amountTextGet5 = amountText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleText = viewModel.title;
                    }
                    updateRegistration(2, titleText);


                    if (titleText != null) {
                        // read viewModel.title.get()
                        titleTextGet = titleText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        descriptionText = viewModel.description;
                    }
                    updateRegistration(3, descriptionText);


                    if (descriptionText != null) {
                        // read viewModel.description.get()
                        descriptionTextGet = descriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        submitEnabled = viewModel.submitEnabled;
                    }
                    updateRegistration(4, submitEnabled);


                // With a null view model or field this stays false, so the submit button is
                // disabled.
                if (submitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    submitEnabledBoolean1 = submitEnabled.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        phoneText = viewModel.phone;
                    }
                    updateRegistration(5, phoneText);


                    if (phoneText != null) {
                        // read viewModel.phone.get()
                        phoneTextGet = phoneText.get();
                    }
            }
            // helpType is read through a plain getter and is not observed. It refreshes only on
            // 0x40 or 0x80, that is, after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getHelpType()
                        stringViewModelHelpType = viewModel.getHelpType();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The date value is shown in the titleText view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateTextGet);
        }
        // This runs only on the 0x80 bit, so watchers and click listeners are attached once per
        // invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The last argument of setTextWatcher is the listener called after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, amountWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, nameWatcher);
            com.melsavex.lienviet24h.util.ViewUtils.setHintText(this.amountEditText, this.amountEditText.getResources().getString(R.string.deposit_amount_from_lpb_input_money));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, feeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clearableInput, null, null, null, noteWatcher);
            this.iconStart.setOnClickListener(cancelClickListener);
            this.iconClear.setOnClickListener(backClickListener);
            this.submitButton.setOnClickListener(calculateFeeClickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(toolbar, toolbarBackListener);
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(toolbar, toolbarNavListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, descriptionTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, amountTextGet5);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearableInput, phoneTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.submitButton.setEnabled(submitEnabledBoolean1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setHelpType(this.toolbar, stringViewModelHelpType);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The toolbar title follows the view model's title field, bit 0x4.
            this.toolbar.setTitle(titleTextGet);
        }
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // viewModel.onBackClicked()
        RequestTransfersViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel1.onRecipientPickClicked()
        RequestTransfersViewModel viewModel1 = this.viewModel;
        // viewModel1 != null
        boolean viewModel1JavaLangObjectNull = false;
        // viewModel2.showCategory()
        RequestTransfersViewModel viewModel2 = this.viewModel;
        // viewModel2 != null
        boolean viewModel2JavaLangObjectNull = false;
        // viewModel3.onCalculateFeeClicked()
        RequestTransfersViewModel viewModel3 = this.viewModel;
        // viewModel3 != null
        boolean viewModel3JavaLangObjectNull = false;
        // viewModel4.onRecipientPickClicked()
        RequestTransfersViewModel viewModel4 = this.viewModel;
        // viewModel4 != null
        boolean viewModel4JavaLangObjectNull = false;



        // Each case reads this.viewModel and null-checks it first, so taps before setViewModel do
        // nothing. Ids with no case are ignored.
        switch(viewId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {

                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {
                    viewModel2.showCategory();
                }
                break;
            }
            // Id 3 comes from iconClear, and id 4 below comes from iconStart; both lead to the
            // same recipient action.
            case 3: {

                viewModel4JavaLangObjectNull = (viewModel4) != (null);
                if (viewModel4JavaLangObjectNull) {
                    viewModel4.onRecipientPickClicked();
                }
                break;
            }
            case 4: {

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {
                    viewModel1.onRecipientPickClicked();
                }
                break;
            }
            // Id 5 comes from submitButton.
            case 5: {

                viewModel3JavaLangObjectNull = (viewModel3) != (null);
                if (viewModel3JavaLangObjectNull) {
                    viewModel3.onCalculateFeeClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is accepted here; the view model is set only
        // through setViewModel.
        return false;
    }
}
