package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.loan.confirm.LoanConfirmPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds the loan confirmation screen. The submit button text and toolbar title follow two
 * observable fields of LoanConfirmPresenter. Confirm and toolbar back clicks go to onItemClick by
 * source id.
 */
public class PayLoanConfirmBinding extends PayLoanRecyclerToolbarBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only these two slots come from layout ids. Slots 0 to 3 are the views whose tags the
        // constructor clears.
        viewsWithIds.put(R.id.rv_loan_confirm, 4);
        viewsWithIds.put(R.id.ll_bottom, 5);
    }

    // views
    private final RelativeLayout rootLayout;

    private final Button confirmButton;

    // variables
    // one bit per binding that still has to be executed
    private long dirtyFlags = -1L;

    public PayLoanConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Six view slots: 0 root, 1 toolbar, 2 confirm button, 3 submit button, 4 list, 5 bottom
        // bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PayLoanConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots registered in executeBindings(): slot 0 buttonText, slot 1 title.
        super(bindingComponent, root, 2
                , (Button) bindings[3]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (CommonToolbar) bindings[1]
        );

        this.submitButton.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);

        this.toolbar.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the cases onItemClick switches on. Both listeners must exist
        // before the first executeBindings() pass attaches them.
        this.confirmClickListener = new PositionClickListener(this, 2);
        this.backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the initial -1 with bit 0x8 alone. 0x8 is part of every mask in executeBindings()
            // (0xd, 0xe, 0xf), so the first pass runs all bindings, and it is the only pass that
            // attaches click listeners.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including after setViewModel or a field change.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings(). Any other slot is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeButtonText((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeButtonText(ObservableField<String> buttonText, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoanConfirmPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new presenter re-reads button text and
            // title and re-registers both slots.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving while bindings run sets its bit
            // again for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String buttonTextGet = null;
        ObservableField<String> viewModelMessage = null;
        String viewModelMessageGet = null;
        ObservableField<String> buttonText = null;
        LoanConfirmPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = buttonText (0x1) | presenter (0x4) | first pass (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonText
                    buttonText = viewModel.buttonText;
                }
                // Runs even when buttonText is null, so slot 0 follows the current presenter; the
                // text then stays null.
                updateRegistration(0, buttonText);

                if (buttonText != null) {
                    buttonTextGet = buttonText.get();
                }
            }
            // 0xe = title (0x2) | presenter (0x4) | first pass (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelMessage = viewModel.title;
                }
                updateRegistration(1, viewModelMessage);

                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
        }
        // buttonText drives submitButton; confirmButton only gets the click listener.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, buttonTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            ViewUtils.setOnBackClickListener(toolbar, this.backClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setToolbarTitle(toolbar, viewModelMessageGet);
        }
    }
    // Listener Stub Implementations
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener backClickListener;
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        LoanConfirmPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 2 is the confirm button listener, 1 the toolbar back listener. Clicks before
        // setViewModel do nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
