/*
 * Shows one BillParam as a text row: its display string fills both titleView and subtitleView, and
 * its value fills valueView. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * Either one makes executeBindings read both getters once and write all three texts, and a null
 * BillParam clears them. With no observable fields, changes inside a BillParam reach the views
 * only after setViewModel or invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsavex.lienviet24h.R;

public class ItemInfoApartmentBinding extends com.melsavex.lienviet24h.binding.TextRowsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemInfoApartmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 to 3 are the three texts and 4 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInfoApartmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root is kept privately here; the base class receives only the three texts and the
        // divider.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in mask 0x3, so the first pass writes the row from whatever model
                // is set by then.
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
    public void setViewModel(@Nullable com.melsavex.lienviet24h.model.BillParam ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding before requesting the rebind; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel during the pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsavex.lienviet24h.model.BillParam viewModel = this.mViewModel;
        java.lang.String viewModelParamDisplay = null;
        java.lang.String viewModelParamValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paramDisplay
                    viewModelParamDisplay = viewModel.getParamDisplay();
                    // read viewModel.paramValue
                    viewModelParamValue = viewModel.getParamValue();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelParamDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelParamDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelParamValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the row's model goes in only through setViewModel.
        return false;
    }
}
