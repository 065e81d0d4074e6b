/*
 * Binds the province picker screen. The private constructor maps four slots (root, toolbar, search
 * input and the list), and executeBindings copies the presenter's title into the toolbar and its
 * searchHint into the search input's hint. mDirtyFlags records what changed: 1 for the title
 * field, 2 for the hint field, 4 for a new presenter and 8 for a full invalidation. The title is
 * redone under mask 0xd, the hint under 0xe, and the back-button setup only under 8. onItemClick,
 * the callback of the listener built in the constructor, calls closeView.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.province.ProvincePresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ProvinceBinding extends ProvinceListBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is located by id; slots 1 and 2 are located by binding tag.
        sViewsWithIds.put(R.id.rv_province, 3);
    }

    private final RelativeLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L; // dirty

    public ProvinceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        String provinceHint = null;
        String provinceName = null;
        long dirtyFlags;
        // Reading and clearing under the lock keeps a change flagged during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProvincePresenter viewModel = this.viewModel;
        String provinceHintJavaLangStringHint = null;
        // 0xf joins both inner masks. For example, a hint change alone leaves flags at 2: 0xd & 2
        // is 0, so the title is skipped, while 0xe & 2 is 2, so the hint is re-read and applied.
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> name = viewModel != null ? viewModel.title : null;
                // Slot 0 watches the title field; passing null when no presenter is bound drops
                // the old registration.
                updateRegistration(0, name);
                if (name != null) {
                    provinceName = name.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> hint = viewModel != null ? viewModel.searchHint : null;
                // Slot 1 watches the searchHint field, in the same way.
                updateRegistration(1, hint);
                if (hint != null) {
                    provinceHintJavaLangStringHint = hint.get();
                }
                provinceHint = provinceHintJavaLangStringHint;
            }
        }
        if ((0xeL & dirtyFlags) != 0) {
            // A null hint clears any hint the input showed.
            this.searchInput.setHint(provinceHint);
        }
        if ((8L & dirtyFlags) != 0) {
            // Runs only on full invalidation, because neither the back visibility nor the listener
            // depends on the presenter.
            ViewUtils.setToolbarBackVisible(toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((0xdL & dirtyFlags) != 0) {
            ViewUtils.setToolbarTitle(toolbar, provinceName);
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
            // 8 alone is enough because it is contained in 0xd, in 0xe and in 8, so one pass
            // redoes everything.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 is the hint, matching the two updateRegistration calls
        // and the local field count of 2.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSearchHint(
                        (ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField changes arrive as BR._all; this sets bit 1 and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the title case, but sets bit 2, which only mask 0xe contains.
     */
    private boolean onChangeViewModelSearchHint(ObservableField<String> viewModelSearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProvincePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        ProvincePresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.closeView();
        }
    }

    private ProvinceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the search input, slot 3 the list and slot 1 the toolbar, passed in the order
        // the ProvinceListBinding constructor takes them.
        super(bindingComponent, root, 2
                , (CustomEditTextClearable) bindings[2]
                                , (RecyclerView) bindings[3]
                                                , (CommonToolbar) bindings[1]
                );
        // Clears the binding tags that were used to locate the search input, root and toolbar.
        this.searchInput.setTag(null);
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
