/*
 * Binds a toolbar screen to an AddressField: hint goes to the left text view, error to the right
 * one, and value becomes the toolbar title. A change to an observed field sets a dirty bit, and
 * executeBindings clears the bits under a lock, re-registers the affected fields and updates only
 * the views they feed. A toolbar back click goes through a PositionClickListener to onItemClick,
 * which calls render on the current view model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.form.address.AddressField;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;

public class PrepaidSalaryBinding extends BaseToolbarBinding implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 come from ids. The constructor still reads the toolbar and both text
        // views from slots 1 to 3, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.btn_prepaid_salary, 5);
    }

    public PrepaidSalaryBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Both watchers are attached only in a pass where the full-invalidation bit 0x10 is set: this
     * one on mLeftText, the next one on mRightText.
     */
    private InverseBindingListener mFirstTextWatcher = new TitleTextWatcher(this);

    private InverseBindingListener mSecondTextWatcher = new AddressTextCallback(this);

    /**
     * The bits are 0x1 for hint, 0x2 for value, 0x4 for error and 0x10 for full invalidation. Bit
     * 0x8 appears in every field mask, so it refreshes all three fields as well.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    final TextView mLeftText;
    @NonNull
    final TextView mRightText;
    @NonNull
    private final View.OnClickListener mClickCallback;

    /**
     * Only fieldId 0 marks the hint dirty. Any other id returns false and schedules no rebind.
     */
    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for hint, 1
        // for value and 2 for error.
        switch (localFieldId) {
            case 0:
                return onChangeHint(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeValue(
                        (ObservableField<String>) object, fieldId);
            case 2:
                return onChangeError(
                        (ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeError(ObservableField<String> error, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String LeftText = null;
        String Title = null;
        String RightText = null;
        ObservableField<String> Title1 = null;
        ObservableField<String> RightText1 = null;
        ObservableField<String> LeftText1 = null;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during the
            // pass then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass uses the same instance. If it is null,
        // each text resolves to null.
        AddressField viewModel = mViewModel;
        // 0x1f is the union of all flag bits, so this skips field reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, a hint change sets 0x1. Since 0x1 & 0x19 is nonzero while 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, only the left text is read and updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    LeftText1 = viewModel.hint;
                }
                // Slot 0 is re-pointed at the current hint field so that its later changes return
                // here as localFieldId 0.
                updateRegistration(0, LeftText1);
                if (LeftText1 != null) {
                    LeftText = LeftText1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    Title1 = viewModel.value;
                }
                // Slot 1 follows the value field, which drives the toolbar title below.
                updateRegistration(1, Title1);
                if (Title1 != null) {
                    Title = Title1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    RightText1 = viewModel.error;
                }
                // Slot 2 follows the error field shown in the right text view.
                updateRegistration(2, RightText1);
                if (RightText1 != null) {
                    RightText = RightText1.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mLeftText, LeftText);
        }
        // Bit 0x10 is set only by invalidateAll. Watchers and toolbar back handling are therefore
        // installed on a full refresh, not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mLeftText, null, null, null, mFirstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mRightText, null, null, null, mSecondTextWatcher);

            ViewUtils.setToolbarBackVisible(toolbar, true);
            ViewUtils.setOnBackClickListener(toolbar, mClickCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mRightText, RightText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The value field is shown as the toolbar title, not in a text view.
            ViewUtils.setToolbarTitle(toolbar, Title);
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
            // Only 0x10 is set, but every field mask includes it, so the next pass re-reads and
            // rebinds all three fields.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read once. A null view model makes the click do nothing, and index and
        // view are not used.
        AddressField viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.render();
        }
    }

    /**
     * mClickCallback is built with this binding as its ClickCallback and position 1. It is
     * assigned before invalidateAll requests the pass that hands it to the toolbar.
     */
    private PrepaidSalaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for hint, value and error. The toolbar from slot 1
        // is stored by the superclass.
        super(bindingComponent, root, 3
                , (Button) bindings[5]
                , (LinearLayout) bindings[4]
                , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLeftText = (TextView) bindings[2];
        this.mLeftText.setTag(null);
        this.mRightText = (TextView) bindings[3];
        this.mRightText.setTag(null);

        // toolbar is the superclass field filled by the super call above.
        toolbar.setTag(null);

        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        // invalidate target getters
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id returns false.
        return false;
    }
}
