/*
 * Binds a BillSummary to a row of three TextViews: tvFirst and tvSecond both receive the label,
 * and tvThird receives the value. The v_line view is only looked up by id. setViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock and,
 * if either bit is set, writes all three texts together.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BillSummary;

public class ItemLabelBinding extends SummaryRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 is the divider line; slots 1 to 3 are the text views handed to SummaryRowBinding.
        sViewsWithIds.put(R.id.v_line, 4);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ItemLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 to 3 are the texts, and 4 is the line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the texts are written even before a view model is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The observable count passed to super is 0, so no field is registered and this always
        // returns false.
        return false;
    }

    @Override
    public void setViewModel(BillSummary viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its variable changed, then schedules the bind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared under the lock, so bits set while binding trigger a later
            // pass.
            this.dirtyFlags = 0;
        }
        String viewModelValueGet = null;
        String viewModelLabelGet = null;
        BillSummary viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves both strings null, which clears all three texts.
            if (viewModel != null) {
                // read viewModel.value
                viewModelValueGet = viewModel.getValue();
                // read viewModel.label
                viewModelLabelGet = viewModel.getLabel();
            }

            TextViewBindingAdapter.setText(this.tvFirst, viewModelLabelGet);
            TextViewBindingAdapter.setText(this.tvSecond, viewModelLabelGet);
            TextViewBindingAdapter.setText(this.tvThird, viewModelValueGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected; the view model can only be set through setViewModel.
        return false;
    }
}
