/*
 * Shows a Contact in a checkable list row by writing its phone and full name into the two text
 * views of ItemCheckBinding. Bit 1 marks a new item and bit 2 a full invalidation. Either one
 * makes executeBindings re-read the item. Nothing observable is registered, so text changes only
 * after setItem or invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;

public class ContactItemBinding extends ItemCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps layout ids to slots 3 to 8 of the mapBindings array. Slots 0 to 2 are the root and
        // the two text views.
        viewsWithIds.put(R.id.ll_contact_item, 3);
        viewsWithIds.put(R.id.contact_cb, 4);
        viewsWithIds.put(R.id.iv_icon, 5);
        viewsWithIds.put(R.id.iv_logo_lv, 6);
        viewsWithIds.put(R.id.view_line_1, 7);
        viewsWithIds.put(R.id.view_line_2, 8);
    }

    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout contactItemLayout;

    public ContactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public void setItem(@Nullable Contact item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 falls within the mask of 3 used in executeBindings, so the next pass re-reads
            // the item.
            dirtyFlags |= 1L;
        }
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
        Contact item;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        item = this.mItem;
        String itemGetFullName = null;
        String itemGetPhone = null;
        // 3 covers both bits. A new item (1) or a full invalidation (2) both refresh the row.
        long loadModel = dirtyFlags & 3L;
        // With a null item the two strings stay null, so the text views are set to null rather
        // than keeping the previous row's values.
        if(loadModel != 0 && item != null) {
            itemGetFullName = item.getFullName();
            itemGetPhone = item.getPhone();
        }

        if (loadModel != 0) {
            // The phone goes into labelText and the full name into valueText.
            TextViewBindingAdapter.setText(labelText, itemGetPhone);
            TextViewBindingAdapter.setText(valueText, itemGetFullName);
        }
    }


    private ContactItemBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] args) {
        // Zero observable slots, which is why onFieldChange always returns false. The argument
        // order follows the superclass constructor, not the slot numbers.
        super(
                component,
                view,
                0,
                (CheckBox) args[4],
                (ImageView) args[5],
                (ImageView) args[6],
                (LinearLayout) args[3],
                (TextView) args[2],
                (TextView) args[1],
                (View) args[7],
                (View) args[8]);
    
        this.contactItemLayout = (LinearLayout) args[0];
        this.contactItemLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
            setRootTag(view);

        // Sets flags to 2 so the first pass binds whatever item is present, even null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
