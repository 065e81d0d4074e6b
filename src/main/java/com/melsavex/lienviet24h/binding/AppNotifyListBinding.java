package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.appnotify.fragment.ListPresenterImpl;

/**
 * Shows either the recycler list or the empty view, depending on notifyItemModel.isEmpty.
 */
public class AppNotifyListBinding extends NotifyItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id. All three slots (0 root, 1 recycler, 2 empty view) are found by
     * tags, which is why mapBindings is given 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final TextView emptyView;

    public AppNotifyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppNotifyListBinding(DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        super(bindingComponent, root, 1,
              (RelativeLayout) bindings[0],
              (RecyclerView) bindings[1]);

        this.rootLayout.setTag(null);
        this.emptyView = (TextView) bindings[2] ;
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsEmpty(ObservableBoolean isEmpty, int fieldId) {
        if (fieldId == com.melsavex.lienviet24h.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNotifyItemModel(com.melsavex.lienviet24h.ui.appnotify.fragment.ListPresenterImpl notifyItemModel) {
        this.presenter = notifyItemModel;
        synchronized (this) {
            // Bit 0x2 marks a new model. Bit 0x1 is an isEmpty change and bit 0x4 a full rebind.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.melsavex.lienviet24h.ui.appnotify.fragment.ListPresenterImpl notifyItemModel = this.presenter;
        ObservableBoolean isEmptyField = null;
        int emptyViewVisibility = 0;
        int recyclerViewVisibility = 0;
        // 0x7 covers every bit, so any change re-reads isEmpty and updates both views together.
        if ((dirtyFlags & 0x7) != 0) {
            if (notifyItemModel != null) {
                isEmptyField = notifyItemModel.isEmpty;
            }
            updateRegistration(0, isEmptyField);
            boolean isEmpty = false;
            if (isEmptyField != null) {
                isEmpty = isEmptyField.get();
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (isEmpty) {
                    dirtyFlags = dirtyFlags | 0x10 | 64;
                } else {
                    dirtyFlags = dirtyFlags | 0x8 | 32;
                }
            }
            // The two views always get opposite visibility. When isEmpty is true, the list is
            // hidden and emptyView is shown. A false flag or a null model
            // does the reverse.
            recyclerViewVisibility = isEmpty ? View.GONE : View.VISIBLE;
            emptyViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, and it already passes the 0x7 mask.
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
