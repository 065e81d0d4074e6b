/*
 * Concrete binding that maps a spinner item layout onto the views BaseSpinnerBinding expects, with
 * no variables and no observed fields. The constructor finds all views through mapBindings and
 * tags the root. It then triggers one binding pass, which only clears the dirty flags because
 * nothing is bound. The overrides report pending work until that pass runs and reject every
 * variable.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class SpinnerItemBinding extends BaseSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id here; only slot 0, the root layout, is found through its
        // binding tag.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_spinner, 2);
        sViewsWithIds.put(R.id.tv_selected_item, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.sp_items, 6);
    }

    // variables
    private long mDirtyFlags = -1L;

    public SpinnerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SpinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The array order does not match the superclass parameter order, so
        // each cast picks the slot whose id maps to that parameter, for example sp_items at slot
        // 6.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (AppCompatSpinner)
                        bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        // Clears the root's binding tag used by mapBindings.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only resets the flags, which makes hasPendingBindings
        // false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough to mark work pending and let requestRebind schedule a
            // pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because the layout declares no variables.
        return false;
    }
}
