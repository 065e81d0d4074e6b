/*
 * Binds a deposit transfer form to a DepositWooriPresenter. Eight observable fields of the
 * presenter drive the source-account spinner, the amount input, the link button, the fee and total
 * texts and the toolbar title. Three click listeners route back, right-toolbar and button clicks
 * to goBack, trackCategory and submit. Each observed field owns one dirty bit (0x1 to 0x80), 0x100
 * marks a new presenter and 0x200 the one-time setup from invalidateAll. executeBindings snapshots
 * the bits, re-reads and re-registers only the fields whose bit or 0x300 is set, and then pushes
 * each value to its own views.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.deposit.woori.DepositWooriPresenter;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class LinkDepositBinding extends WooriTransferFormBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slots 10 to 13 come from this map; slots 0 to 9 are not listed here.
        VIEW_ID_MAP.put(R.id.ll_link, 10);
        VIEW_ID_MAP.put(R.id.ll_no_link, 11);
        VIEW_ID_MAP.put(R.id.btn_link, 12);
        VIEW_ID_MAP.put(R.id.ll_bottom, 13);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout linkContainer;
    private final TextView tvLinkTitle;
    private final View viewDivider;
    private final LinearLayout llNoLink;
    private final TextView tvNoLinkMessage;
    private final Button btnLink;
    /**
     * Each listener carries the sourceId that onItemClick switches on: 3 goes to submit from
     * btnLink, 1 to goBack from the toolbar back button, and 2 to trackCategory from the toolbar's
     * right click.
     */
    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener trackCategoryClickListener;
    /**
     * Installed on the amount input during the 0x200 pass as the text-attribute listener, so it
     * fires on each text change; it is built around this binding.
     */
    private InverseBindingListener currencyListener =
            new WooriAmountTextAttrChangedListener(this);

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x200 before any pass runs.
     */
    private long dirtyFlags = -1L;

    public LinkDepositBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void setViewModel(DepositWooriPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every field block in executeBindings includes 0x300 in its mask, so bit 0x100 makes
            // all eight fields and helpType reload from the new presenter on the next pass.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    private LinkDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observed fields and matches registration ids 0 to 7.
        // Slots 1 to 3 and 10 to 13 go to the base class, slots 4 to 9 to this class's own fields,
        // and slot 0 is the root.
        super(bindingComponent, root, 8
                , (Button) bindings[12]
                , (CurrencyEditText) bindings[3]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (SourceMoneySpinner) bindings[2]
                , (GuideToolbar) bindings[1]
                );
        this.amountInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkContainer = (LinearLayout) bindings[4];
        this.linkContainer.setTag(null);
        this.tvLinkTitle = (TextView) bindings[5];
        this.tvLinkTitle.setTag(null);
        this.viewDivider = (View) bindings[6];
        this.viewDivider.setTag(null);
        this.llNoLink = (LinearLayout) bindings[7];
        this.llNoLink.setTag(null);
        this.tvNoLinkMessage = (TextView) bindings[8];
        this.tvNoLinkMessage.setTag(null);
        this.btnLink = (Button) bindings[9];
        this.btnLink.setTag(null);
        this.sourceSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        continueClickListener = new PositionClickListener(this, 3);
        backClickListener = new PositionClickListener(this, 1);
        trackCategoryClickListener = new PositionClickListener(this, 2);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 balanceLoaded, 1 sourceAccounts, 2
        // amount, 3 submitEnabled, 4 feeText, 5 title, 6 totalText, 7 balance.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLoaded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSourceAccounts((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 2 :
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubmitEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFeeText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTotalText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCurrentBalance((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLoaded(ObservableBoolean balanceLoaded, int fieldId) {
        // Here and in each handler below, only fieldId 0 (the whole-value notice from set) marks
        // the field's bit and returns true so the base class requests a rebind; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceAccounts(ObservableField<SourceMoneyAdapter> sourceAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(ObservableBoolean submitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeText(ObservableField<String> feeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalText(ObservableField<String> totalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentBalance(ObservableField<String> ViewModelCurrentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so a change that lands mid-pass sets
            // new bits and is picked up by the next pass rather than lost.
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        SourceMoneyAdapter viewModelSourceMoneyGet = null;
        String viewModelNoLinkTextGet = null;
        String viewModelMessageGet = null;
        String viewModelAmountGet = null;
        boolean viewModelCheckStateGet = false;
        int viewModelMessageVisibility = 0;
        DepositWooriPresenter viewModel = this.viewModel;
        String viewModelHelpType = null;
        String viewModelCurrentBalanceGet = null;
        boolean viewModelLinkEnabledGet = false;

        // 0x3ff covers every bit from 0x1 to 0x200. Example: typing that changes only amount
        // yields 0x4, so only the 0x304 block reads amount, the other blocks leave their locals at
        // defaults, and only the amount input is rewritten below.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {
                        ObservableBoolean viewModelCheckState = null;
                        if (viewModel != null) {
                            // read viewModel.checkState
                            viewModelCheckState = viewModel.balanceLoaded;
                        }
                    // Registering under id 0 moves the listener from any previous balanceLoaded to
                    // the current one, or removes it when there is no presenter. Ids 1 to 7 follow
                    // the same pattern.
                    updateRegistration(0, viewModelCheckState);


                    if (viewModelCheckState != null) {
                        // read viewModel.checkState.get()
                        viewModelCheckStateGet = viewModelCheckState.get();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        ObservableField<SourceMoneyAdapter> viewModelSourceMoney = null;
                        if (viewModel != null) {
                            // read viewModel.sourceMoney
                            viewModelSourceMoney = viewModel.sourceAccounts;
                        }
                    updateRegistration(1, viewModelSourceMoney);


                    if (viewModelSourceMoney != null) {
                        // read viewModel.sourceMoney.get()
                        viewModelSourceMoneyGet = viewModelSourceMoney.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<String> viewModelAmount = null;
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
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableBoolean viewModelLinkEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.linkEnabled
                            viewModelLinkEnabled = viewModel.submitEnabled;
                        }
                    updateRegistration(3, viewModelLinkEnabled);


                    if (viewModelLinkEnabled != null) {
                        // read viewModel.linkEnabled.get()
                        viewModelLinkEnabledGet = viewModelLinkEnabled.get();
                    }
                }
                // feeText both fills tvNoLinkMessage and sets visibility: when
                // FormatUtils.isBlankString reports it blank, linkContainer, viewDivider and
                // llNoLink become GONE, otherwise VISIBLE. Example: setting feeText gives 0x10,
                // and only this block and the view block guarded by 0x310 run.
                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableField<String> viewModelMessage = null;
                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.feeText;
                        }
                    updateRegistration(4, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }


                    // read FormatUtils.isBlankString(viewModel.message.get())
                    boolean viewModelMessageBlank = FormatUtils.isBlankString(viewModelMessageGet);

                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelMessageBlank) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read FormatUtils.isBlankString(viewModel.message.get()) ? View.GONE : View.VISIBLE
                    viewModelMessageVisibility = ((viewModelMessageBlank) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableField<String> viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableField<String> viewModelNoLinkText = null;
                        if (viewModel != null) {
                            // read viewModel.noLinkText
                            viewModelNoLinkText = viewModel.totalText;
                        }
                    updateRegistration(6, viewModelNoLinkText);


                    if (viewModelNoLinkText != null) {
                        // read viewModel.noLinkText.get()
                        viewModelNoLinkTextGet = viewModelNoLinkText.get();
                    }
                }
                // helpType is read through a getter, not an observable, so it is refreshed only
                // after a new presenter or invalidateAll and never on its own.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.helpType
                            viewModelHelpType = viewModel.getHelpType();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        ObservableField<String> viewModelCurrentBalance = null;
                        if (viewModel != null) {
                            // read viewModel.currentBalance
                            viewModelCurrentBalance = viewModel.balance;
                        }
                    updateRegistration(7, viewModelCurrentBalance);


                    if (viewModelCurrentBalance != null) {
                        // read viewModel.currentBalance.get()
                        viewModelCurrentBalanceGet = viewModelCurrentBalance.get();
                    }
                }
        }
        // Writes the presenter's amount into the input; edits flow the other way through
        // currencyListener.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountGet);
        }
        // Hint text, the text watcher (only its attribute-changed slot is filled) and all three
        // click listeners never change after construction, so they are set only on the 0x200 pass.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewUtils.setHintText(this.amountInput, this.amountInput.getResources().getString(R.string.deposit_amount_from_lpb_input_money));
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, currencyListener);
            this.btnLink.setOnClickListener(continueClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, backClickListener);
            ViewUtils.setOnRightClickListener(this.toolbar, trackCategoryClickListener);
        }
        // The three containers share one visibility value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x310L) != 0) {
                this.linkContainer.setVisibility(viewModelMessageVisibility);
                this.viewDivider.setVisibility(viewModelMessageVisibility);
                this.llNoLink.setVisibility(viewModelMessageVisibility);
                TextViewBindingAdapter.setText(this.tvNoLinkMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.tvLinkTitle, viewModelNoLinkTextGet);
        }
        // btnLink follows submitEnabled; with no presenter or no field the value stays false and
        // the button is disabled.
        if ((dirtyFlags & 0x308L) != 0) {
            this.btnLink.setEnabled(viewModelLinkEnabledGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewUtils.setSourceAdapter(this.sourceSpinner, viewModelSourceMoneyGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewUtils.setSourceBalance(this.sourceSpinner, viewModelCurrentBalanceGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The spinner's enabled state follows balanceLoaded and falls back to false when the
            // presenter or the field is null.
            ViewUtils.setSourceEnabled(this.sourceSpinner, viewModelCheckStateGet);
        }
        // With no presenter viewModelHelpType stays null and null is passed to the toolbar.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewUtils.setHelpType(this.toolbar, viewModelHelpType);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.toolbar.setTitle(viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DepositWooriPresenter viewModel1 = viewModel;

        // Clicks are told apart by the id each PositionClickListener was built with; any other id
        // is ignored, and each case does nothing while no presenter is set.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull =(viewModel1) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel1.goBack();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 =(viewModel1) != (null);


                if (viewModelJavaLangObjectNull1) {


                    viewModel1.trackCategory();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel1.submit();
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, so the presenter can be supplied only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
