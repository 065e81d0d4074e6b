/*
 * Shows one string in a text view inside a linear container, taking the string from the text field
 * inherited from ListItemBinding. invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the text whenever any
 * bit of 0x3 is set.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends ListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because neither view needs an explicit id mapping; mapBindings finds both through their
     * binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final TextView textView;
    private long mDirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: nothing observable is registered, so onFieldChange never marks
        // the binding dirty.
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask tested in
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a later invalidateAll schedules a
            // fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String textValue = null;

        // The inherited text is read on every pass, but it reaches the view only when a bit in 0x3
        // is set; changing text alone does not refresh the view until a rebind is requested.
        textValue = text;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set by variable id; the string comes only from the inherited field.
        return false;
    }
}
