/*
 * Binds a switch row layout to a LinkedAccount so that the label shows the account's getDesc()
 * value. It observes no fields: setViewModel sets bit 1, a full rebind sets bit 2, and
 * executeBindings rewrites the label whenever either bit is set.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.LinkedAccount;

public class LinkItemBinding extends SwitchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.switch_link, 3);
    }

    public LinkItemBinding(DataBindingComponent component, View root) {
        // The array has 4 slots: the root in 0, the label in 1, rl_item in 2 and switch_link in 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private LinkItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A field count of 0 means nothing is registered, which is why onFieldChange never reports
        // a change.
        super(component, root, 0, (RelativeLayout) bindings[2], (RelativeLayout) bindings[0], (SwitchCompat) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.switchRow.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(LinkedAccount viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside a LinkedAccount do not refresh the label; only setViewModel or
        // invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        String data = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LinkedAccount viewModel = this.viewModel;
        // Mask 3 covers both bits. With no model, data stays null and the label is cleared.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            data = viewModel.getDesc();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, data);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
