/*
 * Binds a PolicyItem's name into the primary text view of a CardInfoBinding layout. Setting the
 * model sets bit 1 and invalidateAll sets bit 2. Either one makes the next pass read getName
 * again. Nothing observable is registered, so the text only changes through setModel or
 * invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PolicyItem;

public class NameItemBinding extends CardInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 2 is the only view found by id. Slot 0 is the content layout and slot 1 the primary
        // text.
        viewsWithIds.put(R.id.tv_value, 2);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;


    public NameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void setModel(@Nullable PolicyItem model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies property observers of this binding with that id before the views are refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PolicyItem model;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        model = this.mModel;
        String modelGetName = null;
        // The mask 3 matches either a new model (1) or a full invalidation (2).
        long loadModel = dirtyFlags & 3L;
        // If the model is null the name stays null and the text view is cleared.
        if(loadModel != 0 && model != null) {
            modelGetName = model.getName();
        }

        if (loadModel != 0) {
            TextViewBindingAdapter.setText(textPrimary, modelGetName);
        }
    }


    private NameItemBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] args) {
        // Zero observable slots. The content layout is slot 0 and also the root passed to
        // mapBindings.
        super(
                component,
                view,
                0,
                (LinearLayout) args[0],
                (TextView) args[1],
                (TextView) args[2]);
    
        this.llContent.setTag(null);
        this.textPrimary.setTag(null);
            setRootTag(view);

        // The constructor's rebind fills the text from whatever model is set, or clears it when
        // there is none.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
