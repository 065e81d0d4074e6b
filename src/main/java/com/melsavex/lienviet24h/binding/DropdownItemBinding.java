/*
 * Binds a dropdown list row to an InputField: the title and subtitle views both show the field's
 * display name, and the label view shows its display value. setViewModel and invalidateAll only
 * set bits in dirtyFlags and request a rebind. The library later runs executeBindings, which takes
 * and clears those bits under the object lock and then pushes values to the views. No observable
 * is registered, so a change inside the InputField reaches the views only after setViewModel or
 * invalidateAll is called again.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.InputField;

public class DropdownItemBinding extends ItemLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots in the array returned by mapBindings. Slots 1 to 3 hold the
     * three text views and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        DropdownItemBinding.sViewsWithIds.put(R.id.v_line, 4);
        DropdownItemBinding.sViewsWithIds.put(R.id.rl_dropdown, 5);
        DropdownItemBinding.sViewsWithIds.put(R.id.iv_icon_dropdown, 6);
        DropdownItemBinding.sViewsWithIds.put(R.id.ll_child, 7);
        DropdownItemBinding.sViewsWithIds.put(R.id.vl_child, 8);
    }
    
    /**
     * Bit 0x1 marks a new view model and 0x2 marks a full rebind; executeBindings updates the
     * views when either bit is set.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    
    public DropdownItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, DropdownItemBinding.includes, DropdownItemBinding.sViewsWithIds));
    }
    
    private DropdownItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView)array[6], (LinearLayout)array[7], (RelativeLayout)array[5], (TextView)array[1], (TextView)array[2], (TextView)array[3], (View)array[4], (View)array[8]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)array[0];
        // Clearing these tags removes the markers the library used to find the views during
        // mapBindings.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvLabel.setTag(null);
        this.setRootTag(view);
        // invalidateAll replaces the -1 set above with 0x2, so the first executeBindings fills
        // every text view.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final InputField viewModel = this.viewModel;
        final long textFlags = dirtyFlags & 0x3L;
        String displayName = null;
        String displayValue = null;
        // A null view model leaves both strings null, so the views are cleared instead of keeping
        // old text.
        if (textFlags != 0L && viewModel != null) {
            displayName = viewModel.getDisplayName();
            displayValue = viewModel.getDisplayValue();
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, displayName);
            TextViewBindingAdapter.setText(this.tvSubtitle, displayName);
            TextViewBindingAdapter.setText(this.tvLabel, displayValue);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setViewModel(final InputField viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
