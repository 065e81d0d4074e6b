package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.InputField;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds an InputField row: title, subtitle and value texts, plus a loading view that takes the
 * value's place while item.showLoading is true. Bit 1 means a new item and bit 2 means a full
 * refresh.
 */
public class ItemConfirmPaybillBindingImpl extends ItemConfirmPaybillBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // Slots 0 to 4 (root, the three texts, loading view) are not listed; mapBindings finds
        // them by binding tag, out of 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.rl_dropdown, 6);
        sViewsWithIds.put(R.id.ll_table, 7);
        sViewsWithIds.put(R.id.cb_type_fee, 8);
        sViewsWithIds.put(R.id.rv_item_detail, 9);
        sViewsWithIds.put(R.id.vl_child, 10);
    }

    {
        dirtyFlags = -1L;
    }

    public ItemConfirmPaybillBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemConfirmPaybillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing on the item is observed. A change inside the same
        // InputField shows only after setItem or invalidateAll runs again.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[8]
                , (GifImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (View) bindings[10]
        );
        this.loadingView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(InputField item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // It then schedules a rebind; bit 1 falls inside mask 3.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputField item = this.mItem;

        int valueTextVisibilityItemShowLoadingViewGONEViewVISIBLE = 0;
        java.lang.String itemDisplayName = null;
        int gifvLoadingViewVisibilityItemShowLoadingViewVISIBLEViewGONE = 0;
        java.lang.String itemDisplayValue = null;
        boolean itemShowLoading = false;
        if ((dirtyFlags & 3L) != 0) {

            // A null item leaves the texts null and showLoading false, so the value view is shown
            // and the loading view hidden.
            if (item != null) {
                // read item.displayName
                itemDisplayName = item.getDisplayName();
                // read item.showLoading
                itemShowLoading = item.isShowLoading();
                // read item.displayValue
                itemDisplayValue = item.getDisplayValue();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (itemShowLoading) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            // Example: showLoading true gives value GONE and loading VISIBLE, and false gives the
            // reverse, so exactly one of the two is visible.
            valueTextVisibilityItemShowLoadingViewGONEViewVISIBLE = ((itemShowLoading) ? (View.GONE) : (View.VISIBLE));
            gifvLoadingViewVisibilityItemShowLoadingViewVISIBLEViewGONE = ((itemShowLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 3L) != 0) {
            this.valueText.setVisibility(gifvLoadingViewVisibilityItemShowLoadingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, itemDisplayName);
            TextViewBindingAdapter.setText(this.subtitleText, itemDisplayName);
            this.loadingView.setVisibility(valueTextVisibilityItemShowLoadingViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.loadingView, itemDisplayValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
