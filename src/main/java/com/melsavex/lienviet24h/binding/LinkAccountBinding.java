/*
 * Binds a deposit screen to an LpbDepositPresenter. Six observables (ready, sourceItems, amount,
 * canSubmit, title and balance), plus the presenter's help type, drive the amount input, the
 * source-money spinner, the submit button and the guide toolbar. The observables' change callbacks
 * and setViewModel only set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, reads each affected value again and pushes it to its views.
 * Clicks from the submit button, the toolbar and its back action go through PositionClickListener
 * instances into onItemClick, which picks the presenter method by flag.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.lpb.LpbDepositPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class LinkAccountBinding extends ConfirmButtonsBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 are views found only by id; the tagged views fill slots 0 to 4 and are read in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ll_link_account, 6);
        sViewsWithIds.put(R.id.btn_link, 7);
        sViewsWithIds.put(R.id.btn_location, 8);
        sViewsWithIds.put(R.id.ll_bottom_buttons, 9);
    }

    
    private final RelativeLayout container;
    private final Button submitButton;
    private final View.OnClickListener onLinkClickListener;
    private final View.OnClickListener onLocationClickListener;
    private final View.OnClickListener backClickListener;
    /**
     * This is passed as the text-attribute-changed listener of the amount input during the first
     * full refresh, so it is invoked on each text change of that field.
     */
    private InverseBindingListener textWatcher = new LpbDepositAmountTextListener(this);
    
    
    /**
     * Pending-work bits: 0x1 ready, 0x2 sourceItems, 0x4 amount, 0x8 canSubmit, 0x10 title, 0x20
     * balance, 0x40 presenter replaced, 0x80 full refresh. All access is guarded by
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    public LinkAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the slot array, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LinkAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the observable slot count, ids 0 to 5 as dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (CurrencyEditText) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (ScrollView) bindings[5]
            , (SourceMoneySpinner) bindings[2]
            , (GuideToolbar) bindings[1]
            );
        this.amountInput.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.sourceSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.onLinkClickListener = new PositionClickListener(this, 3);
        this.onLocationClickListener = new PositionClickListener(this, 1);
        this.backClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced with 0x80. Every mask tested in executeBindings
                // includes 0x80, so the first pass after this updates every view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 ready, 1 sourceItems, 2 amount,
        // 3 canSubmit, 4 title, 5 balance.
        switch (localFieldId) {
            case 0 :
                return onChangeReady((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSourceItems((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 2 :
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBooleanFieldCanSubmit((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBalance((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReady(ObservableBoolean ObsField, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit; any other id returns false and no
        // rebind is requested. The five handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceItems(ObservableField<SourceMoneyAdapter> ObsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableField<String> ObsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFieldCanSubmit(ObservableBoolean ObsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ObsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(ObservableField<String> ObsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is in every value mask, so the next pass reads all six observables and the help
     * type again and moves each registration to the new presenter's fields. The listener setup,
     * guarded by 0x80 alone, is not repeated.
     */
    @Override
    public void setViewModel(LpbDepositPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so bits set by callbacks during the
        // updates below stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean readyGet = false;
        SourceMoneyAdapter sourceItemsGet = null;
        String amountGet = null;
        boolean booleanFieldCanSubmitGet = false;
        String titleGet = null;
        String helpTypeGet = null;
        String balanceGet = null;
        LpbDepositPresenter viewModel = this.viewModel;

        // 0xff matches any pending bit; when none are set, nothing is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each group mask is the field's own bit plus 0x40 and 0x80. For example, if only
            // balance changed, flags are 0x20: 0x20 & 0xe0 is nonzero while its AND with 0xc1,
            // 0xc2, 0xc4, 0xc8, 0xd0 and 0xc0 is 0, so only balance is read and only
            // setSourceBalance runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean ready = null;
                if (viewModel != null) {
                    // read viewModel.ready
                    ready = viewModel.ready;
                }
                // This is registered even when ready is null, so the slot drops any listener on
                // the previous presenter's field; the other five slots do the same.
                updateRegistration(0, ready);
                if (ready != null) {
                    // read viewModel.ready.get()
                    readyGet = ready.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<SourceMoneyAdapter> sourceItems = null;
                if (viewModel != null) {
                    // read viewModel.sourceItems
                    sourceItems = viewModel.sourceItems;
                }
                updateRegistration(1, sourceItems);
                if (sourceItems != null) {
                    // read viewModel.sourceItems.get()
                    sourceItemsGet = sourceItems.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> amount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    amount = viewModel.amount;
                }
                updateRegistration(2, amount);
                if (amount != null) {
                    // read viewModel.amount.get()
                    amountGet = amount.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean booleanFieldCanSubmit = null;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    booleanFieldCanSubmit = viewModel.canSubmit;
                }
                updateRegistration(3, booleanFieldCanSubmit);
                if (booleanFieldCanSubmit != null) {
                    // read viewModel.canSubmit.get()
                    booleanFieldCanSubmitGet = booleanFieldCanSubmit.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                updateRegistration(4, title);
                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
            }
            // The help type comes from a getter and is not observed, so it refreshes only when the
            // presenter is replaced or on a full refresh; a later change alone does not update the
            // toolbar.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.helpType
                    helpTypeGet = viewModel.getHelpType();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> balance = null;
                if (viewModel != null) {
                    // read viewModel.balance
                    balance = viewModel.balance;
                }
                updateRegistration(5, balance);
                if (balance != null) {
                    // read viewModel.balance.get()
                    balanceGet = balance.get();
                }
            }
        }
        // With no presenter or no amount field, amountGet stays null and the input is given null
        // text.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, amountGet);
        }
        // This runs only on a full refresh. The hint string, the text listener and the three click
        // listeners never change, so they are attached once rather than on every pass.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewUtils.setHintText(this.amountInput, this.amountInput.getResources().getString(R.string.deposit_amount_from_lpb_input_money));
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, textWatcher);
            // The submit button fires flag 3 (submit), a click on the toolbar itself fires flag 1
            // (openLocation), and the toolbar's back action fires flag 2 (goBack).
            this.submitButton.setOnClickListener(onLinkClickListener);
            this.toolbar.setOnClickListener(onLocationClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, backClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The local default is false, so with no presenter or no canSubmit field the button is
            // disabled.
            this.submitButton.setEnabled(booleanFieldCanSubmitGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewUtils.setSourceAdapter(this.sourceSpinner, sourceItemsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewUtils.setSourceBalance(this.sourceSpinner, balanceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // readyGet also defaults to false, so the spinner stays disabled until a presenter
            // whose ready is true is bound.
            ViewUtils.setSourceEnabled(this.sourceSpinner, readyGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewUtils.setHelpType(this.toolbar, helpTypeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The title is set only on a title change, a presenter change or a full refresh; a
            // null title is passed through unchanged.
            this.toolbar.setTitle(titleGet);
        }
    }
    @Override
    public final void onItemClick(int flag, android.view.View viewArg) {
        // Each case reads the presenter again and does nothing when it is null, so clicks before a
        // presenter is set are dropped; a flag other than 1, 2 or 3 matches no case and is
        // ignored.
        final int fragment = flag;
        switch(fragment) {
            case 1: {
                LpbDepositPresenter viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.openLocation();
                }
                break;
            }
            case 2: {
                LpbDepositPresenter viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.goBack();
                }
                break;
            }
            case 3: {
                LpbDepositPresenter viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so setting a variable by id has no effect; the
        // presenter is set through setViewModel.
        return false;
    }
}
