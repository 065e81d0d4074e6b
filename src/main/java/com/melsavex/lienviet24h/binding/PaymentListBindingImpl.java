/*
 * Binds a LinearLayout root holding two RecyclerViews, rv_paymentInfo and rv_input_auto, with no
 * data-driven expressions. It maps the views into BaseRecyclerBinding, and its binding pass only
 * clears the dirty flags. Nothing here takes a view model, and setVariable declines every
 * variable.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;

public class PaymentListBindingImpl extends BaseRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // rv_paymentInfo gets slot 1 and rv_input_auto slot 2, but the super call passes slot 2
        // before slot 1, so the base constructor's parameter order decides which field receives
        // which list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_paymentInfo, 1);
        sViewsWithIds.put(R.id.rv_input_auto, 2);
    }

    public PaymentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: slot 0 for the root and slots 1 and 2 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the sole flag; it only keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
