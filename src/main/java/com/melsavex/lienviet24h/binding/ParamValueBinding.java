/*
 * Concrete binding for a row that shows a BillParam's display text and value in two TextViews
 * under a RelativeLayout root. setParam stores the param and marks bit 0x1; invalidateAll marks
 * bit 0x2; both then request a rebind. executeBindings later takes and clears the flags under the
 * instance lock and, if either bit is set, pushes both strings into the views. No observable
 * fields are tracked, so only these two calls trigger updates.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ParamValueBinding extends ItemDetailApartOtherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ParamValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the root layout, slots 1
        // and 2 are the two TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ParamValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is folded into the full rebind;
                // both bits pass the 0x3 mask anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setParam(com.melsavex.lienviet24h.model.BillParam Param) {
        this.param = Param;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setParam that arrives mid-bind sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melsavex.lienviet24h.model.BillParam param = this.param;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxParamGetParamDisplay = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxParamGetParamValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null param leaves both strings null, so both TextViews are cleared. Example:
                // after the constructor's invalidateAll and then setParam(p), flags are 0x3; 0x3 &
                // 0x3 is nonzero, so p's display and value are written.
                if (param != null) {
                    // read param.getParamDisplay()
                    androidXDatabindingViewDataBindingSafeUnboxParamGetParamDisplay = param.getParamDisplay();
                    // read param.getParamValue()
                    androidXDatabindingViewDataBindingSafeUnboxParamGetParamValue = param.getParamValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayText, androidXDatabindingViewDataBindingSafeUnboxParamGetParamDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, androidXDatabindingViewDataBindingSafeUnboxParamGetParamValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here, so every call reports false.
        return false;
    }
}
