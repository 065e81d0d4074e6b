/*
 * Binds the savings-interest text of a SavingsInterestOption into one TextView. setData and
 * invalidateAll each set a dirty bit and request a rebind; executeBindings then reads and clears
 * the bits under the object's lock and refreshes the text when either bit is present. The other
 * three views are handed to the base class unchanged, and the layout registers no observable
 * fields.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.SavingsInterestOption;

/**
 * Shows the savings interest of a SavingsInterestOption. Bit 1 marks a new data object and bit 2 a full
 * refresh; mask 3 covers both.
 */
public class InterestBinding extends InterestBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private final TextView interestText;
    /**
     * Starts with every bit set, but the private constructor's call to invalidateAll replaces this
     * value with 0x2 before any binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Maps the id-only views to binding slots 2 to 4, which go to the base class; slots 0 and
        // 1, the root and the interest text, are found through their tags.
        sViewsWithIds.put(R.id.ll_saving, 2);
        sViewsWithIds.put(R.id.tv_period, 3);
        sViewsWithIds.put(R.id.interest_expect_amount, 4);
    }

    public InterestBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(SavingsInterestOption data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewmodelSavingInterest = null;

        // Copying and clearing the bits in one locked step means a setData arriving during this
        // pass sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SavingsInterestOption viewmodel = this.data;

        // After setData only 0x1 is set, and after invalidateAll only 0x2 is set; either one
        // passes mask 3. A null data object binds null text, which leaves the view empty.
        if ((dirtyFlags & 3) != 0) {
            viewmodelSavingInterest = (viewmodel != null) ? viewmodel.getSavingsInterest() : null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.interestText, viewmodelSavingInterest);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The array has 5 slots from mapBindings. Slots 4, 2 and 3 go to the base-class constructor in
     * that order, and the root and text view are kept here with their lookup tags cleared.
     */
    private InterestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.interestText = (TextView) bindings[1];
        this.interestText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
