/*
 * Shows one service entry in a search result list by writing the ServiceMenuItem's name into the
 * label view. setViewModel stores the item and sets a dirty bit, and executeBindings reads the
 * name through its getter and writes it on the next pass. The icon view is passed to
 * ImageTextItemBinding but is not set here, and no field of the item is observed, so changes
 * inside it appear only after setViewModel or invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;

public class ItemSearchServiceBinding extends com.melsavex.lienviet24h.binding.ImageTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon is found by id, at index 2. The label at index 1 is found through its
        // binding tag.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemSearchServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing is observed. The icon and label are handed to
        // ImageTextItemBinding in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-pass bit 0x2, which the 0x3 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(ServiceMenuItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new item. It falls inside the same 0x3 mask, so the label is
            // rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during
            // binding is handled on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ServiceMenuItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the name null, and writing null clears the label.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
