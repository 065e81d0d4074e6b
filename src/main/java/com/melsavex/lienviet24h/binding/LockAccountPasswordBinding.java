/*
 * Binds the lock-account password screen's toolbar: its title follows the presenter's observable
 * title, and its back action calls the presenter's notifyPasswordUpdated. The other mapped views
 * are a label, a password row, four character images and a hidden EditText. They are passed to the
 * superclass and get no bindings here. Dirty bits are 1 for a title change, 2 for a new presenter
 * and 4 for a full refresh, and executeBindings clears the mask under the lock before acting on
 * them.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.fragment.setting.unlock.UnlockSettingPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class LockAccountPasswordBinding extends ToolbarEditBinding implements PositionClickListener.ClickCallback {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout container;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1;

    // Views without binding expressions, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_lock_account_label, 2);
        sViewsWithIds.put(R.id.ll_password, 3);
        sViewsWithIds.put(R.id.iv_password_character_1, 4);
        sViewsWithIds.put(R.id.iv_password_character_2, 5);
        sViewsWithIds.put(R.id.iv_password_character_3, 6);
        sViewsWithIds.put(R.id.iv_password_character_4, 7);
        sViewsWithIds.put(R.id.hidden_input, 8);
    }

    public LockAccountPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: 0 is the root container, 1 the toolbar, and 2 to 8 the views
        // mapped by id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(UnlockSettingPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Marking bit 2 makes the next pass re-read the title from the new presenter and move
            // the registration for local field 0 onto that presenter's title field.
            this.mDirtyFlags |= 2;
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
        String title = null;
        UnlockSettingPresenter presenter = this.mPresenter;
        if ((dirtyFlags & 7) != 0) {
            ObservableField<String> titleField = presenter != null ? presenter.title : null;
            // A null presenter or null title field clears the registration and leaves the title
            // null, so null is what setToolbarTitle receives.
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener is attached only after invalidateAll (bit 4). For example, after
            // setPresenter alone the flags are 2, and 2 & 4 = 0. The listener reads mPresenter at
            // click time, so it still reaches a replaced presenter.
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private LockAccountPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[8], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[3], (CommonToolbar) bindings[1], (TextView) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelText(ObservableField<String> viewModel, int fieldId) {
        // Only field id 0 sets bit 1; other ids return false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The click id is not checked, since position 1 is the only listener created. A click
        // before any presenter is set does nothing.
        UnlockSettingPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.notifyPasswordUpdated();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
