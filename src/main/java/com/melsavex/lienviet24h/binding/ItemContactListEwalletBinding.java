/*
 * Shows one contact row in a selectable e-wallet contact list. The row displays the Contact's
 * phone in titleView and its full name in subtitleView. setViewModel stores the Contact and sets a
 * dirty bit, and executeBindings reads both values through getters and writes them when the bit
 * for a new model or a full invalidation is set. There are no observable slots, so later changes
 * inside a Contact appear only after setViewModel or invalidateAll is called again.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;

public class ItemContactListEwalletBinding extends com.melsavex.lienviet24h.binding.SelectableItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding tag to fixed indices 3 to 8 in the bindings array.
     * Indices 1 and 2 are the tagged text views and index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_contact_item, 3);
        sViewsWithIds.put(R.id.contact_cb, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.iv_logo_lv, 6);
        sViewsWithIds.put(R.id.view_line_1, 7);
        sViewsWithIds.put(R.id.view_line_2, 8);
    }
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new Contact and 0x2 marks a full invalidation. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemContactListEwalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemContactListEwalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local field slots, because nothing here is observed. The views are handed to
        // SelectableItemBinding by their array index.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit. The 0x3 mask in executeBindings includes it, so
                // both texts are rewritten.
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
    public void setViewModel(Contact ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which the 0x3 mask also includes, so a new Contact rewrites both texts
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable is ever registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setViewModel call that arrives during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        Contact viewModel = this.viewModel;
        java.lang.String viewModelFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Contact both strings stay null and are written as null, which clears
                // the row's texts.
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleView receives the phone and subtitleView the full name.
            TextViewBindingAdapter.setText(this.titleView, viewModelPhone);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelFullName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
