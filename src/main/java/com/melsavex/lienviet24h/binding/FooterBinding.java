/*
 * Binds a layout that has a root LinearLayout and three child views found by id (container, footer
 * image, footer name) but no binding expressions. The constructor maps the views with mapBindings,
 * hands the three children to the CardFooterImageTextBinding superclass, tags the root and marks
 * the binding dirty. The single dirty bit only records that a rebind is pending, and
 * executeBindings clears it without writing to any view.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class FooterBinding extends CardFooterImageTextBinding { 

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so three
     * ids plus the root give the array size of 4 passed in the constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.iv_footer_image, 2);
        viewsWithIds.put(R.id.tv_footer_name, 3);
    }
    private final LinearLayout rootLayout;
    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    
    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view,
        // because mapBindings places the root at index 0 and so rootLayout is the same view as
        // root; in the other order the binding would be wiped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calls requestRebind, which schedules the first executeBindings.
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
        // No observable fields are registered, so no change can mark this binding dirty.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
