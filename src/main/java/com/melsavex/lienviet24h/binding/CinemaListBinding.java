/*
 * Binds a location-selection layout to a LocationViewModelImpl: titleText sets the toolbar title
 * and provinceAdapter supplies the spinner's adapter. Field changes set bits 1 and 2 of
 * mDirtyFlags, a new view model sets bit 4 and a full rebind sets bit 8. executeBindings reads and
 * clears these bits and updates only the views whose mask matched. The toolbar back control is
 * wired to mCallbackRetry, whose clicks reach onItemClick and call the view model's notifyView.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ticket.location.LocationViewModelImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class CinemaListBinding extends SpinnerListBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Built with id 1 and attached as the toolbar back listener on the full rebind.
     */
    private final View.OnClickListener mCallbackRetry;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_province, 3);
        sViewsWithIds.put(R.id.txt, 4);
        sViewsWithIds.put(R.id.rv_cinema_info, 5);
    }

    public CinemaListBinding(DataBindingComponent component, View root) {
        // The array has 6 slots. Slots 0 to 2 hold the header layout, toolbar and spinner, and
        // slots 3 to 5 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private CinemaListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is for the two observed fields: titleText in slot 0 and provinceAdapter in slot 1.
        super(component, root, 2, (RelativeLayout) bindings[0], (RelativeLayout) bindings[3], (RecyclerView) bindings[5], (CustomSpinnerBorder) bindings[2], (CommonToolbar) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.headerLayout.setTag(null);
        this.spinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.mCallbackRetry = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both mask 13 and mask 14. A full rebind therefore reads both
            // fields, enables the toolbar and attaches the back listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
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
    public void setViewModel(LocationViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is also in masks 13 and 14, so both fields are re-read from the new model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) (ObservableField) object, fieldId);
            case 1:
                return onChangeAdapter((ObservableField<ArrayAdapter<String>>) (ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(ObservableField<ArrayAdapter<String>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int variableId, View view) {
        LocationViewModelImpl locationViewModelImpl = this.viewModel;
        // The expression is null when no view model is set, so notifyView runs only when one
        // exists. The click id is not checked, so every click on this listener calls notifyView.
        if ((locationViewModelImpl != null ? true : null) != null) {
            locationViewModelImpl.notifyView();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocationViewModelImpl viewModel = this.viewModel;
        ArrayAdapter arrayAdapter = null;
        String title = null;
        // Mask 15 covers all four bits. Mask 13 = 8 + 4 + 1 selects the title, and mask 14 = 8 + 4
        // + 2 selects the adapter. For example, a titleText change alone gives dirtyFlags 1, so
        // only the title is read and set.
        if ((dirtyFlags & 15) != 0) {
            ObservableField field;
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    field = viewModel.titleText;
                } else {
                    field = null;
                }
                // Registration follows the current model. When there is no model, slot 0 is left
                // with nothing registered.
                updateRegistration(0, field);
                if (field != null) {
                    title = (String) field.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    field = viewModel.provinceAdapter;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    arrayAdapter = (ArrayAdapter) field.get();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // If the field or model is missing, a null adapter is passed on to ViewUtils.
            ViewUtils.setSpinnerAdapter(this.spinner, arrayAdapter);
        }
        if ((dirtyFlags & 8) != 0) {
            // The toolbar is enabled unconditionally on the full rebind, before the back listener
            // is attached.
            ViewUtils.setToolbarEnabled(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, this.mCallbackRetry);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
