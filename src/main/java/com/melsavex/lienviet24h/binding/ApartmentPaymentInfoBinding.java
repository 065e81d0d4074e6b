package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter;

/**
 * Shows recyclerView only when the presenter's billCount is above one.
 */
public class ApartmentPaymentInfoBinding extends DualRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means billCount changed, 2 means a new presenter, 4 means a full rebind
     * requested by invalidateAll().
     */
    private long mDirtyFlags = -1;

    static {
        // The view found by this id fills slot 2 of the three-slot bindings array passed to the
        // constructor.
        sViewsWithIds.put(R.id.rv_paymentInfo, 2);
    }

    public ApartmentPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private ApartmentPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, billCount. Only container and recyclerView have their
        // binding tags cleared here.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        this.container.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, so the next executeBindings() pass recomputes every binding.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is still set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCount(ObservableField<Integer> mVar, int fieldId) {
        // ObservableField reports set() with field id 0. Any other id leaves the count clean.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(ApartmentBillPresenter viewModel) {
        // Bit 2 makes the next pass re-read and re-register billCount from the new presenter.
        this.vi = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean hasMultipleElement;
        long dirtyFlags;
        int recyclerViewVisibility = 0;
        // Snapshot and clear under the lock, so a bit set after this point survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 7 = 4|2|1, so a full rebind, a new presenter or a billCount change all recompute
        // visibility.
        long viewModelDirtyFlags = (dirtyFlags << 0) & 7;
        if (viewModelDirtyFlags != 0) {
            ObservableField<Integer> billCount = this.vi != null ? this.vi.amountValue : null;
            // Slot 0 is re-registered on every pass to follow the current presenter's field. It
            // must match case 0 in onFieldChange.
            updateRegistration(0, billCount);
            // A null field or null value unboxes to 0, which hides the list.
            int billCount2 = ViewDataBinding.safeUnbox(billCount != null ? billCount.get() : null);
            if (billCount2 > 1) {
                hasMultipleElement = true;
            } else {
                hasMultipleElement = false;
            }
            if (viewModelDirtyFlags != 0) {
                if (hasMultipleElement) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!hasMultipleElement) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. For example, billCount 1 gives
                // GONE and 2 gives VISIBLE.
                recyclerViewVisibility = View.GONE;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
