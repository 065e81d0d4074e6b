/*
 * Binds a TicketInfo to a ticket row, showing its transaction time and ticket code in two text
 * views. setViewModel and invalidateAll set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock and, if either bit is set, reads both getters and
 * writes both texts. The barcode image, the expiry text and the item layout are only resolved by
 * id and handed to the superclass.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TicketInfo;

public class TicketItemBinding extends ItemEvoucherBhdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // Maps the ids of the three views without expressions to slots 3 to 5 of the mapped array,
        // which the private constructor casts and passes up.
        sViewsWithIds.put(R.id.ll_contact_item, 3);
        sViewsWithIds.put(R.id.txtExpDate, 4);
        sViewsWithIds.put(R.id.imgBarCode, 5);
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView transTimeView;
    private final TextView ticketCodeView;

    // variables
    private long mDirtyFlags = -1L;

    public TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing here is observed (the local field count is 0), so no change notification ever marks
     * a view dirty. Only setViewModel and invalidateAll() cause rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh and bit 0x1 is set by setViewModel, so the mask 0x3 in
            // executeBindings catches either one.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    private TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transTimeView = (TextView) bindings[1];
        this.transTimeView.setTag(null);
        this.ticketCodeView = (TextView) bindings[2];
        this.ticketCodeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(TicketInfo ticketInfo) {
        this.mViewModel = ticketInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketInfoTicketCode = null;
        java.lang.String ticketInfoTransTime = null;
        TicketInfo ticketInfo = this.mViewModel;

        // With a null view model both getters are skipped, and both texts are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ticketInfo != null) {
                ticketInfoTransTime = ticketInfo.getTransTime();
                ticketInfoTicketCode = ticketInfo.getTicketCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transTimeView, ticketInfoTransTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCodeView, ticketInfoTicketCode);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
