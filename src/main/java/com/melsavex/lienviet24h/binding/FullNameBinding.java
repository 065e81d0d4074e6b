/*
 * Binds a Contact's full name into one TextView inside a LinearLayout row. setItem stores the
 * contact and marks bit 1 dirty, and invalidateAll marks bit 2. executeBindings takes the mask and
 * clears it under the lock, then rewrites the label when either bit is set. The mask starts at -1,
 * so the first pass always binds.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.model.Contact;

public class FullNameBinding extends ItemTextBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    /**
     * Bit 1 means a new item and bit 2 means a full refresh; executeBindings tests both with mask
     * 3.
     */
    private long mDirtyFlags = -1;

    public FullNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(Contact item) {
        this.mItem = item;
        synchronized (this) {
            // Uses the same lock that executeBindings uses to read and clear the mask, so a flag
            // set during a pass is kept for the next one.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String fullName = null;
        Contact item = this.mItem;
        // With a null item, fullName stays null and the label is still written, which clears any
        // previous name. For example, flags 1 gives 1 & 3 = 1, so the label is set.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                fullName = item.getFullName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, fullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 2 & 3 is nonzero, so the next pass still rewrites
            // the label.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private FullNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
