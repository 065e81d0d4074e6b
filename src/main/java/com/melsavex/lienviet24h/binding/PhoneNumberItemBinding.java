/*
 * Binds a phone-number row by collecting its root, the phone_num TextView and the img_delete
 * ImageView and passing them to ImageTextBinding. There are no binding expressions:
 * executeBindings only clears the dirty flags, and onFieldChange and setVariable reject
 * everything, so this class writes nothing into the views.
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

public class PhoneNumberItemBinding extends ImageTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is phone_num and slot 2 is img_delete; slot 0 is the root, so mapBindings is asked
     * for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.phone_num, 1);
        sViewsWithIds.put(R.id.img_delete, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PhoneNumberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhoneNumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image (slot 2) is passed before the text (slot 1), following ImageTextBinding's
        // parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 1 only makes hasPendingBindings true until the next executeBindings pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldtId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags lets hasPendingBindings report false after one pass; no view is
        // changed.
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
