package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.location.distance.DistanceViewModel;

/**
 * Binds the distance list layout. Its only binding is a click on the root, which forwards to the
 * model.
 */
public class LocationDistanceBinding extends LocationListBinding
        implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these two views are looked up by id. The root takes slot 0, giving the three slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.rv_distance, 2);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks the model and bit 0x2 a full rebind. Starting at -1 makes hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LocationDistanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private LocationDistanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        this.clickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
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
    public void setModel(@Nullable DistanceViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises property id 6 on this binding so that its own observers see the change.
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistanceViewModel model = mModel;

        // The listener is attached only on a full rebind. It reads mModel at click time, so
        // setting the model later needs no rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }


    /**
     * There is a single listener, so position is not checked. With no model set, the click is
     * ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        DistanceViewModel model = mModel;
        boolean modelJavaLangObjectNull = model != null;
        if (modelJavaLangObjectNull) {
            model.onCloseClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
