/*
 * Binds a transaction row: a phone-number text, an amount text, a status text and a divider view
 * are found by id, and the root LinearLayout is slot 0. There are no variables and no observed
 * fields, so binding passes only clear the dirty bit and never write to a view. The constructor
 * maps five slots, hands four views to the base class, tags the root and schedules one pass
 * through invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class TransactionItemBinding extends BaseTransactionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 4 of the five-slot array that mapBindings builds in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPhoneNumber, 1);
        sViewsWithIds.put(R.id.txtAmount, 2);
        sViewsWithIds.put(R.id.txtTransStatus, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    // lifecycle
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses; it marks one pending pass with nothing to
                // bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public TransactionItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Private; it is reached only from the public constructor, once mapBindings has filled the
     * five slots. Zero local fields are declared to the base class.
     */
    private TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: the result text goes in the
        // status view (3), the account in the phone number (1), the amount in the amount (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the mapping tag on the root and then calling setRootTag links the row view to
        // this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only takes and clears the dirty bit, so hasPendingBindings turns false after the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
