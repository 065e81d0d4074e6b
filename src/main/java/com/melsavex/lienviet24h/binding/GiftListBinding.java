/*
 * Concrete binding for a layout that has no binding variables: it only locates nine views, passes
 * eight of them to the ContactListBinding constructor and keeps the root FrameLayout itself. Its
 * dirty-flag bookkeeping follows the usual pattern, but executeBindings writes nothing to the
 * views, setVariable rejects every id and onFieldChange reports no change. After construction the
 * views therefore keep whatever the layout set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;

public class GiftListBinding extends ContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root, so the eight ids take slots 1 to 8 of the nine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wheel, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.iv_list_gift, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(R.id.ll_gifts, 7);
        sViewsWithIds.put(R.id.rv_list_gits, 8);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 1, and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public GiftListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private GiftListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, and the array slots must match the ids registered in
        // sViewsWithIds, e.g. slot 2 is btn_close, passed as the ImageButton.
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
        // invalidate all.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
