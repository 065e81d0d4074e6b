/*
 * Concrete binding that maps a layout onto the views MenuBinding expects and ties them to a
 * LinkCardBankPresenter. The toolbar title follows presenter.title, etInput shows
 * presenter.cardNumber, and the toolbar back action calls goBack. A dirty-flag bitmask drives
 * updates: bit 1 means the title changed, 2 the card number changed, 4 a new presenter was set,
 * and 8 a full invalidation. Field observers and setViewModel set bits. executeBindings takes and
 * clears them under a lock, then applies only the affected parts.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.linkcard.bank.LinkCardBankPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class OnboardingBinding extends MenuBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids map views that have no binding expressions to slots 3–6 of the bindings array.
        // Slots 0–2 are found through the binding tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgTextSuggest, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.btn_skip, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    /**
     * Created with this as its callback and id 1, and set as the toolbar back listener during a
     * full invalidation.
     */
    private final View.OnClickListener mClickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Installed on etInput as its text watcher in the first full binding pass.
     */
    private InverseBindingListener mEditTextAttrChanged = new TextChangeListener(this);

    public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: title at local id 0 and cardNumber at local id 1.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[4]
                , (CommonToolbar)
                        bindings[1]
        );
        // Clearing the tags that mapBindings used to locate these views keeps them from being
        // mistaken for bound views later.
        this.etInput.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        mClickListener = new PositionClickListener(this, 1);
        // Sets flag 8 so the first executeBindings installs the listeners and reads both fields.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the ids passed to updateRegistration in executeBindings; any other
        // id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // fieldId 0 means the whole value changed, which for an ObservableField<String> is a set()
        // call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardNumber(ObservableField<String> viewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LinkCardBankPresenter ViewModel) {
        // Stores into the viewModel field declared in MenuBinding, not a local field. Flag 4 makes
        // both observed fields re-read and re-registered on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkCardBankPresenter viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        String viewModelCardNumberGet = null;
        ObservableField<String> viewModelCardNumber = null;

        if ((dirtyFlags & 15) != 0) {


            // 13 is 8|4|1. For example, flags of 4 after setViewModel match both 13 and 14, so
            // both fields are re-read from the new presenter.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                // Moves the observer from the previous title field to this one; passing null just
                // drops the old registration.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 14 is 8|4|2, so the card number is refreshed on its own change, a new presenter or
            // full invalidation.
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelCardNumber = viewModel.cardNumber;
                }
                updateRegistration(1, viewModelCardNumber);


                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.get()
                    viewModelCardNumberGet = viewModelCardNumber.get();
                }
            }
        }
        // With no presenter or no cardNumber field, the value stays null and the input text is
        // cleared.
        if ((dirtyFlags & 14) != 0) {

            TextViewBindingAdapter.setText(this.etInput, viewModelCardNumberGet);
        }
        // Only a full invalidation sets 8, so the watcher and back listener are attached once
        // rather than on every field change.
        if ((dirtyFlags & 8) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, mEditTextAttrChanged);
            ViewUtils.setOnBackClickListener(this.toolbar, mClickListener);
        }
        if ((dirtyFlags & 13) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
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
            // Assigning rather than OR-ing is enough, because bit 8 is part of all three masks
            // (13, 14, 15) and so covers every pending change.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View itemView) {
        // Position and view are ignored; without a presenter the click does nothing.
        final LinkCardBankPresenter viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {
            viewModel.goBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted through the generic setter; callers must use setViewModel.
        return false;
    }
}
