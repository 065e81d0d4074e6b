package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.menu.account.AccountPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class AuthenAccIdentifyBinding extends HomeListBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list uses an id slot (2). The root and the toolbar in slots 0 and 1 are found
        // by binding tags.
        sViewsWithIds.put(R.id.rv_identify, 2);
    }

    private final RelativeLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 loading flag, 2 title field, 4 viewModel replaced, 8 full refresh.
     */
    private long mDirtyFlags = -1L; // dirty

    public AuthenAccIdentifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        String title = null;
        boolean loading = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountPresenterImpl viewModel = this.viewModel;
        if ((0xfL & dirtyFlags) != 0) {
            // 0xd is 1|4|8, so the loading flag is re-read on its own change, a new view model, or
            // a full refresh. 0xe covers the title with bit 2.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean isLoading = viewModel != null ? viewModel.loadingObservable : null;
                updateRegistration(0, isLoading);
                if (isLoading != null) {
                    loading = isLoading.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> text = viewModel != null ? viewModel.titleObservable : null;
                updateRegistration(1, text);
                if (text != null) {
                    title = text.get();
                }
            }
        }
        // Back visibility follows the loading flag. With no view model or no flag, it receives
        // false.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setToolbarBackVisible(toolbar, loading);
        }
        // The back listener depends on no observable value, so only a full refresh (bit 8)
        // attaches it.
        if ((8L & dirtyFlags) != 0) {
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((0xeL & dirtyFlags) != 0) {
            ViewUtils.setToolbarTitle(toolbar, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag and slot 1 the title, matching the updateRegistration calls.
        // Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag(
                        (ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelText(
                        (ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean viewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Toolbar back press arrives here through the listener built in the constructor. Position and
     * view are not read, and a click without a view model does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        AccountPresenterImpl viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClick();
        }
    }

    private AuthenAccIdentifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                                , (CommonToolbar) bindings[1]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
