/*
 * Binds one BonusWinner to a list row. The constructor finds the row's views in a five-slot array,
 * clears their tags and calls invalidateAll so that the first pass writes every view. setViewModel
 * marks bit 0x1 and asks for a rebind. executeBindings takes and clears the dirty mask under the
 * lock, then copies the customer name, number and bonus policy name into three text views, writing
 * nulls when no model is set.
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
import com.melsavex.lienviet24h.model.BonusWinner;

public class CustomerItemBinding extends SummaryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_stt has no binding expression of its own, so it is found by id and placed in slot 4,
        // which the constructor passes on to the superclass.
        sViewsWithIds.put(R.id.tv_stt, 4);
    }
    // views
    private final TextView nameView;
    private final TextView numberView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings has run once.
     */
    private long mDirtyFlags = -1L;
    public CustomerItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: indexes 0 to 3 come from tagged views and index 4 from the
        // id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this row registers no observable fields, so the only
        // path to a rebind is through the setters and invalidateAll.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.containerLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.numberView = (TextView) bindings[2];
        this.numberView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // This marks the full-rebind bit, so the first executeBindings writes all three texts even
        // if no model is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, and it is part of the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(BonusWinner ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 records a model change. Data binding reads the mask later, on the frame it
            // schedules, so several setter calls in a row are merged into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the mask cleared inside the same lock, so a setter that
            // runs during the pass sets a fresh bit and causes one more pass.
            mDirtyFlags = 0;
        }
        BonusWinner viewModel = this.viewModel;
        String viewModelCusName = null;
        String viewModelCusNumber = null;
        String viewModelBonusPolicyName = null;

        // Mask 0x3 covers a model change (0x1) or a full rebind (0x2). For example, setViewModel
        // after the first bind leaves flags at 0x1, 0x1 & 0x3 is 1, and the three strings are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.cusName
                viewModelCusName = viewModel.getCusName();
                // read viewModel.cusNumber
                viewModelCusNumber = viewModel.getCusNumber();
                // read viewModel.bonusPolicyName
                viewModelBonusPolicyName = viewModel.getBonusPolicyName();
            }
        }
        // With a null model the three locals stay null and are still written, which clears the
        // row's old text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelCusName);
            TextViewBindingAdapter.setText(this.numberView, viewModelCusNumber);
            TextViewBindingAdapter.setText(this.valueView, viewModelBonusPolicyName);
        }
    }

    /**
     * Returns false for every id, so a model can only be given through the typed setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
