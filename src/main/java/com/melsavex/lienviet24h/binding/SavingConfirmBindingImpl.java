/*
 * Binds a saving-confirmation screen to a ConfirmPresenter. The presenter's newSavingLabel
 * observable, in slot 0, drives the toolbar title. A fixed note string and two click listeners are
 * applied once, on a full refresh. Flags 0x1 (label changed), 0x2 (view model replaced) and 0x4
 * (full refresh) are collected under a lock. They are then consumed in executeBindings. Clicks on
 * the toolbar back button and on the next button arrive at onItemClick with ids 1 and 2.
 */
package com.melsavex.lienviet24h.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.savingconfirm2.ConfirmPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

public class SavingConfirmBindingImpl extends ListScreenBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_saving_confirm, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    /**
     * Starts as -1 (all bits set) until invalidateAll in the constructor sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final Button nextButton;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @NonNull
    private final RelativeLayout rootLayout;

    @Nullable
    private final View.OnClickListener secondClickListener;

    public SavingConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6. Slots 0 to 3 are bound views found by tag, and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
	private SavingConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the single observable slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.nextButton = (android.widget.Button) bindings[3];
        this.nextButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the values onItemClick switches on: 1 for the toolbar
        // back button and 2 for the next button.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any flag is set.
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
            // 0x4 is inside both masks used in executeBindings, so everything is written on the
            // next pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewSavingLabel((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewSavingLabel(androidx.databinding.ObservableField<String> newSavingLabel, int fieldId) {
        // Only a change to the whole value (field id 0) marks the label dirty; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConfirmPresenter ViewModel) {
        // The new presenter's newSavingLabel is registered in slot 0 on the next executeBindings,
        // replacing the old registration.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a change made during binding lands in a fresh
        // flag for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLabelTextGet = null;
        com.melsavex.lienviet24h.savingconfirm2.ConfirmPresenter viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelLabelText = null;

        // 0x7 is any of the three flags. A null view model or label registers null and leaves the
        // title text null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newSavingLabel
                    viewModelLabelText = viewModel.newSavingLabel;
                }
                updateRegistration(0, viewModelLabelText);


                if (viewModelLabelText != null) {
                    // read viewModel.newSavingLabel.get()
                    viewModelLabelTextGet = viewModelLabelText.get();
                }
        }
        // The text and listeners don't depend on the view model, so they are set only on a full
        // refresh, normally once after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setText(this.titleText, this.titleText.getResources().getString(R.string.confirm_open_saving_note));
            this.nextButton.setOnClickListener(this.secondClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, firstClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelLabelTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view) {
        // The presenter is read at click time; with no view model, the click is ignored.
        com.melsavex.lienviet24h.savingconfirm2.ConfirmPresenter viewModelJavaLangObjectNull = viewModel;
        boolean viewModelJavaLangObjectNullJavaLangObjectNull = false;
        switch(index) {
            case 1: {
                viewModelJavaLangObjectNull = viewModel;
                viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull != null);
                // viewModel != null
                if (viewModelJavaLangObjectNullJavaLangObjectNull) {




                    viewModelJavaLangObjectNull.onBackClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = viewModel;
                viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull != null);
                // viewModel != null
                if (viewModelJavaLangObjectNullJavaLangObjectNull) {




                    viewModelJavaLangObjectNull.onBackClicked();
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
