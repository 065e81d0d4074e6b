/*
 * Binds the link-account success screen: the CommonToolbar title follows the presenter's
 * observable title, the toolbar shows its title and back button, and clicks on llMiddle go through
 * a PositionClickListener to onItemClick, which calls onBackClick. setViewModel stores the
 * presenter, sets bit 2 and requests a rebind. executeBindings registers title as local field 0,
 * so a later title.set marks bit 1 through onChangeTitle and schedules another pass. Bit 4 is the
 * full invalidation that sets the listener and toolbar visibility once.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.linkaccountsuccess.LinkAccountSuccessPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class LinkAccountSuccessBinding extends LinkSuccessBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 14 come from view ids; slots 0 (root), 1 (toolbar) and 2 (llMiddle) are the views
     * this binding tags and writes to, giving 15 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_icon_success, 3);
        sViewsWithIds.put(R.id.tv_content_success, 4);
        sViewsWithIds.put(R.id.ll_action, 5);
        sViewsWithIds.put(R.id.btn_skip, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.sv_list_account, 9);
        sViewsWithIds.put(R.id.ll_list_account, 10);
        sViewsWithIds.put(R.id.tv_linked, 11);
        sViewsWithIds.put(R.id.rv_linked, 12);
        sViewsWithIds.put(R.id.tv_un_linked, 13);
        sViewsWithIds.put(R.id.rv_un_linked, 14);
    }

    /**
     * Bit 1 = title value changed, bit 2 = presenter replaced, bit 4 = full invalidation; -1 makes
     * hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public LinkAccountSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LinkAccountSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match LinkSuccessBinding's constructor: bindings[7] (btn_next) comes
        // before bindings[6] (btn_skip), and several same-typed views would still compile if
        // swapped.
        super(bindingComponent, root, 1, (Button) bindings[7], (Button) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[10], (RecyclerView) bindings[12], (RecyclerView) bindings[14], (NestedScrollView) bindings[9], (CommonToolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[13], (View) bindings[8]);
        this.llMiddle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(LinkAccountSuccessPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending title change or full invalidation.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 replaces all bits; the mask 7 checks below still fire because bit 4 is
            // included.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldtId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField) object, fieldtId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // ObservableField.set reports field id 0; other ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkAccountSuccessPresenterImpl viewModel = this.viewModel;
        ObservableField<String> title = null;
        String titleGet = null;
        // Any of the three bits rereads the title, so a presenter swap, a title change or a full
        // invalidation all refresh it.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                title = viewModel.title;
            }
            // Called even with a null title, so a null presenter drops the watch on the old title
            // field.
            updateRegistration(0, title);
            if (title != null) {
                // read viewModel.title.get()
                titleGet = title.get();
            }
        }
        // Setup that never depends on the presenter runs only on full invalidation, not on each
        // title change.
        if ((dirtyFlags & 4) != 0) {
            this.llMiddle.setOnClickListener(this.clickListener);
            ViewUtils.setTitleVisible(this.toolbar, true);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, titleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        LinkAccountSuccessPresenterImpl viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the presenter comes only through setViewModel.
        return false;
    }
}
