/*
 * Binds a money-transfer form layout to a TransferInputPresenter by looking up its views, copying
 * the presenter's observable values into them, and sending clicks back to presenter methods. Each
 * of twenty presenter observables owns one bit of mDirtyFlags. onFieldChange sets that bit when
 * the observable changes, and executeBindings then re-reads only the dirty observables,
 * re-registers them and updates the views that depend on them. Two more bits mark a newly set
 * presenter (setViewModel) and a full rebind (invalidateAll); the full-rebind pass also attaches
 * the text watchers, fixed labels, hints and click listeners. Clicks come in through listener
 * objects built with an index and end in onItemClick or onPositionSelected, which do nothing while
 * no presenter is set.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ActionCallback;
import com.melsavex.lienviet24h.listener.ItemActionListener;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

/**
 * Adds to the fields of MyWalletCurrencyFormBinding the views that only this layout has, plus the
 * dirty-bit state. The two callback interfaces let the listener objects built in the constructor
 * call back into this binding.
 */
public class WalletTransferBinding extends MyWalletCurrencyFormBinding implements ItemActionListener.ItemCallback, PositionClickListener.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind separately.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding tag get fixed slots here. The scroll view goes to
        // index 20 and the action frame to index 21, after the tagged views at indices 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.fl_action, 21);
    }


    private final RelativeLayout layoutRoot;
    private final RelativeLayout layoutFee;
    private final View dividerFee;
    private final RelativeLayout layoutFeeDetail;
    final TextView labelAmount;
    private final View dividerAmount;
    final TextView labelCardNumber;
    private final Button buttonNext;
    final CheckNumberEditText cardNumberInput;
    private final RelativeLayout layoutCurrency;
    private final TextView textCurrency;
    private final RelativeLayout layoutBalance;
    private final TextView textBalance;
    private final RelativeLayout layoutLimit;
    private final TextView textLimit;
    /**
     * The index each click listener is built with matches a branch of onItemClick: 1 for the
     * toolbar's right icon, 2 for toolbar back, 3 for the card-number input's icon and 5 for the
     * next button.
     */
    private final View.OnClickListener amountClickListener;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener pasteClickListener;
    private final View.OnClickListener clearClickListener;
    /**
     * Built with index 4 and attached as the action callback of cardNumberInput during a full
     * rebind.
     */
    private final ActionCallback cardNumberCallback;
    /**
     * These inverse listeners are attached in the full-rebind pass: amountWatcher to
     * currencyInput, feeWatcher to nameInput, titleWatcher to labelAmount, hintWatcher to
     * labelCardNumber and cardNumberWatcher to cardNumberInput. Each is constructed with this
     * binding.
     */
    private InverseBindingListener amountWatcher = new CardTextListener(this);
    private InverseBindingListener feeWatcher = new PasswordInverseListener(this);
    private InverseBindingListener titleWatcher = new TotalAmountInverseListener(this);
    private InverseBindingListener hintWatcher = new LengthLabelTextBindingListener(this);
    private InverseBindingListener cardNumberWatcher = new DetailTitleListener(this);
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. Every read and write of this field holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 22 slots: the tagged views at 0 to 19
     * and the two id-only views at 20 and 21.
     */
    public WalletTransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private WalletTransferBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 20 passed up is the number of observable slots, matching the ids 0 to 19 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 20
                , (com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText) bindings[10]
                , (com.melsavex.lienviet24h.widget.customedittext.CustomEditText) bindings[17]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.ScrollView) bindings[20]
                , (com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner) bindings[2]
                , (com.melsavex.lienviet24h.widget.toolbar.GuideToolbar) bindings[1]
                , (android.widget.TextView) bindings[12]);
        // Clearing each tag removes the marker mapBindings used to find that view in the layout.
        this.currencyInput.setTag(null);
        this.nameInput.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutFee = (android.widget.RelativeLayout) bindings[11];
        this.layoutFee.setTag(null);
        this.dividerFee = (android.view.View) bindings[13];
        this.dividerFee.setTag(null);
        this.layoutFeeDetail = (android.widget.RelativeLayout) bindings[14];
        this.layoutFeeDetail.setTag(null);
        this.labelAmount = (android.widget.TextView) bindings[15];
        this.labelAmount.setTag(null);
        this.dividerAmount = (android.view.View) bindings[16];
        this.dividerAmount.setTag(null);
        this.labelCardNumber = (android.widget.TextView) bindings[18];
        this.labelCardNumber.setTag(null);
        this.buttonNext = (android.widget.Button) bindings[19];
        this.buttonNext.setTag(null);
        this.cardNumberInput = (com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText) bindings[3];
        this.cardNumberInput.setTag(null);
        this.layoutCurrency = (android.widget.RelativeLayout) bindings[4];
        this.layoutCurrency.setTag(null);
        this.textCurrency = (android.widget.TextView) bindings[5];
        this.textCurrency.setTag(null);
        this.layoutBalance = (android.widget.RelativeLayout) bindings[6];
        this.layoutBalance.setTag(null);
        this.textBalance = (android.widget.TextView) bindings[7];
        this.textBalance.setTag(null);
        this.layoutLimit = (android.widget.RelativeLayout) bindings[8];
        this.layoutLimit.setTag(null);
        this.textLimit = (android.widget.TextView) bindings[9];
        this.textLimit.setTag(null);
        this.spinner.setTag(null);
        this.toolbar.setTag(null);
        this.labelText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        cardNumberCallback = new ItemActionListener(this, 4);
        amountClickListener = new PositionClickListener(this, 1);
        nextClickListener = new PositionClickListener(this, 5);
        pasteClickListener = new PositionClickListener(this, 2);
        clearClickListener = new PositionClickListener(this, 3);
        // Sets the full-rebind bit and schedules executeBindings, so the first pass sets up every
        // view and listener even if no presenter has been assigned yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag. Bit 0x200000 is part of every update mask in
            // executeBindings, so the other bits add nothing; for example, the initial -1 becomes
            // 0x200000.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * The casts are unchecked, so each id must keep the same observable type it is registered with
     * in executeBindings. A mismatch would throw ClassCastException here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, not
        // the position of the handler below. For example, 0 is viewModel.balanceVisible and 12 is
        // viewModel.requireOtp. Returning true asks for a rebind; unknown ids return false and are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBalanceVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPromocyAvailable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSource((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 3:
                return onChangeViewModelLengthLabel((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelMaxLength((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelTotal((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelSourceMoney((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelRequireOtp((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelAmountText((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeViewModelPromocyLabel((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeViewModelMessageHint((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelFeeText((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeViewModelHasPromocy((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows this pattern. A fieldId of 0 means the whole observable changed,
     * so it sets bit 1 shifted left by the local id (here bit 0, 0x1) and asks for a rebind. Any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelBalanceVisible(ObservableBoolean viewModelBalanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPromocyAvailable(ObservableBoolean viewModelPromocyAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSource(ObservableField<SourceMoneyAdapter> ViewModelSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLengthLabel(ObservableField<String> viewModelLengthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 maps to 0x10. executeBindings tests it with mask 0x300010 before re-reading maxLength
     * and applying it to nameInput.
     */
    private boolean onChangeViewModelMaxLength(ObservableField<Integer> viewModelMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotal(ObservableField<String> viewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmit(ObservableBoolean viewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSourceMoney(ObservableField<String> viewModelSourceMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Whatever the parameter is called, id 11 is registered with viewModel.cardNumber. Its bit,
     * 0x800, drives the text of currencyInput.
     */
    private boolean onChangeViewModelCardNumber(ObservableField<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRequireOtp(ObservableBoolean viewModelRequireOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountText(ObservableField<String> viewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14 is registered with viewModel.title, and bit 0x4000 updates the toolbar title.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPromocyLabel(ObservableField<String> viewModelPromocyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageHint(ObservableField<String> viewModelMessageHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFeeText(ObservableField<String> viewModelFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(ObservableField<String> viewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasPromocy(ObservableBoolean viewModelHasPromocy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TransferInputPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs therefore sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransferInputPresenter viewModel = this.viewModel;
        int cardInfoVisibility;
        String cardNumberLabel;
        int nameMaxLength;
        String amountLabel;
        boolean checkEnabled;
        boolean nextEnabled;
        String spinnerText;
        boolean spinnerEnabled;
        String toolbarIcon;
        SourceMoneyAdapter selectedSource;
        String nameText;
        String limitText;
        int feeVisibility;
        String cardNumberError;
        String amountText;
        String title;
        String balanceText;
        String nameHint;
        String infoText;
        int balanceVisibility;
        String currencyText;
        // bits 0..19 follow the observables of the view model, 0x100000 the view model itself, 0x200000 a full rebind
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // Mask 0x300001 combines bit 0 with the new-presenter and full-rebind bits. With no
            // presenter, the registration is cleared by passing null and the value falls back to
            // false.
            if ((dirtyFlags & 0x300001L) != 0L) {
                ObservableBoolean viewModelSpinnerEnabled = viewModel != null ? viewModel.balanceVisible : null;
                // updateRegistration attaches the change listener under id 0 to the current
                // observable, so later changes call onFieldChange with localFieldId 0. Passing
                // null drops the old listener.
                updateRegistration(0, viewModelSpinnerEnabled);
                spinnerEnabled = viewModelSpinnerEnabled != null ? viewModelSpinnerEnabled.get() : false;
            } else {
                spinnerEnabled = false;
            }
            long cardInfoDirty = dirtyFlags & 0x300002L;
            if (cardInfoDirty != 0L) {
                ObservableBoolean viewModelCardInfoVisible = viewModel != null ? viewModel.promocyAvailable : null;
                updateRegistration(1, viewModelCardInfoVisible);
                boolean visible = viewModelCardInfoVisible != null ? viewModelCardInfoVisible.get() : false;
                if (cardInfoDirty != 0L) {
                    // Records which branch was taken in bits above the 22 tracked ones.
                    dirtyFlags |= visible ? 0x2000000L : 0x1000000L;
                }
                // GONE rather than INVISIBLE, so the hidden rows take no space in the layout.
                cardInfoVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                cardInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                ObservableField<SourceMoneyAdapter> viewModelSelectedSource = viewModel != null ? viewModel.sourceItems : null;
                updateRegistration(2, viewModelSelectedSource);
                selectedSource = viewModelSelectedSource != null ? viewModelSelectedSource.get() : null;
            } else {
                selectedSource = null;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                ObservableField<String> viewModelCardNumberLabel = viewModel != null ? viewModel.lengthLabel : null;
                updateRegistration(3, viewModelCardNumberLabel);
                cardNumberLabel = viewModelCardNumberLabel != null ? viewModelCardNumberLabel.get() : null;
            } else {
                cardNumberLabel = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                ObservableField<Integer> viewModelNameMaxLength = viewModel != null ? viewModel.maxLength : null;
                updateRegistration(4, viewModelNameMaxLength);
                // safeUnbox turns a null Integer, from a missing presenter or an unset field, into
                // 0.
                nameMaxLength = ViewDataBinding.safeUnbox(viewModelNameMaxLength != null ? viewModelNameMaxLength.get() : null);
            } else {
                nameMaxLength = 0;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                // The presenter's message is what textCurrency shows.
                ObservableField<String> viewModelCurrencyText = viewModel != null ? viewModel.message : null;
                updateRegistration(5, viewModelCurrencyText);
                currencyText = viewModelCurrencyText != null ? viewModelCurrencyText.get() : null;
            } else {
                currencyText = null;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                // The presenter's total becomes the text of labelAmount.
                ObservableField<String> viewModelAmountLabel = viewModel != null ? viewModel.total : null;
                updateRegistration(6, viewModelAmountLabel);
                amountLabel = viewModelAmountLabel != null ? viewModelAmountLabel.get() : null;
            } else {
                amountLabel = null;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                // amountValid drives setCheckEnabled on cardNumberInput.
                ObservableBoolean viewModelCheckEnabled = viewModel != null ? viewModel.amountValid : null;
                updateRegistration(7, viewModelCheckEnabled);
                checkEnabled = viewModelCheckEnabled != null ? viewModelCheckEnabled.get() : false;
            } else {
                checkEnabled = false;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                ObservableBoolean viewModelNextEnabled = viewModel != null ? viewModel.canSubmit : null;
                updateRegistration(8, viewModelNextEnabled);
                nextEnabled = viewModelNextEnabled != null ? viewModelNextEnabled.get() : false;
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                ObservableField<String> viewModelNameText = viewModel != null ? viewModel.description : null;
                updateRegistration(9, viewModelNameText);
                nameText = viewModelNameText != null ? viewModelNameText.get() : null;
            } else {
                nameText = null;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                // sourceMoney becomes the text of textLimit.
                ObservableField<String> viewModelLimitText = viewModel != null ? viewModel.sourceMoney : null;
                updateRegistration(10, viewModelLimitText);
                limitText = viewModelLimitText != null ? viewModelLimitText.get() : null;
            } else {
                limitText = null;
            }
            // getHelpType is a plain method, not an observable. It is re-read only when a
            // presenter is set or on a full rebind, so a later change inside the presenter is not
            // shown until then.
            if ((dirtyFlags & 0x300000L) != 0L && viewModel != null) {
                toolbarIcon = viewModel.getHelpType();
            } else {
                toolbarIcon = null;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                // The cardNumber observable supplies the text of currencyInput.
                ObservableField<String> viewModelAmountText = viewModel != null ? viewModel.cardNumber : null;
                updateRegistration(11, viewModelAmountText);
                amountText = viewModelAmountText != null ? viewModelAmountText.get() : null;
            } else {
                amountText = null;
            }
            long feeDirty = dirtyFlags & 0x301000L;
            if (feeDirty != 0L) {
                // requireOtp decides the visibility of four views at once: the fee row, its
                // divider, the fee detail row and the amount divider.
                ObservableBoolean viewModelFeeVisible = viewModel != null ? viewModel.requireOtp : null;
                updateRegistration(12, viewModelFeeVisible);
                boolean visible = viewModelFeeVisible != null ? viewModelFeeVisible.get() : false;
                if (feeDirty != 0L) {
                    dirtyFlags |= visible ? 0x800000L : 0x400000L;
                }
                feeVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                feeVisibility = 0;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                // The presenter's amountText is passed to setInputText on cardNumberInput.
                ObservableField<String> viewModelCardNumberError = viewModel != null ? viewModel.amountText : null;
                updateRegistration(13, viewModelCardNumberError);
                cardNumberError = viewModelCardNumberError != null ? viewModelCardNumberError.get() : null;
            } else {
                cardNumberError = null;
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(14, viewModelTitle);
                title = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                // promocyLabel becomes the text of textBalance.
                ObservableField<String> viewModelBalanceText = viewModel != null ? viewModel.promocyLabel : null;
                updateRegistration(15, viewModelBalanceText);
                balanceText = viewModelBalanceText != null ? viewModelBalanceText.get() : null;
            } else {
                balanceText = null;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                ObservableField<String> viewModelNameHint = viewModel != null ? viewModel.messageHint : null;
                updateRegistration(16, viewModelNameHint);
                nameHint = viewModelNameHint != null ? viewModelNameHint.get() : null;
            } else {
                nameHint = null;
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                // feeText becomes the text of labelText.
                ObservableField<String> viewModelInfoText = viewModel != null ? viewModel.feeText : null;
                updateRegistration(17, viewModelInfoText);
                infoText = viewModelInfoText != null ? viewModelInfoText.get() : null;
            } else {
                infoText = null;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                // errorText is shown on the source spinner through setSourceText.
                ObservableField<String> viewModelSpinnerText = viewModel != null ? viewModel.errorText : null;
                updateRegistration(18, viewModelSpinnerText);
                spinnerText = viewModelSpinnerText != null ? viewModelSpinnerText.get() : null;
            } else {
                spinnerText = null;
            }
            long balanceDirty = dirtyFlags & 0x380000L;
            if (balanceDirty != 0L) {
                // hasPromocy alone controls layoutBalance.
                ObservableBoolean viewModelBalanceVisible = viewModel != null ? viewModel.hasPromocy : null;
                updateRegistration(19, viewModelBalanceVisible);
                boolean visible = viewModelBalanceVisible != null ? viewModelBalanceVisible.get() : false;
                if (balanceDirty != 0L) {
                    dirtyFlags |= visible ? 0x8000000L : 0x4000000L;
                }
                balanceVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                balanceVisibility = 0;
            }
        } else {
            // Reached only when no tracked bit is set. These defaults never reach a view, because
            // every write below tests a mask that lies inside 0x3fffff.
            amountText = null;
            nameHint = null;
            nameText = null;
            feeVisibility = 0;
            cardNumberError = null;
            currencyText = null;
            amountLabel = null;
            balanceVisibility = 0;
            cardNumberLabel = null;
            checkEnabled = false;
            cardInfoVisibility = 0;
            nameMaxLength = 0;
            nextEnabled = false;
            balanceText = null;
            limitText = null;
            selectedSource = null;
            spinnerText = null;
            spinnerEnabled = false;
            toolbarIcon = null;
            title = null;
            infoText = null;
        }
        // On the first pass this text is set before amountWatcher is attached just below, so the
        // initial value does not reach that watcher.
        if ((dirtyFlags & 0x300800L) != 0L) {
            TextViewBindingAdapter.setText(this.currencyInput, amountText);
        }
        // Setup that depends on nothing in the presenter runs only on a full rebind. setViewModel
        // alone, which sets only 0x100000, does not repeat it.
        if ((dirtyFlags & 0x200000L) != 0L) {
            CurrencyEditText currencyInput = this.currencyInput;
            ViewUtils.setLabel(currencyInput,
                    currencyInput.getResources().getString(R.string.transfer_money_to_wallet_amount));
            TextViewBindingAdapter.setTextWatcher(this.currencyInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , feeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelAmount
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelCardNumber
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , hintWatcher);
            this.buttonNext.setOnClickListener(nextClickListener);
            // The card-number input gets a visible check mark, a fixed hint, a fixed maximum
            // length of 20, the clear-icon listener (index 3) and the action callback (index 4).
            // Its limit does not follow the maxLength observable, which applies to nameInput.
            ViewUtils.setCheckVisible(this.cardNumberInput, true);
            CheckNumberEditText cardNumberInput = this.cardNumberInput;
            ViewUtils.setHintText(cardNumberInput,
                    cardNumberInput.getResources().getString(R.string.nhap_so_the_tra_truoc_quoc_te_hint));
            ViewUtils.setTextAttrChanged(this.cardNumberInput, cardNumberWatcher);
            ViewUtils.setMaxLength(this.cardNumberInput, 20);
            ViewUtils.setIconClickListener(this.cardNumberInput, clearClickListener);
            ViewUtils.setActionCallback(this.cardNumberInput, cardNumberCallback);
            // The toolbar's right icon leads to index 1 (logCategory) and its back button to index
            // 2 (goBack).
            ViewUtils.setOnRightClickListener(this.toolbar, amountClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, pasteClickListener);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            this.nameInput.setHint(nameHint);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.nameInput, nameMaxLength);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        // The four views share one visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x301000L) != 0L) {
            this.layoutFee.setVisibility(feeVisibility);
            this.dividerFee.setVisibility(feeVisibility);
            this.layoutFeeDetail.setVisibility(feeVisibility);
            this.dividerAmount.setVisibility(feeVisibility);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(this.labelAmount, amountLabel);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(this.labelCardNumber, cardNumberLabel);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            this.buttonNext.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            ViewUtils.setCheckEnabled(this.cardNumberInput, checkEnabled);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            ViewUtils.setInputText(this.cardNumberInput, cardNumberError);
        }
        // promocyAvailable shows or hides both the currency row and the limit row.
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.layoutCurrency.setVisibility(cardInfoVisibility);
            this.layoutLimit.setVisibility(cardInfoVisibility);
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            TextViewBindingAdapter.setText(this.textCurrency, currencyText);
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            this.layoutBalance.setVisibility(balanceVisibility);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            TextViewBindingAdapter.setText(this.textBalance, balanceText);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            TextViewBindingAdapter.setText(this.textLimit, limitText);
        }
        // The spinner's adapter, text and enabled state come from three separate observables, so
        // each is rewritten only when its own bit is dirty.
        if ((dirtyFlags & 0x300004L) != 0L) {
            ViewUtils.setSourceAdapter(this.spinner, selectedSource);
        }
        if ((dirtyFlags & 0x340000L) != 0L) {
            ViewUtils.setSourceText(this.spinner, spinnerText);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            ViewUtils.setSourceEnabled(this.spinner, spinnerEnabled);
        }
        // Applied only on a new presenter or a full rebind, the same cases in which toolbarIcon is
        // recomputed.
        if ((dirtyFlags & 0x300000L) != 0L) {
            ViewUtils.setHelpType(this.toolbar, toolbarIcon);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, infoText);
        }
    }

    @Override
    public final void onPositionSelected(int index) {
        // The presenter is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between.
        final TransferInputPresenter viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
            viewModel.resetState();
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        final TransferInputPresenter viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
            {
                if (index != 1) {
                    {
                        if (index != 2) {
                            {
                                if (index != 3) {
                                    {
                                        if (index == 5) {
                                            {
                                                viewModel.onNextClicked();
                                            }
                                        }
                                    }
                                } else {
                                    {
                                        viewModel.inquireCard();
                                    }
                                }
                            }
                        } else {
                            {
                                viewModel.goBack();
                            }
                        }
                    }
                } else {
                    {
                        viewModel.logCategory();
                    }
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
