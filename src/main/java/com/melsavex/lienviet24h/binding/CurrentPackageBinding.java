/*
 * Binds a toolbar-topped screen to a PinResetFragment-typed view model held in mViewModel. Two
 * observable strings, hint and label, feed the title text view and the toolbar title, and the
 * toolbar's back action goes through a PositionClickListener into onItemClick. Change callbacks
 * from the observables only set bits in dirtyFlags. executeBindings later takes and clears those
 * bits under the same lock and pushes only the affected values to the views. invalidateAll runs at
 * the end of construction and sets the bit that makes the first pass attach the back listener and
 * fill both texts.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.pin.reset.PinResetFragment;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class CurrentPackageBinding extends PackageUpgradeListToolbarBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings; slots 3 to 7 are views found
     * only by id, while slots 0 to 2 come from tagged views and are read in the constructor below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_current_package, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_info, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.rv_packages, 7);
    }

    private final RelativeLayout container;
    private final TextView titleView;

    private final View.OnClickListener onPackageClickListener;
    
    
    /**
     * Pending-work bits: 0x1 hint changed, 0x2 label changed, 0x8 full refresh. Every read and
     * write happens inside synchronized(this), and the starting -1 is replaced by invalidateAll
     * before construction ends.
     */
    private long dirtyFlags = -1;
    public CurrentPackageBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the size of the slot array, indices 0 to 7, matching the highest id-mapped
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CurrentPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers, ids 0 and 1 as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (CommonToolbar) bindings[1]
            , (View) bindings[6]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.onPackageClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending bits. That is harmless
                // because every mask tested in executeBindings contains 0x8, so a full refresh
                // redoes all of them.
                dirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for hint, 1 for label; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHint(ObservableField<String> ObsField, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, marks the binding dirty;
        // any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> ObsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hintGet = null;
        String labelGet = null;
        PinResetFragment viewModel = this.mViewModel;

        // 0xd selects hint work (bit 0x1 or a full refresh) and 0xe selects label work. For
        // example, if only the label changed, flags are 0x2: 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so
        // only the label is read again and only the toolbar title is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> hint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    hint = viewModel.hint;
                }
                // This is called even when hint is null, so the slot drops any listener left on an
                // observable from an earlier view model.
                updateRegistration(0, hint);
                if (hint != null) {
                    // read viewModel.hint.get()
                    hintGet = hint.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> label = null;
                if (viewModel != null) {
                    // read viewModel.label
                    label = viewModel.label;
                }
                updateRegistration(1, label);
                if (label != null) {
                    // read viewModel.label.get()
                    labelGet = label.get();
                }
            }
        }
        // With no view model or no hint field, hintGet stays null and the title view is given null
        // text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, hintGet);
        }
        // Only a full refresh attaches the back listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.setOnBackClickListener(this.toolbar, onPackageClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, labelGet);
        }
    }
    @Override
    public final void onItemClick(int flag, android.view.View viewArg) {
        // There is no flag check: any click calls onLifecycleDestroy() when a viewModel is set and does nothing
        // when it is null.
        PinResetFragment viewModel = this.mViewModel;
        if ((viewModel != null ? true : false)) {
            viewModel.onLifecycleDestroy();
            // onLifecycleDestroy() never returns normally
            throw null;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so setting a variable by id has no effect on this
        // binding.
        return false;
    }
}
