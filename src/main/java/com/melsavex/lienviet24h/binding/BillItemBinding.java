/*
 * Fills one bill row from a BillInfo. setBillItem stores the item and invalidateAll starts a full
 * refresh, and each of them schedules a rebind. executeBindings then takes and clears the pending
 * bits and writes the item's check state to the checkbox and its formatted amount to a text view.
 * A null item leaves the box unchecked and hands a null amount to the formatter.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BillInfo;

/**
 * Binds one bill row to a BillInfo. There are no observable fields, so only setBillItem or invalidateAll()
 * trigger a rebind. 0x1 marks a new item and 0x2 marks the first pass.
 */
public class BillItemBinding extends BillBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot numbers in the array that mapBindings returns. These four views are
     * found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_contact_item, 2);
        sViewsWithIds.put(R.id.bill_cb, 3);
        sViewsWithIds.put(R.id.ll_detail_bill, 4);
        sViewsWithIds.put(R.id.v_line_top, 5);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Receives the currency text built from the item's bill amount.
     */
    private final android.widget.TextView mboundView6;

    public BillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots. Slots 2 to 5 are found by id alone, slot 0 is the root and slots 1 and 6 come
        // from tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (RadioButton) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (View) bindings[5]
                );
        // mapBindings uses the tags to find bound views, so they are cleared once the references
        // are held.
        this.billCheckBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Without this first rebind the row would show layout defaults until setBillItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with the single bit that makes executeBindings
            // write both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBillItem(BillInfo BillItem) {
        // The field is written before the bit is set, so the pass that runs next already sees the
        // new item.
        this.mBillItem = BillItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered. Changes made inside a BillInfo after binding stay hidden
        // until setBillItem runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setBillItem that arrives while views
        // are being written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean_ = false;
        java.lang.Boolean billInfoBooleanCheck = null;
        String billInfoBillAmount = null;
        BillInfo billInfo = this.mBillItem;

        // Either bit re-reads both values; reading the check state and the amount is not split any
        // further.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item yields a null check flag and a null amount.
            billInfoBooleanCheck = (billInfo != null) ? billInfo.getBooleanCheck() : null;
            billInfoBillAmount = (billInfo != null) ? billInfo.getBillAmount() : null;

            // unboxes the check state, null counts as false
            boolean_ = ViewDataBinding.safeUnbox(billInfoBooleanCheck);
            if ((dirtyFlags & 0x3L) != 0) {
                if(boolean_) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.billCheckBox, boolean_);
            // The amount goes through FormatUtils.formatNumberString, and the result fills the
            // R.string.common_currency format string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.common_currency, com.melsavex.lienviet24h.util.FormatUtils.formatNumberString(billInfoBillAmount)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can only be set through setBillItem.
        return false;
    }
}
