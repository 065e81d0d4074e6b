/*
 * Binding for a dialog layout with a play image and a close image under a RelativeLayout root. It
 * binds no data: no observables are registered (local field count 0), so onFieldChange never marks
 * anything, and executeBindings only clears the dirty flags. mapBindings fills three slots; slots
 * 1 and 2 go to the base class as its two ImageViews.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.dialog.program.ProgramDialogPresenterImpl;

public class PlayCloseBinding extends DialogProgramBinding {
    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public PlayCloseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 marks a full invalidate. hasPendingBindings reports true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the presenter: no flag is set and no rebind is requested, since executeBindings
     * reads nothing from it.
     */
    @Override
    public void setViewModel(ProgramDialogPresenterImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Static fields are initialized when the class loads, before any constructor call, so
     * mapBindings already sees them filled even though they are declared after the constructors.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps iv_play to index 1 (programImage) and btn_close to index 2 (closeView). These views
        // have ids but no binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }

    /**
     * Returns false for any variable id, so the presenter is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
