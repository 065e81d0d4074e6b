/*
 * Fills one label/value row from a DisplayItem, setting both texts and applying the item's bold
 * flag to each. setItem marks dirty bit 1 and invalidateAll marks bit 2. executeBindings takes and
 * clears the mask under the lock, then rewrites all four view properties when either bit is set.
 * The fourth mapped view, found by the view_line id, is handed to the superclass and never touched
 * here.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.util.ViewUtils;

public class InfoRowBinding extends ItemSimpleBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout container;
    private final TextView labelText;
    private final TextView valueText;
    private long mDirtyFlags = -1;

    static {
        // Slot 3 of the four-entry bindings array receives the view_line view; slots 0 to 2 hold
        // the root container and the two TextViews.
        sViewsWithIds.put(R.id.view_line, 3);
    }

    public InfoRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(DisplayItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean bold = false;
        String label = null;
        String value = null;
        DisplayItem item = this.mItem;
        // A null item leaves label and value null and bold false, so the row is blanked and shown
        // in normal weight rather than keeping old values.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                bold = item.isBold();
                label = item.getDisplayLabel();
                value = item.getDisplayValue();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
            // Label and value always share one bold setting; there is no path that makes only one
            // of them bold.
            ViewUtils.setTextBold(this.labelText, bold);
            TextViewBindingAdapter.setText(this.valueText, value);
            ViewUtils.setTextBold(this.valueText, bold);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 2 & 3 is nonzero, so the next pass still rewrites
            // every property.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
