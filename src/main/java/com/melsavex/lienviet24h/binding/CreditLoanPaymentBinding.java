/*
 * Connects the loan payment screen's views to a PayLoanViewModel. Eight observables of the view
 * model are each registered in a numbered slot, and a change in slot n sets dirty bit 1 << n
 * through onFieldChange. setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings
 * takes and clears the bits under the lock and re-reads only the observables whose group mask
 * matches. It then pushes their values into the confirm button, agree checkbox, amount field,
 * title text, source spinner and toolbar. One-time setup of listeners and starting text runs only
 * under 0x200, and the toolbar's back click returns through onItemClick to the view model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.creditloan.pay.PayLoanViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class CreditLoanPaymentBinding extends PayCreditLoanSourceMoneyBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and get slots 8 to 10. They are passed on to the base
        // class.
        sViewsWithIds.put(R.id.rv_loan_detail, 8);
        sViewsWithIds.put(R.id.ll_agree, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView tvAgree;
    private final TextView tvTitle;
    // listeners
    private final View.OnClickListener agreeClickListener;
    /**
     * Installed in the setup pass as the agree checkbox's change listener, so it is called
     * whenever the checked state changes.
     */
    private androidx.databinding.InverseBindingListener titleWatcher = new CreditLoanAgreeListener(this);
    /**
     * Passed to setTextWatcher for amountInput in the setup pass, so it is called after each text
     * change.
     */
    private androidx.databinding.InverseBindingListener amountWatcher = new CreditLoanAmountListener(this);

    public CreditLoanPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 is the root, 8 to 10 come from the id table, and 1 to 7 are tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CreditLoanPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots, which matches cases 0 to 7 in a(int, Object, int)
        // and the a(n, ...) calls in executeBindings().
        super(bindingComponent, root, 8
                , (Button) bindings[7]
                , (CheckBox) bindings[5]
                , (CurrencyEditText) bindings[4]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[8]
                , (SourceMoneySpinner) bindings[2]
                , (CommonToolbar) bindings[1]
                );
        // mapBindings uses the tags to find bound views, so they are cleared once the references
        // are held.
        this.confirmButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.amountInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvAgree = (TextView) bindings[6];
        this.tvAgree.setTag(null);
        this.sourceSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.agreeClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x200 alone. No update is lost, because every group
            // mask in executeBindings contains 0x200.
            mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((PayLoanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PayLoanViewModel ViewModel) {
        // Stored before the bit is set, so the next pass reads the new model. 0x100 is in every
        // read mask, so all eight observables are re-read and re-registered against the new model,
        // which replaces the old model's registrations.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 maps to bit 0x1 and so on,
        // up to slot 7 and bit 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBalanceLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSourceItems((androidx.databinding.ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 2 :
                return onChangeVmEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmRedeemMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmAmountInput((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmBalance((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBalanceLoaded(androidx.databinding.ObservableBoolean vmBalanceLoaded, int fieldId) {
        // ObservableBoolean and ObservableField report a set value with fieldId 0. Returning true
        // lets the base class schedule a rebind, while any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSourceItems(androidx.databinding.ObservableField<SourceMoneyAdapter> vmSourceItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRedeemMode(androidx.databinding.ObservableBoolean ViewModelRedeemMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreed(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountInput(androidx.databinding.ObservableField<String> vmAmountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalance(androidx.databinding.ObservableField<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once here, so the whole pass works against one model.
        PayLoanViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        boolean viewModelLoadingBooleanVariableLoading = false;
        boolean viewModelAgreedBooleanVariableAgreed = false;
        String viewModelAmountInput = null;
        boolean viewModelRedeemModeBooleanVariableRedeeemMode = false;
        int viewModelRedeemModeGONEVISIBLE = 0;
        boolean viewModelSubmitEnabledBooleanVariableSubmitEnabled = false;
        String viewModelTitleViewModelTitle = null;
        String viewModelBalanceValue = null;
        SourceMoneyAdapter viewModelSpinnerItemValue = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        androidx.databinding.ObservableField<SourceMoneyAdapter> viewModelSpinnerItem = null;
        androidx.databinding.ObservableBoolean viewModelAgreed = null;
        androidx.databinding.ObservableField<String> viewModelBalance = null;
        androidx.databinding.ObservableBoolean viewModelRedeemMode = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<String> viewModelAmountText = null;

        // 0x3ff covers the eight observable bits plus 0x100 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each group reads one observable when its own bit, the model bit or the setup bit is
            // set. For example, a title change alone gives 0x10, which matches only 0x310, so only
            // the toolbar title is rebound.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelLoading = viewModel.balanceLoaded;
                }
                // Called even when the model is null. Registering null releases whatever
                // observable slot 0 held, so a replaced model stops driving the spinner.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // With no model or no observable, this stays false, and false is what reaches
                    // the spinner.
                    viewModelLoadingBooleanVariableLoading = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelSpinnerItem = viewModel.sourceItems;
                }
                updateRegistration(1, viewModelSpinnerItem);
                if (viewModelSpinnerItem != null) {
                    viewModelSpinnerItemValue = viewModelSpinnerItem.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelEnabled = viewModel.submitEnabled;
                }
                updateRegistration(2, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelSubmitEnabledBooleanVariableSubmitEnabled = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelRedeemMode = viewModel.redeemMode;
                }
                updateRegistration(3, viewModelRedeemMode);
                if (viewModelRedeemMode != null) {
                    viewModelRedeemModeBooleanVariableRedeeemMode = viewModelRedeemMode.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelRedeemModeBooleanVariableRedeeemMode) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // redeemMode ? View.GONE : View.VISIBLE
                viewModelRedeemModeGONEVISIBLE = ((viewModelRedeemModeBooleanVariableRedeeemMode) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleViewModelTitle = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelAgreed = viewModel.agreed;
                }
                updateRegistration(5, viewModelAgreed);
                if (viewModelAgreed != null) {
                    viewModelAgreedBooleanVariableAgreed = viewModelAgreed.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelAmountText = viewModel.amountInput;
                }
                updateRegistration(6, viewModelAmountText);
                if (viewModelAmountText != null) {
                    viewModelAmountInput = viewModelAmountText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelBalance = viewModel.balance;
                }
                updateRegistration(7, viewModelBalance);
                if (viewModelBalance != null) {
                    viewModelBalanceValue = viewModelBalance.get();
                }
            }
        }

        // Each view write uses the same mask as the read that feeds it, so a write always follows
        // a fresh read in the same pass.
        if ((dirtyFlags & 0x304L) != 0) {
            this.confirmButton.setEnabled(viewModelSubmitEnabledBooleanVariableSubmitEnabled);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreedBooleanVariableAgreed);
        }
        // The setup block runs only when invalidateAll has set 0x200. The listeners and resource
        // text here depend on no observable.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.titleWatcher);
            // The resource string is written first. On the same pass 0x340 also matches, so the
            // model's amountInput value is written afterwards, and the later call decides the
            // shown text.
            ViewUtils.setText(this.amountInput, amountInput.getResources().getString(R.string.transfer_money_to_wallet_amount));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountWatcher);
            ViewUtils.setFormattedText(tvAgree, tvAgree.getResources().getString(R.string.pay_credit_loan_agree));
            // The toolbar's back click goes to agreeClickListener, which reaches onItemClick and
            // then onBackClicked.
            ViewUtils.setOnBackClickListener(this.toolbar, this.agreeClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAmountInput);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // redeemMode true hides both the amount field and tvTitle, and false shows them. A
            // null model or observable counts as false.
            this.amountInput.setVisibility(viewModelRedeemModeGONEVISIBLE);
            this.tvTitle.setVisibility(viewModelRedeemModeGONEVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewUtils.setSourceAdapter(this.sourceSpinner, viewModelSpinnerItemValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewUtils.setSourceBalance(this.sourceSpinner, viewModelBalanceValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // balanceLoaded drives the spinner's enabled state. A null model passes false.
            ViewUtils.setSourceEnabled(this.sourceSpinner, viewModelLoadingBooleanVariableLoading);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // A null model or title passes null to the toolbar.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleViewModelTitle);
        }
    }

    /**
     * position is ignored, and with no model set the click does nothing.
     */
    public final void onItemClick(int position, View view) {
        PayLoanViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
