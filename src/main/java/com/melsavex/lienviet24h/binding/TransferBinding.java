/*
 * Drives the transfer screen from a BuyTicketViewModel through Android data binding. Seven
 * view-model observables are registered under local field ids 0 to 6, and a whole-value change on
 * one is routed by onFieldChange to an onChange method that ORs in its bit. setViewModel and
 * invalidateAll add bits of their own. executeBindings then takes and clears the flags, rereads
 * only the observables whose masks match and writes the matching views. Text edits flow back
 * through two inverse listeners, and back and confirm clicks reach the view model through
 * onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.h.w.buyticket.BuyTicketViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Binds a BuyTicketViewModel to the transfer screen. Each observable owns one bit of mDirtyFlags
 * equal to 1 << its local field id: isLoading 0x1, spinnerItem 0x2, amount 0x4, title 0x8, enabled
 * 0x10, hint 0x20, balance 0x40. 0x80 marks a new view model and 0x100 a full pass.
 */
public class TransferBinding extends AmountInputBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag that still need a slot: the scroll view at index 6 and the
     * bottom layout at 7, both handed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final Button confirmButton;
    final TextView titleView;
    /**
     * Field initializers run before the rest of the constructor body, so both listeners exist
     * before invalidateAll() is called; the 0x100 pass attaches toolbarTextListener to edtAmount
     * and titleTextListener to titleView.
     */
    private androidx.databinding.InverseBindingListener toolbarTextListener = new OtpInverseListener(this);
    private androidx.databinding.InverseBindingListener titleTextListener = new TitleInverseListener(this);
    /**
     * All bits start set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call narrows the
     * flags to 0x100.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener toolbarNavListener;
    private final View.OnClickListener confirmClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }

    public TransferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array, indices 0 to 7, covering the tagged views plus
        // the two ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLoadingBalance(androidx.databinding.ObservableBoolean loadingBalance, int fieldId) {
        // Each onChange method accepts only field id 0, a whole-value change. It sets its
        // observable's bit and returns true so a rebind is scheduled; any other id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(androidx.databinding.ObservableField<SourceMoneyAdapter> adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, so a pending setViewModel, invalidateAll or data change
            // keeps reporting work until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This drops any pending bits, but executeBindings() still rereads everything, because every read mask
     * includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        this.requestRebind();
    }

    private TransferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 matches the seven registration ids, 0 to 6, used by executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 7
                , (EditText) bindings[4]
                , (LinearLayout) bindings[7]
                , (ScrollView) bindings[6]
                , (SourceMoneySpinner) bindings[2]
                , (GuideToolbar) bindings[1]
        );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.edtAmount.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        this.spnSource.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 pick the branch in onItemClick. Both are assigned before invalidateAll(), because the
        // 0x100 pass in executeBindings() installs them on the views.
        this.toolbarNavListener = new PositionClickListener(this, 1);
        this.confirmClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every read mask, so the next pass rereads all seven observables from the
            // new model and moves each registration to it. With a null model every registration is
            // dropped and the views get defaults: null texts, false for enabled and loading, and a
            // null adapter.
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    private boolean onChangeHint(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock; a change flagged while the pass runs sets a
        // new bit and schedules another pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelHintValue = null;
        boolean viewModelIsLoadingGet = false;
        SourceMoneyAdapter viewModelSpinnerItemGet = null;
        String viewModelAmountGet = null;
        String viewModelTitleGet = null;
        boolean viewModelEnabledGet = false;
        String viewModelErrorGet = null;
        BuyTicketViewModel viewModel = this.viewModel;

        // 0x1ff is all nine bits, so any pending bit enters the read section. Example: amount
        // changes, onChangeAmount sets 0x4, only the 0x184 block reads amount, and only
        // titleView's text is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is its observable's own bit plus 0x80 and 0x100; here 0x181 is 0x1 | 0x80
            // | 0x100 for loadingBalance.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.loadingBalance;
                }
                // updateRegistration with id 0 moves the listener to this observable, or drops it
                // when the model is null, so later changes arrive as local field id 0.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<SourceMoneyAdapter> viewModelSpinnerItem = null;
                if (viewModel != null) {
                    // read viewModel.spinnerItem
                    viewModelSpinnerItem = viewModel.adapter;
                }
                updateRegistration(1, viewModelSpinnerItem);

                if (viewModelSpinnerItem != null) {
                    // read viewModel.spinnerItem.get()
                    viewModelSpinnerItemGet = viewModelSpinnerItem.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(2, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // buttonEnabled is read here and later sets the confirm button's enabled state.
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.buttonEnabled;
                }
                updateRegistration(4, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.hint;
                }
                updateRegistration(5, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintValue = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<String> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.balance;
                }
                updateRegistration(6, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The hint observable, bit 0x20, sets edtAmount's text; a null hint is passed as null.
            TextViewBindingAdapter.setText(this.edtAmount, viewModelHintValue);
        }
        // No onChange method sets 0x100; only invalidateAll() does. Listener and guide setup therefore run
        // only on passes started by invalidateAll(), not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the inverse listener argument is set, so each text change in edtAmount or
            // titleView is reported to its listener; the before, on and after watchers stay null.
            TextViewBindingAdapter.setTextWatcher(this.edtAmount, null, null, null, this.toolbarTextListener);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.titleTextListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            ViewUtils.setGuideVisible(this.toolbar, true);

            ViewUtils.setOnBackClickListener(this.toolbar, this.toolbarNavListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The amount observable, bit 0x4, sets titleView's text.
            TextViewBindingAdapter.setText(this.titleView, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A null model or null observable leaves viewModelEnabledGet false, so the confirm
            // button is disabled.
            this.confirmButton.setEnabled(viewModelEnabledGet);
        }
        // The spinner gets three independent updates, each gated on its own bit. A balance change
        // therefore does not reapply the selected item or the loading state.
        if ((dirtyFlags & 0x182L) != 0) {
            ViewUtils.setSourceAdapter(this.spnSource, viewModelSpinnerItemGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewUtils.setSourceBalance(this.spnSource, viewModelErrorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewUtils.setLoading(this.spnSource, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The toolbar title follows the title observable, bit 0x8; a null title is passed
            // through.
            this.toolbar.setTitle(viewModelTitleGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each cast matches the type registered under that id in executeBindings; an unknown id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingBalance((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeAdapter((androidx.databinding.ObservableField<SourceMoneyAdapter>) observable, fieldId);
            case 2:
                return onChangeAmount((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 3:
                return onChangeTitle((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 4:
                return onChangeEnabled((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 5:
                return onChangeHint((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 6:
                return onChangeBalance((androidx.databinding.ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalance(androidx.databinding.ObservableField<String> balance, int fieldId) {
        // Same field-id-0 rule, marking bit 0x40 for balance.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 is the toolbar back listener and calls onBack; id 2 is the confirm button and calls
        // onContinue. With no model set the click is ignored.
        switch (id) {
            case 1: {

                BuyTicketViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBack();
                }
                break;
            }
            case 2: {

                BuyTicketViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onContinue();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the model is attached only through setViewModel.
        return false;
    }
}
