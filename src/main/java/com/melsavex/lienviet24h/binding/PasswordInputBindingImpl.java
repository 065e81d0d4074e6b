/*
 * Binds a lock-account screen to a LockAccountPresenterImpl, showing its title in the toolbar and
 * sending the toolbar back tap to onBack. One observable is tracked with three dirty bits: 0x1 for
 * a title change, 0x2 for a new model and 0x4 for a full invalidate. onFieldChange and
 * setViewModel set bits and request a rebind; executeBindings snapshots and clears them, rereads
 * the title under mask 0x7 and sets up the back button only under 0x4. The six password image
 * views, hidden input, suggestion list and its background are only handed to the base class here.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.lockaccount.LockAccountPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class PasswordInputBindingImpl extends LockAccountSearchListBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 are views found by id alone; slot 0 is the root layout and slot 1 the
        // toolbar, which have no entry here.
        sViewsWithIds.put(R.id.tv_lock_account_label, 2);
        sViewsWithIds.put(R.id.ll_password, 3);
        sViewsWithIds.put(R.id.iv_password_character_1, 4);
        sViewsWithIds.put(R.id.iv_password_character_2, 5);
        sViewsWithIds.put(R.id.iv_password_character_3, 6);
        sViewsWithIds.put(R.id.iv_password_character_4, 7);
        sViewsWithIds.put(R.id.iv_password_character_5, 8);
        sViewsWithIds.put(R.id.iv_password_character_6, 9);
        sViewsWithIds.put(R.id.hidden_input, 10);
        sViewsWithIds.put(R.id.bgTextSuggest, 11);
        sViewsWithIds.put(R.id.rv_suggest, 12);
    }

    public PasswordInputBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one more than the highest slot 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the title registration.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
                , (EditText) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[12]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Queues the first full bind with bit 0x4; the single listener above has id 1, which
        // onItemClick does not check.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending bits, but the title mask 0x7 includes 0x4, so the title is
            // reread anyway.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Registration 0 is the title field; any other id marks nothing.
                return onFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(ObservableField<String> model_title, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change from ObservableField.set; it sets 0x1, and
            // returning true asks for a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LockAccountPresenterImpl viewModel) {
        // model is the base-class field that executeBindings and onItemClick read.
        model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        LockAccountPresenterImpl viewModel = model;

        // Example: after setViewModel the mask is 0x2; 0x2 & 0x7 is non-zero so the title is
        // re-registered on the new model and reread, while 0x2 & 0x4 is 0 and the back listener
        // stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            // A null title field unregisters slot 0, and the toolbar title then gets null.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read once; a click before any model is set does nothing.
        LockAccountPresenterImpl viewModel = model;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
