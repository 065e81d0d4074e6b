/*
 * Fills a row layout from a Cinema, putting its name in titleView and its address in contentView.
 * setViewModel and invalidateAll set dirty bits and request a rebind, and executeBindings calls
 * both getters only when a bit is set. No observable fields are registered. Changes made inside
 * the Cinema show up only after setViewModel or invalidateAll runs again.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Cinema;

public class ContactItemBindingImpl extends InfoBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_contact_item, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }

    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 means a new Cinema was set and 0x2 a full invalidate; both lead to the same update.
     */
    private long mDirtyFlags = -1L;

    public ContactItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(Cinema viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the only variable accepted, the same id setViewModel notifies; any other id is
        // refused with false.
        if (variableId == 2) {
            setViewModel((Cinema) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        com.melsavex.lienviet24h.model.Cinema viewModel = this.viewModel;
        java.lang.String viewModelName = null;

        // With a null Cinema both strings stay null and the texts are cleared, not skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, viewModelAddress);
            TextViewBindingAdapter.setText(this.titleView, viewModelName);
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
            // 0x2 lies within the 0x3 mask, so the pass it schedules rewrites both texts from the
            // current Cinema.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields, matching the field
        // count 0 given to the superclass.
        return false;
    }

    private ContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Queues the first pass once every view field is assigned.
        invalidateAll();
    }

}
