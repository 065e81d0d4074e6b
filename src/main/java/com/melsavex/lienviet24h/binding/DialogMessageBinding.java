/*
 * Maps a dialog layout's title, message and cancel views into the base binding and keeps the outer
 * frame as root. It has no variables and no observables, so a binding pass changes no view. The
 * constructor maps four slots, passes three views up, clears the root's tag and schedules a first
 * pass through invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class DialogMessageBinding extends com.melsavex.lienviet24h.binding.BaseDialogMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Title, message and cancel button are found by id in slots 1 to 3; slot 0 holds the root
        // frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;

    // lifecycle
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only refresh bit; it just keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public DialogMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is ever registered, so onFieldChange has nothing to
        // handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root frame is slot 0; clearing its tag and then calling setRootTag links the root
        // view to this binding.
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only takes and clears the dirty bits, so hasPendingBindings turns false after the pass
        // while no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; this binding accepts no variable.
        return false;
    }
}
