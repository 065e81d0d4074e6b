/*
 * Binds a screen's toolbar to a SubSettingPresenterImpl. The presenter's observable title becomes
 * the toolbar title, and the toolbar's back action calls the presenter's onBack. Changes reach the
 * view through mDirtyFlags: setViewModel, title changes and invalidateAll each set a bit and
 * request a rebind. executeBindings later copies and clears the bits and updates only the views
 * whose mask matches. The title field is registered under local id 0, so onFieldChange can route
 * its change notices to onTitleChanged.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.subsetting.SubSettingPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.setting.CommonUser;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class CommonUserBindingImpl extends UserListBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids listed here go into the given slots of the array that mapBindings fills. Slots not
        // listed, such as 0 and 1, are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.common_user, 2);
        sViewsWithIds.put(R.id.rv_settings, 3);
    }

    private final RelativeLayout mRoot;
    private final View.OnClickListener mCallback;
    // 0x1 for the title field, 0x2 for the view model, 0x4 for a full rebind
    private long mDirtyFlags = -1;

    public CommonUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field, local id 0, registered to the model's title in executeBindings().
        super(bindingComponent, root, 1, (CommonUser) bindings[2], (RecyclerView) bindings[3], (CommonToolbar) bindings[1]);

        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);

        toolbar.setTag(null);

        setRootTag(root);

        // A single click callback with id 1. onItemClick ignores the id, so any click it receives
        // goes to onBack.
        mCallback = new PositionClickListener(CommonUserBindingImpl.this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }

        return false;
    }

    /**
     * Only field id 0, the whole-value change an ObservableField reports, marks the title dirty.
     * Returning true makes the base class schedule a rebind, and any other id is ignored.
     */
    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (CommonUserBindingImpl.this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }

        return false;
    }

    @Override
    public void setViewModel(SubSettingPresenterImpl ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textFieldName = null;

        String textFieldNameDirtyFieldName = null;

        ObservableField<String> ViewModelName = null;

        SubSettingPresenterImpl ViewModel = mViewModel;

        // 0x7 covers the title, model and full-rebind bits. Example: a title change alone leaves
        // 0x1, so the title is re-read and set, while the back-listener block, gated on 0x4, is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if (ViewModel != null) {
                ViewModelName = ViewModel.title;
            }


            // Re-registers local id 0 against the current model's title, dropping the listener on
            // the previous field. With no model, null is registered, no title changes are
            // observed, and a null title is passed to setToolbarTitle.
            updateRegistration(0, ViewModelName);

            if (ViewModelName != null) {
                textFieldNameDirtyFieldName = ViewModelName.get();
            }

            textFieldName = textFieldNameDirtyFieldName;
        }
        
        if ((dirtyFlags & 0x4L) != 0) {


            ViewUtils.setOnBackClickListener(toolbar, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(toolbar, textFieldName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        SubSettingPresenterImpl viewModel = mViewModel;
        // With no model set, the click does nothing.
        if ((viewModel != null ? true : false)) {
            viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
