/*
 * Binds a network-chooser bottom sheet to a ChooseNetworkPresenter, which is used only for a
 * dismiss call when the root CoordinatorLayout is tapped. No observable fields are watched, so
 * dirtyFlags changes only through setViewModel (0x1) and invalidateAll (0x2). executeBindings acts
 * only on the full-refresh bit, and all it does then is attach the click listener.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.paythebill.choosenetwork.ChooseNetworkPresenter;

public class ChooseNetworkBindingImpl extends NetworkListBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.rv_network, 2);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public ChooseNetworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the bottom sheet and 2 the network list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooseNetworkBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Position 1 identifies the root tap in onItemClick.
        this.clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings reads.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ChooseNetworkPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting 0x1 schedules a pass but changes no views, because the presenter is read
            // only when a click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChooseNetworkPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }


    @Override
    public final void onItemClick(int positon, android.view.View clickedView) {
        // The presenter is read at click time; with no presenter the tap is ignored.
        ChooseNetworkPresenter viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel) != null;
        if (viewModelNonNull) {

            viewModel.dismiss();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables cannot be set by id; use setViewModel.
        return false;
    }
}
