/*
 * Keeps the confirmation screen in step with its PaymentConfirmPresenter through a bit mask of
 * dirty flags. setViewModel and each of the two observed string fields set their own bit, and
 * invalidateAll sets a full-rebind bit; executeBindings then consumes the mask and re-reads only
 * the affected fields. Clicks on the back action and the two buttons go through
 * PositionClickListener instances tagged 1, 2 and 3 and arrive in onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

/**
 * Binds the pay-bill confirmation layout to PaymentConfirmPresenter. The title and source label
 * follow the view model's observable fields, and the toolbar and both buttons send clicks through
 * onItemClick.
 */
public class FragmentConfirmPaybillBinding extends ConfirmPayBillBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id in the layout are mapped here to their slots in the bindings
     * array; the other views are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_info_confirm, 5);
        sViewsWithIds.put(R.id.ll_action, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener rightClickListener;
    private final android.view.View.OnClickListener toolbarClickListener;
    private final android.view.View.OnClickListener leftClickListener;

    public FragmentConfirmPaybillBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPaybillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration 0 (title) and
        // registration 1 (source label) in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.sourceLabelView.setTag(null);
        setRootTag(root);
        // listeners
        rightClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
        toolbarClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        leftClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        // Called last so the first rebind runs with all listeners already created; it replaces the
        // all-ones initial flags with the single full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Bit 0x8 alone makes executeBindings attach listeners,
                // and because 0x8 is in both masks 0xd and 0xe, both fields are re-read as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.melsavex.lienviet24h.paybill.confirm.PaymentConfirmPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in both 0xd and 0xe, so a new presenter makes the next pass re-read and
            // re-register both the title and the source label fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls, 0 for the title field and 1 for the
        // source-label field; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSourceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField signals a change of its value with field id 0. Any other id leaves the
        // flags alone and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSourceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.melsavex.lienviet24h.paybill.confirm.PaymentConfirmPresenter viewModel = this.viewModel;
        java.lang.String viewModelSourceLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSourceLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a title change alone gives dirtyFlags 0x1. Since 0x1 & 0xd is nonzero the
            // title is read, and since 0x1 & 0xe is zero the source label is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.titleField;
                    }
                    // Runs even when viewModelTitle is null, so moving to a null presenter stops
                    // listening to the old field.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sourceLabel
                        viewModelSourceLabel = viewModel.sourceLabelField;
                    }
                    updateRegistration(1, viewModelSourceLabel);


                    if (viewModelSourceLabel != null) {
                        // read viewModel.sourceLabel.get()
                        viewModelSourceLabelGet = viewModelSourceLabel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full rebind (0x8), since the listener objects never change after
            // construction.
            this.btnLeft.setOnClickListener(leftClickListener);
            this.btnRight.setOnClickListener(rightClickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.sourceLabelView, toolbarClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.sourceLabelView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSourceLabelGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        com.melsavex.lienviet24h.paybill.confirm.PaymentConfirmPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no presenter set is ignored.
        if (viewModelJavaLangObjectNull) {

            int type_viewModelCommand = viewId;

            switch ((type_viewModelCommand)) {
                // The back action (1) and the left button (2) both call cancel; the right button
                // (3) starts the payment with initPayment.
                case (1) : {



                    viewModel.cancel();

                    break;
                }
                case (2) : {



                    viewModel.cancel();

                    break;
                }
                case (3) : {



                    viewModel.initPayment();

                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this generic path; the
        // presenter arrives only through setViewModel.
        return false;
    }
}
