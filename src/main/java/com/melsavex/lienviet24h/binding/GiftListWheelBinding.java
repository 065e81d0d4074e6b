package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;

/**
 * Only maps views to fields. There are no variables or observed fields, so nothing is bound to the
 * views.
 */
public class GiftListWheelBinding extends ImageActionBinding {
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. Slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.iv_wheel, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.iv_list_gift, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(R.id.ll_gifts, 7);
        sViewsWithIds.put(R.id.rv_use_gits, 8);
    }

    public GiftListWheelBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indexes 0 to 8, and 8 is the largest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftListWheelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rebinds all variables and invalidates views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit. It keeps hasPendingBindings true until the first
                // pass.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * @return true if any bindings are pending
     */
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
        // With nothing to bind, the pass only clears the dirty bits.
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
