/*
 * Binds the change-email list screen: the CommonToolbar title follows the presenter's observable
 * title, and the toolbar's back click goes through a PositionClickListener to onItemClick, which
 * calls goBack. setViewModel stores the presenter, sets bit 2 and requests a rebind.
 * executeBindings then reads title and registers it as local field 0, so a later title.set arrives
 * in onFieldChange, sets bit 1 and schedules another pass. Bit 4 is the full invalidation that
 * also installs the back listener.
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
import com.melsavex.lienviet24h.ui.main.manageemail.changeemail.ChangeEmailPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class EmailListBinding extends ChangeEmailToolbarListBinding  implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rv_emails is listed, in slot 2; slot 0 (root) and slot 1 (toolbar) are the views this
     * binding tags and writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_emails, 2);
    }

    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;


    public EmailListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (CommonToolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(sIncludes);
        this.toolbar.setTag(sIncludes);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(ChangeEmailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR rather than assign, so a pending title change or full invalidation is kept.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField) object, fieldId);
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
        ChangeEmailPresenter viewModel = this.viewModel;

        ObservableField<String> title = null;
        String titleGet = null;

        // Mask 7 means any of title changed (1), presenter replaced (2) or full invalidation (4)
        // rereads the title.
        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                title = viewModel.title;
            }
            // Called even when title is null, so swapping to a null presenter drops the watch on
            // the old presenter's title field.
            updateRegistration(0, title);

            if (title != null) {
                // read viewModel.title.get()
                titleGet = title.get();
            }
        }
        // The listener never changes, so it is attached only on a full invalidation, not on each
        // title change.
        if ((dirtyFlags & 4) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, titleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelJavaLangObjectNull = false;
        ChangeEmailPresenter viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A back click before setViewModel, or after it was set to null, does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.goBack();
        }
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // ObservableField.set reports field id 0, so only that marks bit 1; any other id returns
        // false and no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter can only be supplied through setViewModel.
        return false;
    }
}
