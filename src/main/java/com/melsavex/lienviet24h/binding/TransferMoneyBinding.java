/*
 * Binds a CitadTransferPresenterImpl to a transfer form layout. Values from the presenter's
 * observable fields are pushed into text inputs, spinners, the toolbar and view visibility, and
 * clicks are sent back to the presenter. Each observable has a local id from 0 to 22, and that id
 * is also its bit in mDirtyFlags. onFieldChange sets that bit, and executeBindings takes a
 * snapshot of the flags, re-reads only the dirty fields and applies them to their views. Setting
 * the view model or calling invalidateAll marks bits that force every field to be re-read and
 * re-registered.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ActionCallback;
import com.melsavex.lienviet24h.model.AccountAdapterItem;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.listener.ItemActionListener;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.customedittext.InputAccountEditText;
import com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * The class also serves as the callback for its own click and action listeners: the listeners
 * created in the constructor carry a numeric source id and call back into onItemClick or
 * onPositionSelected.
 */
public class TransferMoneyBinding extends CitadTransferFormBinding implements PositionClickListener.ClickCallback, ItemActionListener.ItemCallback {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 25 to 29 of the array from mapBindings. These are views that have an
     * id but no binding expression (scroll view, two image views and two containers), so they can
     * still be handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.iv_issue_date, 26);
        sViewsWithIds.put(R.id.rl_transaction_date, 27);
        sViewsWithIds.put(R.id.iv_transaction_date, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
    }


    /**
     * Text watchers, one for each editable field, are attached once during the initial bind in
     * executeBindings. Each is built with this binding so it can reach the current view model when
     * the view's text changes.
     */
    private InverseBindingListener amountWatcher = new CitadAmountTextInverseListener(this);
    private InverseBindingListener firstFieldWatcher = new FirstFieldWatcher(this);
    private InverseBindingListener secondFieldWatcher = new SearchFieldInverseBindingListener(this);
    private InverseBindingListener accountWatcher = new AccountWatcher(this);
    private InverseBindingListener thirdFieldWatcher = new PaymentTextAttrChanged(this);
    private InverseBindingListener fourthFieldWatcher = new FourthFieldWatcher(this);
    private InverseBindingListener fifthFieldWatcher = new ReceiverNameFieldTextListener(this);
    private InverseBindingListener sixthFieldWatcher = new SixthFieldWatcher(this);
    private InverseBindingListener seventhFieldWatcher = new SeventhFieldWatcher(this);
    private InverseBindingListener eighthFieldWatcher = new TextSyncCallback(this);
    private InverseBindingListener ninthFieldWatcher = new NinthFieldWatcher(this);

    // Bits 0-22 track the observed view model fields, bit 23 the view model itself, bit 24 the initial bind.
    private long mDirtyFlags = -1L;


    /**
     * Views with no id, found only through their slot in the mapBindings array, are kept here
     * because executeBindings changes their visibility, text or click listener.
     */
    private final TextView labelText;
    private final TextView feeLabel;
    private final TextView hintLabel;
    private final TextView noteText;
    private final Button submitButton;
    private final TextView accountLabel;
    /**
     * These click and action listeners are created once in the constructor. Their source ids (1,
     * 2, 3, 4, 5) pick the branch taken in onItemClick or lead to onPositionSelected.
     */
    private final View.OnClickListener submitListener;
    private final LinearLayout bottomLayout;
    private final View.OnClickListener accountClickListener;
    private final View.OnClickListener selectWalletListener;
    private final TextView amountLabel;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener selectWalletClearListener;
    private final ActionCallback accountFocusListener;

    /**
     * Public entry point. mapBindings walks the inflated view tree into a 30-slot array: slots 0
     * to 24 hold views tagged for binding, and slots 25 to 29 come from sViewsWithIds.
     */
    public TransferMoneyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Array slots are fixed by the layout, so a view moved in the layout must also be moved here
     * and in the superclass argument order.
     */
    private TransferMoneyBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 23 tells the base binding how many local observable ids to track, matching the cases
        // 0 to 22 in onFieldChange.
        super(bindingComponent, view, 23
                , (CurrencyEditText) objs[20]
                , (EditText) objs[14]
                , (CustomEditText) objs[22]
                , (InputAccountEditText) objs[5]
                , (EditText) objs[8]
                , (EditText) objs[10]
                , (EditText) objs[6]
                , (ImageView) objs[26]
                , (ImageView) objs[28]
                , (LinearLayout) objs[29]
                , (RelativeLayout) objs[11]
                , (RelativeLayout) objs[27]
                , (ScrollView) objs[25]
                , (SourceMoneySpinner) objs[2]
                , (SearchableSpinner) objs[15]
                , (CustomSpinnerLine) objs[3]
                , (GuideToolbar) objs[1]
                , (TextView) objs[12]
                , (TextView) objs[19]
                , (TextView) objs[17]
                , (TextView) objs[21]
        );
        // Clearing the tags that mapBindings used to find the views, so later code sees no
        // leftover binding tags on these views.
        this.amountInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.nameInput.setTag(null);
        this.accountInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        // The root layout sits in slot 0 and is kept so its tag can be cleared like the others.
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) objs[13];
        this.labelText.setTag(null);
        this.feeLabel = (TextView) objs[16];
        this.feeLabel.setTag(null);
        this.hintLabel = (TextView) objs[18];
        this.hintLabel.setTag(null);
        this.noteText = (TextView) objs[23];
        this.noteText.setTag(null);
        this.submitButton = (Button) objs[24];
        this.submitButton.setTag(null);
        this.accountLabel = (TextView) objs[4];
        this.accountLabel.setTag(null);
        this.bottomLayout = (LinearLayout) objs[7];
        this.bottomLayout.setTag(null);
        this.amountLabel = (TextView) objs[9];
        this.amountLabel.setTag(null);
        this.headerLayout.setTag(null);
        this.sourceSpinner.setTag(null);
        this.targetSpinner.setTag(null);
        this.spinnerLine.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.valueView.setTag(null);
        this.infoView.setTag(null);
        // Ties the binding to the root view so the binding can later be looked up from that view.
        setRootTag(view);

        // Source ids used by the listeners: 5 is submit, 3 is the account input icon, 4 is the
        // account input action, and 1 and 2 are the toolbar back and right buttons. The same
        // numbers are tested in onItemClick.
        this.submitListener = new PositionClickListener(this, 5);
        this.accountClickListener = new PositionClickListener(this, 3);
        this.accountFocusListener = new ItemActionListener(this, 4);
        this.selectWalletListener = new PositionClickListener(this, 1);
        this.selectWalletClearListener = new PositionClickListener(this, 2);


        // Marks only bit 24 and asks for a rebind. This replaces the initial value of -1 in
        // mDirtyFlags, so the first executeBindings does the one-time setup plus a full read
        // through the combined masks.
        invalidateAll();
    }


    /**
     * Stores the presenter and sets bit 23. Every read in executeBindings includes bit 23 in its
     * mask, so a new presenter makes all 23 observables be read and re-registered on the next
     * bind.
     */
    @Override
    public void setViewModel(CitadTransferPresenterImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // Property id 6 is raised so anything observing this binding learns the view model
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the bit set by invalidateAll
     * before the first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Resets the flags to exactly bit 24 rather than OR-ing. Bit 24 is included in every mask, so
     * the next bind re-reads everything and also runs the setup block that only bit 24 opens.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Called by the base binding when an observable registered under localFieldId fires. Each case
     * casts to the type that was registered under the same id in executeBindings, so an id used
     * for a different field type would fail the cast here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelReceiverName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTransactionDate((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelCmndOwnerName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelAccountNumber((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelBranchSpinnerAdapter((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 11:
                return onChangeViewModelNoteCounter((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelNoteMaxLength((ObservableField<Integer>) object, fieldId);
            case 13:
                return onChangeViewModelBrand((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelMethodAdapter((ObservableField<ArrayAdapter<AccountAdapterItem>>) object, fieldId);
            case 15:
                return onChangeViewModelBankSpinnerAdapter((ObservableField<ArrayAdapter<ListItem>>) object, fieldId);
            case 16:
                return onChangeViewModelIssuePlaceOrAddress((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelIsDirectBank((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModelIsAccountMethod((ObservableBoolean) object, fieldId);
            case 19:
                return onChangeViewModelNoteHint((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeViewModelIssueDate((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeViewModelProvince((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeViewModelCmndNumber((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 22 are never registered, so they return false and no rebind is
        // scheduled.
        return false;
    }

    /**
     * fieldId 0 is the id an ObservableBoolean or ObservableField reports when its whole value
     * changes through set(). Any other id is ignored, so only value changes mark the bit.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 (receiverName) sets bit 1; the next bind writes that value into addressInput.
     */
    private boolean onChangeViewModelReceiverName(ObservableField<String> viewModelReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 (canSubmit) sets bit 2, which re-evaluates whether submitButton is enabled.
     */
    private boolean onChangeViewModelCanSubmit(ObservableBoolean viewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 (transactionDate) sets bit 3; its text goes to valueView.
     */
    private boolean onChangeViewModelTransactionDate(ObservableField<String> viewModelTransactionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 (note) sets bit 4; its text goes to nameInput.
     */
    private boolean onChangeViewModelNote(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 (amount) sets bit 5, refreshing amountInput's text.
     */
    private boolean onChangeViewModelAmount(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 (cmndOwnerName) sets bit 6; its text goes to phoneInput.
     */
    private boolean onChangeViewModelCmndOwnerName(ObservableField<String> viewModelCmndOwnerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 (title) sets bit 7, which updates the toolbar title.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 (searchText) sets bit 8, which updates the source text shown on sourceSpinner.
     */
    private boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 (accountNumber) sets bit 9; the value reaches accountInput through
     * ViewUtils.setInputText.
     */
    private boolean onChangeViewModelAccountNumber(ObservableField<String> viewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 sets bit 10; a new adapter object replaces the one on sourceSpinner.
     */
    private boolean onChangeViewModelBranchSpinnerAdapter(ObservableField<SourceMoneyAdapter> viewModelBranchSpinnerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 (noteCounter) sets bit 11; its text goes to noteText.
     */
    private boolean onChangeViewModelNoteCounter(ObservableField<String> viewModelNoteCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 sets bit 12, which reapplies nameInput's maximum length.
     */
    private boolean onChangeViewModelNoteMaxLength(ObservableField<Integer> viewModelNoteMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 (brand) sets bit 13; its text goes to infoView.
     */
    private boolean onChangeViewModelBrand(ObservableField<String> viewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 sets bit 14, swapping the adapter of spinnerLine.
     */
    private boolean onChangeViewModelMethodAdapter(ObservableField<ArrayAdapter<AccountAdapterItem>> viewModelMethodAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 sets bit 15, swapping targetSpinner's adapter.
     */
    private boolean onChangeViewModelBankSpinnerAdapter(ObservableField<ArrayAdapter<ListItem>> viewModelBankSpinnerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 (issuePlaceOrAddress) sets bit 16; its text goes to descriptionInput.
     */
    private boolean onChangeViewModelIssuePlaceOrAddress(ObservableField<String> viewModelIssuePlaceOrAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17 (isDirectBank) sets bit 17, which recomputes the visibility of feeLabel,
     * hintLabel, hintView and valueView.
     */
    private boolean onChangeViewModelIsDirectBank(ObservableBoolean viewModelIsDirectBank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18 (isAccountMethod) sets bit 18, which switches between the account-input views
     * and the other form views.
     */
    private boolean onChangeViewModelIsAccountMethod(ObservableBoolean viewModelIsAccountMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19 (noteHint) sets bit 19, the hint shown in nameInput.
     */
    private boolean onChangeViewModelNoteHint(ObservableField<String> viewModelNoteHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20 (issueDate) sets bit 20; its text goes to titleView.
     */
    private boolean onChangeViewModelIssueDate(ObservableField<String> viewModelIssueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 21 (province) sets bit 21; its text goes to hintView.
     */
    private boolean onChangeViewModelProvince(ObservableField<String> viewModelProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22 (cmndNumber) sets bit 22; its text goes to emailInput.
     */
    private boolean onChangeViewModelCmndNumber(ObservableField<String> viewModelCmndNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first each dirty observable is read and re-registered into a local, then
     * each dirty view is written. Locals start at null, false or 0, so with a null view model
     * every bound view gets those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isBalanceLoading = false;
        String fifthFieldValue = null;
        boolean canSubmit = false;
        String eighthFieldValue = null;
        String secondFieldValue = null;
        String guide = null;
        String amountValue = null;
        String thirdFieldValue = null;
        String title = null;
        String sourceMoneyText = null;
        String accountNumber = null;
        SourceMoneyAdapter sourceMoney = null;
        String noteCounter = null;
        int secondFieldLength = 0;
        String ninthFieldValue = null;
        ArrayAdapter accountAdapter = null;
        ArrayAdapter bankAdapter = null;
        String firstFieldValue = null;
        int directBankVisibility = 0;
        int accountVisiblity = 0;
        int accountTextVisiblity = 0;
        String secondFieldHint = null;
        String sixthFieldValue = null;
        String seventhFieldValue = null;
        String fourthFieldValue = null;

        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being written sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local so the whole pass uses one presenter even if setViewModel runs at
        // the same time.
        CitadTransferPresenterImpl citadTransferPresenterImpl = this.viewModel;

        // The mask covers bits 0 to 24, so the read phase is skipped only when nothing at all is
        // dirty.
        if ((33554431 & dirtyFlags) != 0) {
            // Each mask is bits 23 and 24 plus the field's own bit. For example, 25165825 is bits
            // 23, 24 and 0, so isBalanceLoading is read on the first bind, on a new presenter, or
            // when that flag alone changes.
            if ((25165825 & dirtyFlags) != 0) {
                ObservableBoolean loadingField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.isBalanceLoading : null;
                // updateRegistration moves the listener for local id 0 to the current observable,
                // or drops it when the presenter is null. That is what routes later changes back
                // to onFieldChange with the same id.
                updateRegistration(0, loadingField);
                isBalanceLoading = loadingField != null && loadingField.get();
            }
            // Local id 1 is fifthFieldText, and its handler is onChangeViewModelReceiverName. The
            // local id passed to updateRegistration must match the
            // case in onFieldChange that sets this bit.
            if ((25165826 & dirtyFlags) != 0) {
                ObservableField<String> fifthFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.receiverName : null;
                updateRegistration(1, fifthFieldText);
                fifthFieldValue = fifthFieldText != null ? fifthFieldText.get() : null;
            }
            // canSubmit becomes false when either the presenter or the field is missing, so the
            // submit button ends up disabled in that case.
            if ((25165828 & dirtyFlags) != 0) {
                ObservableBoolean canSubmitField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.canSubmit : null;
                updateRegistration(2, canSubmitField);
                canSubmit = canSubmitField != null && canSubmitField.get();
            }
            if ((25165832 & dirtyFlags) != 0) {
                ObservableField<String> eighthFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.transactionDate : null;
                updateRegistration(3, eighthFieldText);
                eighthFieldValue = eighthFieldText != null ? eighthFieldText.get() : null;
            }
            if ((25165840 & dirtyFlags) != 0) {
                ObservableField<String> secondFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.note : null;
                updateRegistration(4, secondFieldText);
                secondFieldValue = secondFieldText != null ? secondFieldText.get() : null;
            }
            // The help type is a plain getter with no observable bit. It is re-read only on the
            // first bind or when the presenter is replaced, so changes inside the presenter do not
            // reach the toolbar.
            if ((25165824 & dirtyFlags) != 0) {
                guide = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.getHelpType() : null;
            }
            if ((25165856 & dirtyFlags) != 0) {
                ObservableField<String> amountText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.amount : null;
                updateRegistration(5, amountText);
                amountValue = amountText != null ? amountText.get() : null;
            }
            if ((25165888 & dirtyFlags) != 0) {
                ObservableField<String> thirdFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.cmndOwnerName : null;
                updateRegistration(6, thirdFieldText);
                thirdFieldValue = thirdFieldText != null ? thirdFieldText.get() : null;
            }
            if ((25165952 & dirtyFlags) != 0) {
                ObservableField<String> titleField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.title : null;
                updateRegistration(7, titleField);
                title = titleField != null ? titleField.get() : null;
            }
            if ((25166080 & dirtyFlags) != 0) {
                ObservableField<String> sourceMoneyTextField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.searchText : null;
                updateRegistration(8, sourceMoneyTextField);
                sourceMoneyText = sourceMoneyTextField != null ? sourceMoneyTextField.get() : null;
            }
            if ((25166336 & dirtyFlags) != 0) {
                ObservableField<String> accountNumberField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.accountNumber : null;
                updateRegistration(9, accountNumberField);
                accountNumber = accountNumberField != null ? accountNumberField.get() : null;
            }
            if ((25166848 & dirtyFlags) != 0) {
                ObservableField<SourceMoneyAdapter> sourceMoneyField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.branchSpinnerAdapter : null;
                updateRegistration(10, sourceMoneyField);
                sourceMoney = sourceMoneyField != null ? sourceMoneyField.get() : null;
            }
            if ((25167872 & dirtyFlags) != 0) {
                ObservableField<String> noteTextField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.noteCounter : null;
                updateRegistration(11, noteTextField);
                noteCounter = noteTextField != null ? noteTextField.get() : null;
            }
            if ((25169920 & dirtyFlags) != 0) {
                // The bits checked here are 12, 23 and 24.
                ObservableField<Integer> noteMaxLengthField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.noteMaxLength : null;
                updateRegistration(12, noteMaxLengthField);
                // safeUnbox turns a missing Integer into 0, so a null presenter, field or value
                // all give a max length of 0.
                secondFieldLength = ViewDataBinding.safeUnbox(noteMaxLengthField != null ? noteMaxLengthField.get() : null);
            }
            if ((25174016 & dirtyFlags) != 0) {
                ObservableField<String> ninthFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.brand : null;
                updateRegistration(13, ninthFieldText);
                ninthFieldValue = ninthFieldText != null ? ninthFieldText.get() : null;
            }
            if ((25182208 & dirtyFlags) != 0) {
                ObservableField<ArrayAdapter<AccountAdapterItem>> accountAdapterField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.methodAdapter : null;
                updateRegistration(14, accountAdapterField);
                accountAdapter = accountAdapterField != null ? accountAdapterField.get() : null;
            }
            if ((25198592 & dirtyFlags) != 0) {
                ObservableField<ArrayAdapter<ListItem>> bankAdapterField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.bankSpinnerAdapter : null;
                updateRegistration(15, bankAdapterField);
                bankAdapter = bankAdapterField != null ? bankAdapterField.get() : null;
            }
            if ((25231360 & dirtyFlags) != 0) {
                ObservableField<String> firstFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.issuePlaceOrAddress : null;
                updateRegistration(16, firstFieldText);
                firstFieldValue = firstFieldText != null ? firstFieldText.get() : null;
            }
            // Mask 25296896 is bits 17, 23 and 24.
            if ((25296896 & dirtyFlags) != 0) {
                ObservableBoolean extraFieldsVisible = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.isDirectBank : null;
                updateRegistration(17, extraFieldsVisible);
                boolean isExtraVisible = extraFieldsVisible != null && extraFieldsVisible.get();
                // The visibility choice is stored both as extra bits in the local snapshot and as
                // the computed visibility below; only the visibility value is used when the views
                // are written.
                if ((25296896 & dirtyFlags) != 0) {
                    if (isExtraVisible) {
                        dirtyFlags |= 268435456;
                    } else {
                        dirtyFlags |= 134217728;
                    }
                }
                // Example: isDirectBank true gives VISIBLE for the fee and hint labels, hintView
                // and valueView; false or a missing field gives GONE.
                directBankVisibility = isExtraVisible ? View.VISIBLE : View.GONE;
            }
            // Mask 25427968 is bits 18, 23 and 24, the account-method switch.
            if ((25427968 & dirtyFlags) != 0) {
                ObservableBoolean accountMethodField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.isAccountMethod : null;
                updateRegistration(18, accountMethodField);
                boolean accountMethod = accountMethodField != null && accountMethodField.get();
                if ((25427968 & dirtyFlags) != 0) {
                    if (accountMethod) {
                        dirtyFlags |= 67108864L | 1073741824L;
                    } else {
                        dirtyFlags |= 33554432L | 536870912L;
                    }
                }
                // The two values are always opposite. When isAccountMethod is true, accountInput
                // and accountLabel show and the other form views are GONE; when it is false or
                // missing, the reverse holds.
                accountTextVisiblity = accountMethod ? View.VISIBLE : View.GONE;
                accountVisiblity = accountMethod ? View.GONE : View.VISIBLE;
            }
            if ((25690112 & dirtyFlags) != 0) {
                ObservableField<String> secondFieldHintField = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.noteHint : null;
                updateRegistration(19, secondFieldHintField);
                secondFieldHint = secondFieldHintField != null ? secondFieldHintField.get() : null;
            }
            if ((26214400 & dirtyFlags) != 0) {
                ObservableField<String> sixthFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.issueDate : null;
                updateRegistration(20, sixthFieldText);
                sixthFieldValue = sixthFieldText != null ? sixthFieldText.get() : null;
            }
            if ((27262976 & dirtyFlags) != 0) {
                ObservableField<String> seventhFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.province : null;
                updateRegistration(21, seventhFieldText);
                seventhFieldValue = seventhFieldText != null ? seventhFieldText.get() : null;
            }
            if ((29360128 & dirtyFlags) != 0) {
                ObservableField<String> fourthFieldText = citadTransferPresenterImpl != null ? citadTransferPresenterImpl.cmndNumber : null;
                updateRegistration(22, fourthFieldText);
                fourthFieldValue = fourthFieldText != null ? fourthFieldText.get() : null;
            }
        }
        // On the first bind the amount text is written here, before its watcher is attached in the
        // block that follows, so this first assignment does not pass through amountWatcher.
        if ((25165856 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, amountValue);
        }
        // Bit 24 alone is set only by invalidateAll, so hints, the fixed account length and all
        // watchers and listeners are installed once per invalidation rather than on every value
        // change.
        if ((16777216 & dirtyFlags) != 0) {
            // Hint strings come from resources at bind time, so they follow the current
            // configuration's locale.
            ViewUtils.setHintText(this.amountInput, this.amountInput.getResources().getString(R.string.transfer_money_to_wallet_amount));
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.secondFieldWatcher);
            ViewUtils.setHintText(this.accountInput, this.accountInput.getResources().getString(R.string.transfer_money_to_citad_account_hint));
            ViewUtils.setTextAttrChanged(this.accountInput, this.accountWatcher);
            // Caps account number input at 20 characters. This is independent of the observable
            // max length applied to nameInput.
            ViewUtils.setMaxLength(this.accountInput, 20);
            ViewUtils.setIconClickListener(this.accountInput, this.accountClickListener);
            ViewUtils.setActionCallback(this.accountInput, this.accountFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.thirdFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.fourthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.fifthFieldWatcher);
            // Submit, the account icon, the account action and both toolbar buttons go through
            // listeners created in the constructor. Their source ids decide which presenter method
            // runs.
            this.submitButton.setOnClickListener(this.submitListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.selectWalletListener);
            ViewUtils.setOnRightClickListener(this.toolbar, this.selectWalletClearListener);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.sixthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.hintView, null, null, null, this.seventhFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.valueView, null, null, null, this.eighthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.infoView, null, null, null, this.ninthFieldWatcher);
        }
        if ((25231360 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, firstFieldValue);
        }
        // Both visibilities are applied together. An account-method change moves the header,
        // bottom layout, labels and the description, phone and email inputs one way and
        // accountInput and accountLabel the other.
        if ((25427968 & dirtyFlags) != 0) {
            this.descriptionInput.setVisibility(accountVisiblity);
            this.accountInput.setVisibility(accountTextVisiblity);
            this.phoneInput.setVisibility(accountVisiblity);
            this.emailInput.setVisibility(accountVisiblity);
            this.labelText.setVisibility(accountVisiblity);
            this.accountLabel.setVisibility(accountTextVisiblity);
            this.bottomLayout.setVisibility(accountVisiblity);
            this.amountLabel.setVisibility(accountVisiblity);
            this.headerLayout.setVisibility(accountVisiblity);
        }
        // Hint, max length and text of nameInput come from three separate bits (19, 12 and 4), so
        // each can change without rewriting the others.
        if ((25690112 & dirtyFlags) != 0) {
            this.nameInput.setHint(secondFieldHint);
        }
        if ((25169920 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setMaxLength(this.nameInput, secondFieldLength);
        }
        // Writes the note text after the max length is applied, so on a full rebind the new limit
        // is already in place when the text is set.
        if ((25165840 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, secondFieldValue);
        }
        if ((25166336 & dirtyFlags) != 0) {
            ViewUtils.setInputText(this.accountInput, accountNumber);
        }
        if ((25165888 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, thirdFieldValue);
        }
        if ((29360128 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, fourthFieldValue);
        }
        if ((25165826 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, fifthFieldValue);
        }
        // Only four views follow isDirectBank. valueView also has its text driven by
        // transactionDate, but its visibility depends on this bit alone.
        if ((25296896 & dirtyFlags) != 0) {
            this.feeLabel.setVisibility(directBankVisibility);
            this.hintLabel.setVisibility(directBankVisibility);
            this.hintView.setVisibility(directBankVisibility);
            this.valueView.setVisibility(directBankVisibility);
        }
        if ((25167872 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.noteText, noteCounter);
        }
        // Enabled state follows canSubmit directly; with no presenter it stays false.
        if ((25165828 & dirtyFlags) != 0) {
            this.submitButton.setEnabled(canSubmit);
        }
        // sourceSpinner takes three independent inputs: adapter from bit 10, text from bit 8 and
        // loading state from bit 0.
        if ((25166848 & dirtyFlags) != 0) {
            ViewUtils.setSourceAdapter(this.sourceSpinner, sourceMoney);
        }
        if ((25166080 & dirtyFlags) != 0) {
            ViewUtils.setSourceText(this.sourceSpinner, sourceMoneyText);
        }
        if ((25165825 & dirtyFlags) != 0) {
            ViewUtils.setLoading(this.sourceSpinner, isBalanceLoading);
        }
        if ((25198592 & dirtyFlags) != 0) {
            this.targetSpinner.setAdapter(bankAdapter);
        }
        if ((25182208 & dirtyFlags) != 0) {
            ViewUtils.setSpinnerAdapter(this.spinnerLine, accountAdapter);
        }
        // Same mask as the getter read above: bits 23 and 24 only.
        if ((25165824 & dirtyFlags) != 0) {
            ViewUtils.setHelpType(this.toolbar, guide);
        }
        if ((25165952 & dirtyFlags) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((26214400 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, sixthFieldValue);
        }
        if ((27262976 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintView, seventhFieldValue);
        }
        if ((25165832 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueView, eighthFieldValue);
        }
        if ((25174016 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.infoView, ninthFieldValue);
        }
    }

    /**
     * Routes clicks by source id: 1 (toolbar back) calls close, 2 (toolbar right) calls
     * trackCategory, 3 (account input icon) calls openItemDetail, and 5 (submit button) calls
     * buildInfoList. Any other id, or a null presenter, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each branch reads the current presenter at click time, so a click after
        // setViewModel(null) is ignored rather than reaching the old presenter.
        if (sourceId == 1) {
            CitadTransferPresenterImpl viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.close();
            }
        } else if (sourceId == 2) {
            CitadTransferPresenterImpl viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.trackCategory();
            }
        } else if (sourceId == 3) {
            CitadTransferPresenterImpl viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.openItemDetail();
            }
        } else if (sourceId == 5) {
            CitadTransferPresenterImpl viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.buildInfoList();
            }
        }
    }

    /**
     * Reached from accountFocusListener (source id 4), the only ItemActionListener here. The id is
     * not checked, and any callback asks the presenter to recompute the submit state.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        CitadTransferPresenterImpl viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.updateSubmitState();
        }
    }

    /**
     * Returns false for every id, so the presenter can only be supplied by calling setViewModel
     * directly.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
