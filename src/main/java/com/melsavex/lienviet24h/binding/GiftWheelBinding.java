/*
 * Binds a layout that declares no variables. The constructor maps nine views out of the root,
 * passes the eight with ids to the superclass in a fixed order, and keeps the root itself. Because
 * nothing is bound, the dirty-flag word only tracks whether a pass is pending, and executeBindings
 * just clears it.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class GiftWheelBinding extends ItemAccountBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the
        // root, so the ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wheel, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_gift, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.ll_share, 7);
        sViewsWithIds.put(R.id.iv_logo_lv_24h, 8);
    }

    public GiftWheelBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 must be larger than the highest slot in sViewsWithIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * It starts at -1, with every bit set, so the binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRoot;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass gets a localFieldCount of 0.
        // No change can therefore mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, but no view depends on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private GiftWheelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order and match the slots in
        // sViewsWithIds. For example, btn_close is slot 2 and is passed first as the ImageButton.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // invalidate target getters
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }
}
