/*
 * Shows a Contact on an account-info layout. It puts the contact's phone and full name into two
 * text views, and it shows or hides a row, three dividers and a container according to the
 * contact's isLVAccount and isCheck flags. setViewModel and invalidateAll only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes the derived values to the views.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;

public class AccountInfoBinding extends DetailInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 0
     * to 7 hold the bound views, whose tags the constructor clears, so mapBindings is asked for 17
     * slots, numbered 0 to 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_contact_item, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.iv_logo_lv, 10);
        sViewsWithIds.put(R.id.line_blue, 11);
        sViewsWithIds.put(R.id.ll_contact_action, 12);
        sViewsWithIds.put(R.id.ll_transfer_money, 13);
        sViewsWithIds.put(R.id.ll_top_up_money, 14);
        sViewsWithIds.put(R.id.btn_invite, 15);
        sViewsWithIds.put(R.id.line_grey, 16);
    }
    /**
     * Bit 0 marks a new contact and bit 1 a full rebind. Starting at -1 keeps every bit set until
     * the constructor's invalidateAll replaces the value with bit 1.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout lvContainer;
    private final View divider12;
    private final View divider22;
    private final View divider3;

    public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the inherited views to DetailInfoBinding with an observable field count of zero and
     * keeps the rest in local fields. Their binding tags are cleared, and setRootTag links the
     * root to this binding before invalidateAll schedules the first bind.
     */
    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[16]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.row3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider12 = (View) bindings[3];
        this.divider12.setTag(null);
        this.divider22 = (View) bindings[4];
        this.divider22.setTag(null);
        this.divider3 = (View) bindings[6];
        this.divider3.setTag(null);
        this.lvContainer = (LinearLayout) bindings[7];
        this.lvContainer.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, because the field count passed up is zero,
        // so no change notification can mark this binding dirty.
        return false;
    }


    @Override
    public void setViewModel(Contact viewModel) {
        // The contact is stored before bit 0 is set, so the rebind that the flag triggers reads
        // the new contact.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        // Reports property id 2 to this binding's property listeners. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass therefore sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Contact viewModel = this.viewModel;
        boolean isLvAccount = false;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelFullName = null;
        boolean viewModelIsCheck = false;
        int viewModelIsLVAccountViewVISIBLEViewGONE = 0;
        int viewModelIsCheckViewGONEViewVISIBLE = 0;
        int viewModelIsLVAccountViewGONEViewVISIBLE = 0;

        // Mask 0b11 covers both bits, so a new contact and a full rebind both recompute every
        // value. With a null contact the defaults stand: isLvAccount and isCheck are false and
        // both texts are null.
        if ((dirtyFlags & 0b11L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLVAccount
                    isLvAccount = viewModel.getIsLVAccount();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.isCheck
                    viewModelIsCheck = viewModel.isCheck();
                }


                // read viewModel.isLVAccount ? View.VISIBLE : View.GONE
                viewModelIsLVAccountViewVISIBLEViewGONE = ((isLvAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isCheck ? View.GONE : View.VISIBLE
                viewModelIsCheckViewGONEViewVISIBLE = ((viewModelIsCheck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isLVAccount ? View.GONE : View.VISIBLE
                viewModelIsLVAccountViewGONEViewVISIBLE = ((isLvAccount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0b11L) != 0) {
                if (isLvAccount) {
                        dirtyFlags |= 0b1000L | 0b100000L;
                }
                else {
                        dirtyFlags |= 0b100L | 0b10000L;
                }
            }
            if ((dirtyFlags & 0b11L) != 0) {
                if (viewModelIsCheck) {
                        dirtyFlags |= 0b10000000L;
                }
                else {
                        dirtyFlags |= 0b1000000L;
                }
            }
        }

        // Example: with isLVAccount true and isCheck false, row3 and divider22 become VISIBLE,
        // divider3 and lvContainer become GONE, and divider12 becomes VISIBLE. With isLVAccount
        // false, the first pair is GONE and the second pair is VISIBLE.
        if ((dirtyFlags & 0b11L) != 0) {
            this.row3.setVisibility(viewModelIsLVAccountViewVISIBLEViewGONE);
            this.divider12.setVisibility(viewModelIsCheckViewGONEViewVISIBLE);
            this.divider22.setVisibility(viewModelIsLVAccountViewVISIBLEViewGONE);
            this.divider3.setVisibility(viewModelIsLVAccountViewGONEViewVISIBLE);
            this.lvContainer.setVisibility(viewModelIsLVAccountViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.value1, viewModelPhone);
            TextViewBindingAdapter.setText(this.value2, viewModelFullName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains, reading under the same lock the
        // writers use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is replaced. Bit 1 alone still
                // passes the 0b11 mask and rebinds everything.
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims no variable id, so a generic setVariable call leaves the contact unchanged and
        // setViewModel is the way to set it.
        return false;
    }
}
