/*
 * Binds the deposit confirmation screen. The private constructor maps the 30 slots of the layout
 * into the ReceiptDetailBinding view fields, and executeBindings pushes the presenter's title into
 * the toolbar and attaches a back-click listener. Changes are tracked in mDirtyFlags: value 1 for
 * a change of the watched title field, 2 for setViewModel and 4 for invalidateAll. executeBindings
 * reads and clears the flags under the lock and redoes only the work whose bits are set.
 * onItemClick, the callback of the listener built in the constructor, calls goBack on the
 * presenter.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.confirm2.CardPaymentPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ConfirmDepositBinding extends ReceiptDetailBinding implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index the private constructor casts; for example, btn_ok
        // is put in slot 29 and passed as the second Button.
        sViewsWithIds.put(R.id.tv_source_money, 2);
        sViewsWithIds.put(R.id.rl_buy_for, 3);
        sViewsWithIds.put(R.id.tv_buy_for, 4);
        sViewsWithIds.put(R.id.rl_full_name, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.tv_full_name, 7);
        sViewsWithIds.put(R.id.rl_email, 8);
        sViewsWithIds.put(R.id.tv_email_title, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.rl_branch_name, 11);
        sViewsWithIds.put(R.id.tv_branch_name, 12);
        sViewsWithIds.put(R.id.rl_card_number, 13);
        sViewsWithIds.put(R.id.tv_card_number, 14);
        sViewsWithIds.put(R.id.rl_card_type, 15);
        sViewsWithIds.put(R.id.tv_card_type, 16);
        sViewsWithIds.put(R.id.rl_card_holder_name, 17);
        sViewsWithIds.put(R.id.tv_card_holder_name_title, 18);
        sViewsWithIds.put(R.id.tv_card_holder_name, 19);
        sViewsWithIds.put(R.id.tv_deposit_amount, 20);
        sViewsWithIds.put(R.id.rl_note, 21);
        sViewsWithIds.put(R.id.tv_note_title, 22);
        sViewsWithIds.put(R.id.tv_note, 23);
        sViewsWithIds.put(R.id.tv_fee, 24);
        sViewsWithIds.put(R.id.tv_total_deposit_amount, 25);
        sViewsWithIds.put(R.id.line_bottom, 26);
        sViewsWithIds.put(R.id.ll_action, 27);
        sViewsWithIds.put(R.id.btn_cancel, 28);
        sViewsWithIds.put(R.id.btn_ok, 29);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created once in the constructor with this binding as its callback, and attached to the
     * toolbar only on a pass where bit 4 is set.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * The all-bits value lasts only until the private constructor's invalidateAll replaces it with
     * 4.
     */
    private long mDirtyFlags = -1;

    public ConfirmDepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 30-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 2 under the lock, so the next pass re-reads the title from the new presenter (mask
     * 7 covers 2) but does not reattach the click listener (mask 4 does not); requestRebind
     * schedules that pass.
     */
    @Override
    public void setViewModel(@Nullable CardPaymentPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String title = null;
        long dirtyFlags;
        // Reading and clearing in one locked step means a change flagged while this pass runs sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardPaymentPresenter viewModel = this.viewModel;
        // Mask 7 joins all three bits: a title change, a new view model or a full invalidation
        // each require re-reading the title.
        if ((7L & dirtyFlags) != 0) {
            ObservableField<String> salutation = viewModel != null ? viewModel.title : null;
            // Points slot 0 at the current title field, or clears it when there is none, so later
            // set() calls on that field reach onFieldChange with localFieldId 0.
            updateRegistration(0, salutation);
            if (salutation != null) {
                // title stays null when there is no view model or no field, and that null is what
                // the toolbar receives.
                title = salutation.get();
            }
        }
        // Only a full invalidation reattaches the listener, because the listener never changes
        // after construction and does not depend on the view model.
        if ((dirtyFlags & 4L) != 0) {
            ViewUtils.setOnBackClickListener(toolbar, this.clickListener);
        }
        if ((7L & dirtyFlags) != 0) {
            // Uses the same mask as the read above, so the toolbar only receives a value computed
            // in this pass.
            ViewUtils.setToolbarTitle(toolbar, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 4 alone suffices, because masks 7 and 4 both contain
            // it, so one pass redoes all the work.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered (the constructor passes one local field), so any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Changes to an ObservableField arrive as BR._all; that sets bit 1, and returning true makes
     * the framework schedule a rebind. Other field ids are ignored.
     */
    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        CardPaymentPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.goBack();
        }
    }

    /**
     * The local field count of 1 gives the single slot used for the title field; array slots are
     * cast in the order the ReceiptDetailBinding constructor takes them, with slot 1 as the
     * toolbar.
     */
    private ConfirmDepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[28]
                        , (Button) bindings[29]
                                , (View) bindings[26]
                                        , (LinearLayout) bindings[27]
                                                , (RelativeLayout) bindings[11]
                                                        , (RelativeLayout) bindings[3]
                                                                , (RelativeLayout) bindings[17]
                                                                        , (RelativeLayout) bindings[13]
                                                                                , (RelativeLayout) bindings[15]
                                                                                        , (RelativeLayout) bindings[8]
                                                                                                , (RelativeLayout) bindings[5]
                                                                                                        , (RelativeLayout) bindings[21]
                                                                                                                , (CommonToolbar) bindings[1]
                                                                                                                                        , (TextView) bindings[12]
                                                                                                                                                , (TextView) bindings[4]
                                                                                                                                                        , (TextView) bindings[19]
                                                                                                                                                                , (TextView) bindings[18]
                                                                                                                                                                        , (TextView) bindings[14]
                                                                                                                                                                                , (TextView) bindings[16]
                                                                                                                                                                                        , (TextView) bindings[20]
                                                                                                                                                                                                , (TextView) bindings[10]
                                                                                                                                                                                                                        , (TextView) bindings[9]
                                                                                                                                                                                                                                , (TextView) bindings[24]
                                                                                                                                                                                                                                                        , (TextView) bindings[7]
                                                                                                                                                                                                                                                                , (TextView) bindings[6]
                                                                                                                                                                                                                                                                                        , (TextView) bindings[23]
                                                                                                                                                                                                                                                                                                        , (TextView) bindings[22]
                                                                                                                                                                                                                                                                                                                , (TextView) bindings[2]
                                                                                                                                                                                                                                                                                                                        , (TextView) bindings[25]
                );
        // Slot 0 holds the root RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the root and the toolbar.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Assigned before invalidateAll, so the listener already exists when the pass triggered by
        // bit 4 attaches it.
        this.clickListener = new PositionClickListener(this, 1);
        // Marks all work dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
