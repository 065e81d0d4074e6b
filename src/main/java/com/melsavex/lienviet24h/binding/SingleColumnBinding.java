/*
 * Concrete binding for a LinearLayout root with a single TextView and no model variables. The
 * public constructor maps tagged and id-listed views into an array, and the private one casts the
 * entries, clears the root's tag and marks everything dirty. Its executeBindings only clears the
 * dirty flags, so after the first pass hasPendingBindings returns false until invalidateAll runs
 * again.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class SingleColumnBinding extends ItemSuccessGatewayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This puts the text view in slot 1 of the mapped array. Slot 0 holds the root, which the
        // private constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.tv_columnOne, 1);
    }


    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public SingleColumnBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 2 covers slot 0 (root) and slot 1 (text view). A larger id in
        // sViewsWithIds would need a bigger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this class uses; any non-zero value makes hasPendingBindings
            // report true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int bR) {
        // The super call passes a local field count of 0, so no observable is ever registered and
        // no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, and no view is updated. A rebind pass
        // therefore only resets the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
