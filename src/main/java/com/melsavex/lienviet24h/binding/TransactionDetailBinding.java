/*
 * Binds a transfer confirmation screen to a TransferConfirmPresenter. Six ObservableField<String>
 * values on the presenter fill five text views and the toolbar title, and three click listeners
 * forward to the presenter. Each observed field owns one local slot (0 to 5) and one dirty bit
 * (0x1 to 0x20); 0x40 marks a new presenter and 0x80 a full invalidation. Field callbacks and
 * setViewModel set bits, and executeBindings takes and clears them under the lock, re-registers
 * the affected fields and updates only the views whose masks match.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.transfer.confirm.TransferConfirmPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class TransactionDetailBinding extends RecyclerBinding  implements PositionClickListener.ClickCallback { 
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists only the three views handed to the superclass that have no expressions; mapBindings
     * fills slots 1 to 8 from the views' binding tags, giving the 12-slot array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.rv_phone_trans, 9);
        viewsWithIds.put(R.id.tvTitle, 10);
        viewsWithIds.put(R.id.ll_bottom, 11);
    }
    private final RelativeLayout container;
    private final Button confirmButton;
    private final Button cancelButton;
    private final TextView amountText;
    private final TextView labelText;
    private final TextView valueText;
    private final TextView feeText;
    private final TextView totalText;
    /**
     * Each listener carries an id that matches a case in onItemClick: 1 and 2 lead to goBack and 3
     * to confirmTransfer.
     */
    private final View.OnClickListener onRetryListener;
    private final View.OnClickListener confirmTransferListener;
    private final View.OnClickListener onConfirmListener;

    /**
     * All bits set, so the binding reports pending work before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    
    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable slots; updateRegistration later uses slots 0
        // to 5.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[9]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[10]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.feeText = (TextView) bindings[5];
        this.feeText.setTag(null);
        this.totalText = (TextView) bindings[6];
        this.totalText.setTag(null);
        this.confirmButton = (Button) bindings[7];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[8];
        this.cancelButton.setTag(null);
        // toolbar is a superclass field, so its tag is cleared here as well.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        onRetryListener = new PositionClickListener(this, 1);
        confirmTransferListener = new PositionClickListener(this, 3);
        onConfirmListener = new PositionClickListener(this, 2);
        // Sets 0x80, which every mask in executeBindings includes, so the first pass reads all
        // fields and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; this is enough because 0x80 alone already selects
                // every update.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TransferConfirmPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of all six field masks (0xc1 to 0xe0) but not of 0x80. A new presenter
            // therefore re-reads and re-registers all six fields, while the click listeners stay
            // attached and read mViewModel only at click time.
            dirtyFlags |= 0x40L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onTotalAmountChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onValueChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFeeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onSourceMoneyChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTotalAmountChanged(ObservableField<String> ViewModelSourceMoney, int fieldId) {
        // ObservableField.set reports fieldId 0. Returning true makes the base class schedule a
        // rebind after the bit is set.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onValueChanged(ObservableField<String> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAmountChanged(ObservableField<String> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFeeChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDescriptionChanged(ObservableField<String> ViewModelFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSourceMoneyChanged(ObservableField<String> ViewModelTotalAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this pass sets new bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferConfirmPresenter viewModel = mViewModel;
        String totalAmountGet = null;
        String titleGet = null;
        String amountGet = null;
        String feeGet = null;
        String detailGet = null;
        String sourceMoneyGet = null;

        // With no bit among the low eight set, no field is read. For example, a fee change sets
        // 0x8, and among the field groups only the 0xc8 check passes, so only the fee is read.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelTotalAmount = null;
                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.totalAmount;
                }
                // Runs even when the field is null, which drops the listener held on the previous
                // presenter's field in slot 0.
                updateRegistration(0, viewModelTotalAmount);
                if (viewModelTotalAmount != null) {
                    totalAmountGet = viewModelTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    titleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(2, viewModelAmount);
                if (viewModelAmount != null) {
                    amountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelFee = null;
                if (viewModel != null) {
                    // read viewModel.fee
                    viewModelFee = viewModel.fee;
                }
                updateRegistration(3, viewModelFee);
                if (viewModelFee != null) {
                    feeGet = viewModelFee.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelDetail = null;
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.description;
                }
                updateRegistration(4, viewModelDetail);
                if (viewModelDetail != null) {
                    detailGet = viewModelDetail.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelSourceMoney = null;
                if (viewModel != null) {
                    // read viewModel.sourceMoney
                    viewModelSourceMoney = viewModel.sourceMoney;
                }
                updateRegistration(5, viewModelSourceMoney);
                if (viewModelSourceMoney != null) {
                    sourceMoneyGet = viewModelSourceMoney.get();
                }
            }
        }
        // Views are written only after every field has been read. Each view uses the same mask as
        // the field it shows, so a single changed bit touches only one view.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, sourceMoneyGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, amountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, detailGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.feeText, feeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalAmountGet);
        }
        // Only a full invalidation (0x80) attaches the listeners, so they are set once after
        // construction and not on every presenter change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.confirmButton.setOnClickListener(onConfirmListener);
            this.cancelButton.setOnClickListener(confirmTransferListener);
            ViewUtils.setOnBackClickListener(toolbar, onRetryListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, titleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // mViewModel is read at click time. A click that happens before a presenter is set does
        // nothing.
        switch(position) {
            case 1: {
                TransferConfirmPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                TransferConfirmPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            case 3: {
                TransferConfirmPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.confirmTransfer();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, including the presenter's, so callers must use setViewModel.
        return false;
    }
}
