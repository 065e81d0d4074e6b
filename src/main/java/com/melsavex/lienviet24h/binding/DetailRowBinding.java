/*
 * Binds one DisplayItem to a row of two text views, a label and a value, and shows both in black
 * bold text when the item is bold, or in regular weight with the text_color_42 color when it is
 * not. setViewModel and invalidateAll set bits in a shared dirty mask under the object lock and
 * request a rebind. executeBindings later takes and clears that mask, reads the item once, and
 * pushes text, color and weight to both views. The constructor maps the inflated layout into five
 * slots, hands the views with ids view_line and view_big_line to the parent class, and schedules
 * the first binding.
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

public class DetailRowBinding extends WebContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 and 4 of the bindings array receive the views found by these ids; the constructor
     * passes them to the parent in the order 4, then 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout root2;

    private final TextView tvLabel;

    private final TextView tvValue;

    static {
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.view_big_line, 4);
    }

    public DetailRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the tagged label and value views,
        // and 3 and 4 are the id lookups above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(DisplayItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a new item. executeBindings tests the mask 0x3, so this bit alone
            // triggers the same full refresh as invalidateAll's 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for property id 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a setViewModel call that
            // arrives during binding sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DisplayItem displayItem = this.mViewModel;
        boolean displayItemBold = false;
        String value1 = null;
        java.lang.String displayItemDisplayLabel = null;
        java.lang.String displayItemDisplayValue = null;
        int tvLabelAndroidColorBlackViewTvLabel = 0;
        int tvValueAndroidColorBlackViewTvValue = 0;
        boolean viewModelBoldDisplayItemBoldJavaLangStringDisplayItemBoldJavaLangStringBold = false;
        // With a null item, bold stays false and label and value stay null, so the views get empty
        // text in text_color_42 at regular weight.
        if ((dirtyFlags & 0x3L) != 0) {

            if (displayItem != null) {
                // read viewModel.bold
                displayItemBold = displayItem.isBold();
                // read viewModel.displayLabel
                displayItemDisplayLabel = displayItem.getDisplayLabel();
                // read viewModel.displayValue
                displayItemDisplayValue = displayItem.getDisplayValue();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(displayItemBold) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            value1 = displayItemDisplayLabel;
            viewModelBoldDisplayItemBoldJavaLangStringDisplayItemBoldJavaLangStringBold = displayItemBold;
            // Example: bold true resolves R.color.black for both views, and false resolves
            // R.color.text_color_42; each color is looked up through its own view's context.
            tvLabelAndroidColorBlackViewTvLabel = displayItemBold ? ViewDataBinding.getColorFromResource(tvLabel, R.color.black) : ViewDataBinding.getColorFromResource(tvLabel, R.color.text_color_42);
            tvValueAndroidColorBlackViewTvValue = displayItemBold ? ViewDataBinding.getColorFromResource(tvValue, R.color.black) : ViewDataBinding.getColorFromResource(tvValue, R.color.text_color_42);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel, value1);

            this.tvLabel.setTextColor(tvLabelAndroidColorBlackViewTvLabel);
            // A single bold flag drives both views, so label and value always share the same
            // weight and color choice.
            ViewUtils.setTextBold(this.tvLabel, viewModelBoldDisplayItemBoldJavaLangStringDisplayItemBoldJavaLangStringBold);
            TextViewBindingAdapter.setText(this.tvValue, displayItemDisplayValue);

            this.tvValue.setTextColor(tvValueAndroidColorBlackViewTvValue);
            ViewUtils.setTextBold(this.tvValue, viewModelBoldDisplayItemBoldJavaLangStringDisplayItemBoldJavaLangStringBold);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the all-ones start value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 check. The constructor's call also replaces the all-ones start
                // value with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered: the local field count passed
        // to the parent is 0.
        return false;
    }

    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[3]
            );
        this.root2 = (LinearLayout) bindings[0];
        // Clearing the tags that were used for mapping leaves the views untagged once they are
        // held in fields.
        this.root2.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvValue = (TextView) bindings[2];
        this.tvValue.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidate all to trigger bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can only be supplied through setViewModel.
        return false;
    }
}
