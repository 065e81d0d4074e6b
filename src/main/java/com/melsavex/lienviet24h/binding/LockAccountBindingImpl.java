package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback;
import com.melsavex.lienviet24h.ui.main.setting.lockaccount.LockAccountPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds LockAccountPresenterImpl to the lock-account layout: the toolbar title, back arrow and
 * back click follow the view model; the other views are just looked up.
 */
public class LockAccountBindingImpl extends LockAccountBinding implements ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.ll_password, 2);
        idMap.put(R.id.iv_password_character_1, 3);
        idMap.put(R.id.iv_password_character_2, 4);
        idMap.put(R.id.iv_password_character_3, 5);
        idMap.put(R.id.iv_password_character_4, 6);
        idMap.put(R.id.iv_password_character_5, 7);
        idMap.put(R.id.iv_password_character_6, 8);
        idMap.put(R.id.hidden_input, 9);
        idMap.put(R.id.rv_suggest, 10);
    }

    private final RelativeLayout rootLayout;

    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 title changed, 0x2 view model replaced, 0x4 full invalidate.
     */
    private long dirtyFlags = -1;

    public LockAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, idMap));
    }

    private LockAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[10]
                , (CommonToolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(LockAccountPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LockAccountPresenterImpl viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelGetTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelGetTitle = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelGetTitle);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        LockAccountPresenterImpl viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
