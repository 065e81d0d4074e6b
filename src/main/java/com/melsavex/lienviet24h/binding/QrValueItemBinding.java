/*
 * Binds one QR detail row by writing the display text of a DetailRow into the CurrencyEditText
 * through ViewUtils.setText. setViewModel and invalidateAll set dirty bits and request a rebind,
 * and executeBindings consumes those bits under the lock and updates the field. No observables are
 * registered, so changes inside the DetailRow appear only after the row is set again or
 * invalidated.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;

public class QrValueItemBinding extends QrAmountInputBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 5 are found by id; slot 1 is the amount field and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        QrValueItemBinding.sViewsWithIds.put(R.id.ll_value, 2);
        QrValueItemBinding.sViewsWithIds.put(R.id.tv_qr_display, 3);
        QrValueItemBinding.sViewsWithIds.put(R.id.tv_qr_display_bold, 4);
        QrValueItemBinding.sViewsWithIds.put(R.id.tv_qr_value, 5);
    }
    
    /**
     * Bit 0x1 marks a new view model and 0x2 marks a full rebind.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    
    public QrValueItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, QrValueItemBinding.includes, QrValueItemBinding.sViewsWithIds));
    }
    
    private QrValueItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (CurrencyEditText)array[1], (LinearLayout)array[2], (TextView)array[3], (TextView)array[4], (TextView)array[5]);
        this.dirtyFlags = -1L;
        this.etAmount.setTag(null);
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flags to 0x2 in place of the -1 above, so the first pass writes the display
        // text.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DetailRow viewModel = this.viewModel;
        String display = null;
        // Example: after setViewModel the flags are 0x1, 0x1 & 0x3 is nonzero, and getDisplay is
        // read. With a null row, the text written is null.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            display = viewModel.getDisplay();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewUtils.setText(this.etAmount, display);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setViewModel(final DetailRow viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property observers of the change; requestRebind then
        // schedules executeBindings.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
