/*
 * Binds a bill-confirmation layout to a BillConfirmPresenter. The presenter's title feeds the
 * toolbar and its accountLabel feeds titleView. The toolbar back button and two action buttons
 * call the presenter through PositionClickListener. Observable changes, setModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then refreshes only the views
 * whose masks include the pending bits.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.billpay.confirm.BillConfirmPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;

public class InfoConfirmBinding extends BillConfirmToolbarListBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means title changed, 0x2 means accountLabel changed, 0x4 means the model was
     * replaced, and 0x8 means full invalidation.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView0;

    private final View.OnClickListener primaryListener;

    private final View.OnClickListener initPaymentListener;

    private final View.OnClickListener secondaryListener;

    static {
        // Only slots 5 and 6 are found by ID. Slots 0 to 4 come from binding tags, which is why
        // those views have setTag(null) called in the constructor.
        viewsWithIds.put(R.id.rv_info_confirm, 5);
        viewsWithIds.put(R.id.ll_action, 6);
    }

    public InfoConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private InfoConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves local field ids 0 and 1, used for title and accountLabel.
        super(
                bindingComponent,
                root,
                2,
                (android.widget.Button) bindings[3],
                (android.widget.Button) bindings[4],
                (android.widget.LinearLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1],
                (android.widget.TextView) bindings[2]
        );

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Positions route clicks in onItemClick: 1 and 2 both call goBack, and 3 calls
        // initPayment. So secondButton, wired to initPaymentListener, starts the payment.
        this.initPaymentListener = new PositionClickListener(this, 3);
        this.primaryListener = new PositionClickListener(this, 1);
        this.secondaryListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll(){
        synchronized (this) {
            // Assigns 0x8 alone. It falls inside both the 0xd and 0xe masks, so both texts are
            // re-read and all listeners are attached.
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the model's title field and id 1 is its accountLabel, matching the
        // updateRegistration calls in executeBindings. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAccountLabel((ObservableField<String>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeObservableTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeAccountLabel(ObservableField<String> field, int fieldId) {
        // Only fieldId 0 flags accountLabel as dirty; any other id leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setModel(BillConfirmPresenter model) {
        // Sets 0x4, which lies in both the 0xd and 0xe masks, so both observables are
        // re-registered against the new model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy is taken and cleared under the lock, so updates made while binding runs
            // land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String observableTitleB = null;
        java.lang.String accountLabelB = null;
        ObservableField<String> observableTitle = null;
        ObservableField<String> accountLabel = null;
        BillConfirmPresenter model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, if only accountLabel changed,
            // dirtyFlags is 0x2 and 0x2 & 0xd is 0. The toolbar title is then left alone, while
            // 0x2 & 0xe is 0x2, so the label is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.title
                        observableTitle = model.title;
                    }
                    // This swaps the subscription to the current model's title field, or clears it
                    // when the model or the field is null.
                    updateRegistration(0, observableTitle);


                if (observableTitle != null) {
                    // read model.title.get()
                    observableTitleB = observableTitle.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, so a title-only change skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.accountLabel
                        accountLabel = model.accountLabel;
                    }
                    updateRegistration(1, accountLabel);


                if (accountLabel != null) {
                    // read model.accountLabel.get()
                    accountLabelB = accountLabel.get();
                }
            }
        }
        // This wiring runs only on full invalidation. Both firstButton and the toolbar back button
        // lead to goBack, through positions 2 and 1.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstButton.setOnClickListener(secondaryListener);
            this.secondButton.setOnClickListener(initPaymentListener);
            ViewUtils.setOnBackClickListener(this.toolbar, primaryListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, observableTitleB);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, accountLabelB);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // model
        BillConfirmPresenter model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local. If it is null, the click is dropped. Unknown
        // positions match no case and do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            switch(position) {
                case 1: {
                    model.goBack();
                    break;
                }
                case 2: {
                    model.goBack();
                    break;
                }
                case 3: {
                    model.initPayment();
                    break;
                }
            }
        }
    }

    /**
     * Returns false for every id, so setModel is the only way to supply the presenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
