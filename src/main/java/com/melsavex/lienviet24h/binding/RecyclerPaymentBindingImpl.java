/*
 * Binds a bill payment content layout to a BillPaymentPresenter so that the amountList
 * RecyclerView shows only when the presenter's amountLimit observable holds a value above 1. The
 * second list, rv_paymentInfo, is only passed to the superclass. An amountLimit change or
 * invalidateAll sets a dirty bit; executeBindings takes the mask, re-reads the limit and updates
 * the list's visibility.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;

public class RecyclerPaymentBindingImpl extends TransportContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rv_paymentInfo is found by id; the root and amountList at slots 0 and 1 come from
        // binding tags.
        sViewsWithIds.put(R.id.rv_paymentInfo, 2);
    }

    /**
     * Bit 0x1 marks an amountLimit change and 0x4 a full refresh; -1 keeps a first pass pending.
     */
    private long dirtyFlags = -1L;

    public RecyclerPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] serves as both the root and contentLayout; one local field slot is reserved
        // for amountLimit.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.amountList.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with amountLimit, so this cast holds.
                return onChangeViewModelAmountLimit((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountLimit(ObservableField<Integer> ViewModelAmountLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillPaymentPresenter viewModel = this.mViewModel;
        Integer viewModelAmountLimitGet = null;
        int viewModelAmountLimitViewVISIBLEViewGONE = 0;
        int safeUnboxViewModelAmountLimitGet = 0;
        boolean safeUnboxViewModelAmountLimitGetInt1 = false;
        ObservableField<Integer> ViewModelAmountLimit = null;

        // Any of the three low bits leads to a re-read, since the visibility depends on both the
        // presenter and its value.
        if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read viewModel.amountLimit
                    ViewModelAmountLimit = viewModel.amountLimit;
                }
                // Points slot 0 at the current amountLimit, or drops it when there is no
                // presenter.
                updateRegistration(0, ViewModelAmountLimit);


                // safeUnbox turns a null Integer into 0, so a missing presenter or an unset limit
                // hides the list. Example: 2 gives VISIBLE; 1, 0 or null give GONE.
                if (ViewModelAmountLimit != null) {
                    // read viewModel.amountLimit.get()
                    viewModelAmountLimitGet = ViewModelAmountLimit.get();
                }


                // read safeUnbox(viewModel.amountLimit.get())
                safeUnboxViewModelAmountLimitGet = ViewDataBinding.safeUnbox(viewModelAmountLimitGet);
                // read safeUnbox(viewModel.amountLimit.get()) > 1
                safeUnboxViewModelAmountLimitGetInt1 = (safeUnboxViewModelAmountLimitGet) > (1);
            // Records in the local copy which branch was taken, 0x10 for shown and 0x8 for hidden;
            // the field mask is not affected.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelAmountLimitGetInt1) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(viewModel.amountLimit.get()) > 1 ? View.VISIBLE : View.GONE
                viewModelAmountLimitViewVISIBLEViewGONE = ((safeUnboxViewModelAmountLimitGetInt1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {



            // GONE removes the list from layout, so the surrounding content closes up instead of
            // leaving a gap.
            this.amountList.setVisibility(viewModelAmountLimitViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id; there are no generic variables to set here.
        return false;
    }
}
