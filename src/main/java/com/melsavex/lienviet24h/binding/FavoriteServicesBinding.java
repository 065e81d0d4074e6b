/*
 * Binds the services layout to a ServicesPresenter: the presenter's observable title becomes the
 * toolbar title, and the toolbar back button calls onBackClick. A title change sets bit 0x1,
 * setViewModel sets 0x2, and invalidateAll, called at the end of the constructor, sets 0x4.
 * executeBindings clears the flags and rereads the title when any of these bits is set. It sets
 * the search icon and the back listener only when the full-rebind bit is set.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.services.ServicesPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FavoriteServicesBinding extends AllServicesSearchBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Six views are found by resource id and go into slots 3 to 8. Slots 0 to 2 (root, toolbar
        // and search field) are found by tag instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_fav_items, 3);
        viewsWithIds.put(R.id.tv_fav_title, 4);
        viewsWithIds.put(R.id.btn_fav_modify, 5);
        viewsWithIds.put(R.id.ll_search_service, 6);
        viewsWithIds.put(R.id.rv_service_types, 7);
        viewsWithIds.put(R.id.rv_services, 8);
    }

    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;
    private final View.OnClickListener mCallback;

    public FavoriteServicesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds)
        );
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title, is ever registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((ObservableField<String>) object, fieldId);
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // fieldId 0 is reported when the title's value is set. Any other id schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ServicesPresenter viewModel) {
        // The field is assigned before the flag is set, so the next executeBindings sees the new
        // presenter. 6 is the property id sent to observers of this binding.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicesPresenter viewModel = this.viewModel;
        String viewModelTitleGet = null;

        // 0x7 covers a title change, a new presenter or a full rebind. A new presenter must move
        // the registration to its own title; for example, dirty 0x2 moves slot 0 away from the old
        // presenter's title.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> Title = null;
            if (viewModel != null) {
                Title = viewModel.title;
            }
            updateRegistration(0, Title);

            if (Title != null) {
                viewModelTitleGet = Title.get();
            }
        }

        // Static setup done only on a full rebind: the search drawable in the field's first
        // compound position, and the back listener.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setCompoundDrawables(searchEditText, ViewDataBinding.getDrawableFromResource(searchEditText, R.drawable.ic_search), null, null, null);
            ViewUtils.setOnBackClickListener(toolbar, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setToolbarTitle(toolbar, viewModelTitleGet);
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
            // Sets 0x4 alone. That is enough to reread the title, because the title masks include
            // 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View viewTemp) {
        // viewModel.onBackClick()
        ServicesPresenter viewModel = this.viewModel;
        // callbackId is not checked, because the constructor builds only one listener, with id 1.
        // With no presenter, the click does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClick();
        }
    }
    /**
     * The 1 passed to super is the number of observable slots. The slot indexes follow
     * mapBindings; for example, 5 is btn_fav_modify and 8 is rv_services.
     */
    private FavoriteServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[5],
                (com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable) bindings[2],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.RelativeLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (CommonToolbar) bindings[1],
                (android.widget.TextView) bindings[4]
        );
        this.searchEditText.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
