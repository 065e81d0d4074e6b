/*
 * Binds a layout with a toolbar, a title text view and a clickable container to a
 * SignFaceSuccessPresenterImpl. Two observable strings on the presenter, validateTitle and
 * successTitle, feed the toolbar title and the text view. Each change to them, or a new presenter,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * and refreshes only the views whose bits are set. A click on the container goes through a
 * PositionClickListener back into onItemClick, which calls the presenter's onConfirm.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.main.signfacesuccess.SignFaceSuccessPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ActionBinding extends ImageToolbarBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the iv_cmt and iv_face ids to slots 4 and 5 of the six-slot array that mapBindings
     * fills; the constructor reads those slots as the two ImageViews.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout root;
    private final TextView titleView;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 means validateTitle changed, 2 means successTitle changed, 4 means the view
     * model was replaced, and 8 means a full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_cmt, 4);
        sViewsWithIds.put(R.id.iv_face, 5);
    }

    public ActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. Only field id 0 sets bit 1 and reports a
     * change; any other id is ignored.
     */
    private boolean onChangeValidateTitle(ObservableField<String> validateTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SignFaceSuccessPresenterImpl viewModel) {
        this.viewModel = viewModel;
        // Bit 4 is in both masks 0xd and 0xe, so a new view model re-reads both titles on the next
        // pass.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localMInValueDirtyFlags;
        // Reads and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            localMInValueDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignFaceSuccessPresenterImpl viewModel = this.viewModel;
        ObservableField<String> label = null;
        String webButtonText = null;
        ObservableField<String> value = null;
        String valueText = null;

        if ((localMInValueDirtyFlags & 0xfL) != 0) {

            // 0xd covers bits 1, 4 and 8. For example, a validateTitle change alone gives flags 1:
            // 1 & 0xd re-reads the title, while 1 & 0xe is zero and the text view is left alone.
            if ((localMInValueDirtyFlags & 0xdL) != 0) {
                label = viewModel != null ? viewModel.validateTitle : null;
                // Registers the field as local id 0 so its later changes reach onFieldChange. With
                // a null view model the label stays null and the toolbar title is set to null.
                updateRegistration(0, label);

                if (label != null) {
                    webButtonText = label.get();
                }
            }
            if ((localMInValueDirtyFlags & 0xeL) != 0) {
                value = viewModel != null ? viewModel.successTitle : null;
                updateRegistration(1, value);

                if (value != null) {
                    valueText = value.get();
                }
            }
        }

        // Bit 8 is set only by invalidateAll, so the click listener and toolbar buttons are
        // installed at construction and on later full refreshes, not on field changes.
        if ((localMInValueDirtyFlags & 0x8L) != 0) {
            this.llContainer.setOnClickListener(this.clickListener);
            ViewUtils.setBackEnabled(this.toolbar, true);
            ViewUtils.setActionEnabled(this.toolbar, true);
        }
        if ((localMInValueDirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, valueText);
        }
        if ((localMInValueDirtyFlags & 0xdL) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, webButtonText);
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private ActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 of the mapped array become the inherited container, toolbar and image
        // views; 2 is the number of observable fields this binding registers.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[2], (CommonToolbar) bindings[3]);
        this.llContainer.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Index 1 comes back as the index argument of onItemClick, which ignores it here.
        this.clickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        // Sets bit 8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeValidateTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeValue((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int index, View v) {
        // A click that arrives before a view model is set does nothing.
        boolean viewModelOk = this.viewModel != null;
        if (viewModelOk) {
            this.viewModel.onConfirm();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is set only through setViewModel.
        return false;
    }
}
