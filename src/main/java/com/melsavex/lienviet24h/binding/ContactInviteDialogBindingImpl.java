/*
 * Binds the invite-contact dialog layout to an InviteContactViewModelImpl and keeps the emptyText
 * view's text in step with the view model's subtitle observable. The constructor maps nine views
 * from the root and hands them to BaseInviteBinding. It then calls invalidateAll so that a first
 * binding pass is scheduled. setViewModel and a change on the subtitle field each set a bit in
 * mDirtyFlags, and a rebind follows. executeBindings takes and clears those bits under the object
 * lock, re-registers on the current subtitle field and pushes its value into emptyText.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.main.home.contacts.invite.InviteContactViewModelImpl;

public class ContactInviteDialogBindingImpl extends BaseInviteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id with no binding expression to its slot in the bindings array; slots
        // 0 and 1 are left to the root and emptyText, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_description, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.rv_invite_contact, 4);
        sViewsWithIds.put(R.id.rv_quict_actions, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_invite, 8);
    }

    private final RelativeLayout mboundView0;

    public ContactInviteDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size: slots 0 to 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactInviteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable slot is tracked: the subtitle field that
        // executeBindings registers at index 0.
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // emptyText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x4 alone passes the 0x7 test in executeBindings, so the
            // next pass refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(InviteContactViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a replaced view model; notifyPropertyChanged(6) then tells this binding's
            // observers that variable id 6 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is ever registered, so any other id returns false and causes
                // no rebind.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        InviteContactViewModelImpl viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelTitle = null;

        // Any of the three bits triggers the refresh; for example flags 0x2 & 0x7 = 0x2, so a new
        // view model causes subtitle to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                viewModelTitle = viewModel.subtitle;
            }
            // Called even when viewModelTitle is null, so the listener on a previous view model's
            // field is dropped and any new field takes slot 0.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, from a missing view model or field, is passed through as null text.
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitleGet);
        }
    }
    // Dirty bits: 0x1 title changed, 0x2 view model set, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined here; the view model arrives only through setViewModel.
        return false;
    }
}
