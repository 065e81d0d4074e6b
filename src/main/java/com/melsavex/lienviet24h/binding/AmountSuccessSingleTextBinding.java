package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.model.DetailRow;

/**
 * Shows a DetailRow's display text in the inherited title TextView.
 */
public class AmountSuccessSingleTextBinding extends TitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There are no static ids: the root at slot 0 and title at slot 1 are both found by tag, which
     * gives an array size of 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout root;


    public AmountSuccessSingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(DetailRow viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
        DetailRow detailRow = this.mViewModel;
        java.lang.String detailRowDisplay = null;
        if ((dirtyFlags & 0x3L) != 0) {

            if (detailRow != null) {
                // read viewModel.display
                detailRowDisplay = detailRow.getDisplay();
            }
        }
        // A null row passes null text to title.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, detailRowDisplay);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    private AmountSuccessSingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidate all to trigger bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
