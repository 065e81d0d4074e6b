/*
 * Binds a layout that has a root LinearLayout, a phone text view, a title text view and a
 * separator line, with no binding expressions. The constructor maps the views by id, passes the
 * three children to the TwoTextBinding superclass, tags the root and marks the binding dirty.
 * executeBindings only clears the dirty bit, so hasPendingBindings is true from construction until
 * the first binding pass.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class PhoneTitleBinding extends TwoTextBinding { 

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns txt_phone, txt_title and view_line to slots 1 to 3 of the mapped array; slot 0 is
     * the root, which is why 4 is passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_phone, 1);
        viewsWithIds.put(R.id.txt_title, 2);
        viewsWithIds.put(R.id.view_line, 3);
    }
    private final LinearLayout container;
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;
    
    public PhoneTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PhoneTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the root's tag first, because container is the same view as root and setRootTag
        // must store this binding on it afterwards.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always refuses to schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout binds no expressions, the flags are only cleared
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }
}
