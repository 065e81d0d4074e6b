package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the ticket success layout to a TicketSuccessViewModel. It also receives clicks from the
 * PositionClickListener instances it creates, and tells them apart by source id.
 */
public class TicketSuccessBindingImpl extends TicketSuccessBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions. The values 7 and 8 are their slots in the
        // bindings array and must match the casts of bindings[7] and bindings[8] in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ln_transfersBank, 7);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_close, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public TicketSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8. Every index cast in the
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TicketSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. It matches cases 0–3 in onFieldChange and the
        // updateRegistration ids 0–3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        mCallback10 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        // This sets only flag 0x20, which every mask in executeBindings includes, so the first
        // pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced by 0x20, which
                // already forces every block to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.melsavex.lienviet24h.ui.ticket.success.TicketSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in each field mask (0x31, 0x32, 0x34, 0x38), so a new view model forces
            // all four fields to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, not the method
        // names. Slot 0 holds viewModel.title and sets bit 0x1, slot 1 holds amount, slot 2
        // payCode and slot 3 transTime.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountField(androidx.databinding.ObservableField<java.lang.String> AmountField, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty. Any other id returns
        // false and causes no rebind.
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
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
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
    private boolean onChangeNoteField(androidx.databinding.ObservableField<java.lang.String> NoteField, int fieldId) {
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
    private boolean onChangeFeeField(androidx.databinding.ObservableField<java.lang.String> FeeField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being set marks
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountFieldGet = null;
        java.lang.String nameFieldGet = null;
        java.lang.String noteFieldGet = null;
        java.lang.String feeFieldGet = null;
        com.melsavex.lienviet24h.ui.ticket.success.TicketSuccessViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> amountField = null;
        androidx.databinding.ObservableField<java.lang.String> nameField = null;
        androidx.databinding.ObservableField<java.lang.String> noteField = null;
        androidx.databinding.ObservableField<java.lang.String> feeField = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 (invalidate all) | 0x10 (view model set) | 0x1 (title changed). The
            // other three blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    nameField = (viewModel != null) ? viewModel.title : null;
                    // Moves the slot-0 listener onto the current field. With a null view model the
                    // slot is registered to null and the toolbar title is set to null.
                    updateRegistration(0, nameField);


                    if (nameField != null) {
                        // read viewModel.title.get()
                        nameFieldGet = nameField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.amount : null
                    amountField = (viewModel != null) ? viewModel.amount : null;
                    updateRegistration(1, amountField);


                    if (amountField != null) {
                        // read viewModel.amount.get()
                        amountFieldGet = amountField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.payCode : null
                    noteField = (viewModel != null) ? viewModel.payCode : null;
                    updateRegistration(2, noteField);


                    if (noteField != null) {
                        // read viewModel.payCode.get()
                        noteFieldGet = noteField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.transTime : null
                    feeField = (viewModel != null) ? viewModel.transTime : null;
                    updateRegistration(3, feeField);


                    if (feeField != null) {
                        // read viewModel.transTime.get()
                        feeFieldGet = feeField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Click listeners and fixed toolbar options are applied only on the invalidate-all
            // pass (0x20), never on field changes.
            this.container.setOnClickListener(mCallback9);
            com.melsavex.lienviet24h.util.ViewUtils.setShareClickListener(this.mboundView5, mCallback10);
            com.melsavex.lienviet24h.util.ViewUtils.setSeeDetailVisible(this.mboundView5, false);
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarBackVisible(this.toolbar, true);
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarCloseVisible(this.toolbar, true);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView2 shows viewModel.transTime, which is carried in feeFieldGet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feeFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amountFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noteFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, nameFieldGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // viewModel
        com.melsavex.lienviet24h.ui.ticket.success.TicketSuccessViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);



        switch(sourceId) {
            case 1: {

                if (viewModelJavaLangObjectNull) {

                    viewModel.requestStoragePermission();
                }
                break;
            }
            case 2: {

                if (viewModelJavaLangObjectNull) {



                    viewModel.closeScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.payCode
        flag 3 (0x8L): viewModel.transTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
