/*
 * Binds a payment-confirmation screen to a BillPayConfirmPresenter. It shows the presenter's
 * observable title in the toolbar and its observable source label in a text view, and routes three
 * clicks to the presenter: the toolbar back click, the first button and the second button. Each
 * input has its own bit in mDirtyFlags: title is 1, source label is 2, presenter is 4 and full
 * invalidation is 8. executeBindings clears the bits under a lock and uses masks to update only
 * the affected views, so a label change never touches the toolbar title. The presenter arrives
 * through setServiceListModel.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.billpayconfirm.BillPayConfirmPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ConfirmInfoBinding extends ServiceListBinding implements PositionClickListener.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view (index 5) and the action row (index 6) are found by id. Indexes 0 to
     * 4 hold the root, toolbar, text view and the two buttons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_info_confirm, 5);
        sViewsWithIds.put(R.id.ll_action, 6);
    }
    // views
    private final RelativeLayout rootLayout;
    // OnClickListener
    private final View.OnClickListener callback2Listener;
    private final View.OnClickListener callback3Listener;
    private final View.OnClickListener callback1Listener;
    // General
    private long mDirtyFlags = -1L;

    public ConfirmInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots: 0 for presenter.title and 1 for
        // presenter.sourceLabel.
        super(bindingComponent, root, 2
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[2]
        );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        callback2Listener = new PositionClickListener(this, 2);
        callback3Listener = new PositionClickListener(this, 3);
        callback1Listener = new PositionClickListener(this, 1);
        // Sets the all-inputs flag so the first executeBindings() call fills every view and wires the click
        // listeners.
        invalidateAll();
    }

    /**
     * Only property id 0, a whole-object change, marks the title dirty (flag 1). Other ids return
     * false and do not trigger a rebind.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Works like onChangeTitle but sets flag 2, which only the source-label mask 0xe picks up.
     */
    private boolean onChangeSourceLabel(ObservableField<String> sourceLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setServiceListModel(BillPayConfirmPresenter model) {
        this.presenter = model;
        synchronized(this) {
            // Flag 4 lies in both masks, 0xd and 0xe, so both texts are re-read and re-registered.
            // It is not in 0x8, so the click listeners are not attached again.
            mDirtyFlags |= 4;
        }
        // Property id 6 is announced before the rebind request.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldId, int fieldName) {
        // fieldId is the registration slot that executeBindings() passed to updateRegistration.
        switch (fieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) localFieldId, fieldName);
                case 1 :
                return onChangeSourceLabel((ObservableField<String>) localFieldId, fieldName);
                    }
                        return false;
                        }

                        @Override
                        public final void onItemClick(int viewId, View view) {
                                switch (viewId) {
                                        case 1: {
                                                            // localize variables for thread safety
                BillPayConfirmPresenter presenter = this.presenter;
                            // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                // A click that arrives while no presenter is set is dropped.
                if (presenterNotNull) {


                                    presenter.goBack();
                                            }
                                            break;
                                    }
                        case 2: {
                                                            // localize variables for thread safety
                BillPayConfirmPresenter presenter = this.presenter;
                            // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                                    presenter.goBack();
                                            }
                                            break;
                                    }
                        case 3: {
                                                            // localize variables for thread safety
                BillPayConfirmPresenter presenter = this.presenter;
                            // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                                    presenter.submitPayment();
                                            }
                                            break;
                                    }
                        }
                    }

                    // pushes the dirty values into the views
                    @Override
                    protected void executeBindings() {
        long dirtyFlags = 0;
            synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        // Taking and zeroing the flags inside one lock keeps changes made during
                        // this pass for the next rebind.
                        mDirtyFlags = 0;
                                }
        // localize variables for thread safety
        // presenter.title
        ObservableField<String> titlePresenterTitle = null;
        BillPayConfirmPresenter presenter = this.presenter;
        // presenter.sourceLabel
        ObservableField<String> presenterSourceLabel = null;
        // presenter != null
        boolean presenterNotNull = false;
                // value of presenter.title
                String titlePresenterTitleJavaLangObjectNull = null;
                // value of presenter.sourceLabel
                String sourceLabelText = null;


                    presenterNotNull = (presenter) != null;
                            // With a null presenter, both observables stay null. The registrations
                            // below then drop the old fields, and both views receive null text.
                            if (presenterNotNull) {




                    titlePresenterTitle = presenter.title;
                    presenterSourceLabel = presenter.sourceLabel;
                            }


            // 0xd is 1 | 4 | 8, meaning a title change, a new presenter or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
            this.updateRegistration(0, titlePresenterTitle);


            if (titlePresenterTitle != null) {
            // read presenter.title
            titlePresenterTitleJavaLangObjectNull = titlePresenterTitle.get();
            }
            }
            // 0xe is 2 | 4 | 8. For example, a source-label change alone gives flags of 2: 2 & 0xd
            // = 0 leaves the toolbar title alone, while 2 & 0xe = 2 re-reads the label and updates
            // the text view.
            if ((dirtyFlags & 0xeL) != 0) {
            this.updateRegistration(1, presenterSourceLabel);


            if (presenterSourceLabel != null) {
            // read presenter.sourceLabel
            sourceLabelText = presenterSourceLabel.get();
            }
            }
            // The listeners never change, so they are wired only on full invalidation.
            if ((dirtyFlags & 0x8L) != 0) {

            this.button1.setOnClickListener(callback2Listener);
            this.button2.setOnClickListener(callback3Listener);
            ViewUtils.setOnBackClickListener(this.toolbar, callback1Listener);
            }
            if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, titlePresenterTitleJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.textView, sourceLabelText);
            }
                    }

        // whether any dirty flag is still set
        @Override
        public boolean hasPendingBindings() {
        synchronized (this) {
        // True right after construction, since the field starts at -1 and invalidateAll() sets it to 8.
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

        // marks every binding dirty and schedules a rebind
        @Override
        public void invalidateAll() {
        synchronized(this) {
        // Assigns rather than ORs. Flag 8 alone is enough, because every mask tested in executeBindings()
        // includes it.
        mDirtyFlags = 8;
        }
        requestRebind();
        }

        

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the presenter can only be set through
        // setServiceListModel.
        return false;
    }
}

        /* flag mapping
            flag 0 (0x1L): model.title
            flag 1 (0x2L): model.sourceLabel
            flag 2 (0x4L): model
            flag 3 (0x8L): null
        flag mapping end*/
