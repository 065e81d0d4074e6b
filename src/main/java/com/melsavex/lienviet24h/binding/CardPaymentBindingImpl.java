/*
 * Binds a card-payment form layout to a CardPayPresenter: twenty observable presenter fields drive
 * the toolbar, spinners, edit texts and text views, and clicks are routed back to presenter
 * methods. Each observable is registered under a local id 0–19, and a change notice for that id
 * sets the matching bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the flags, re-reads only the dirty fields and writes them to their views. Bit 20 marks a
 * new presenter and bit 21 a full invalidate; either one refreshes every field, and bit 21 also
 * installs listeners, fixed hints and limits.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.melsavex.lienviet24h.listener.ItemActionListener;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.payment.creditcard.CardPayPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.CardSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.CardAdapter;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;
import com.melsavex.lienviet24h.widgets.ActionCallback;

public class CardPaymentBindingImpl extends CardSourceFormBinding implements PositionClickListener.ClickCallback, ItemActionListener.ItemCallback {

    /**
     * No included layouts, so mapBindings gets null here and fills only the twenty view slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the array
     * mapBindings fills; slots 15–19 are cast to the scroll view, the three radio buttons and the
     * bottom frame in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Registered on etCardNumber with id 5; it is the only callback built from ItemActionListener
     * rather than PositionClickListener.
     */
    private final ActionCallback mCheckedCallback;
    /**
     * Hooked to edtAmount as its text-changed listener during the one-time setup pass.
     */
    private InverseBindingListener mCustomTextWatcher = new CardPaymentEdtAmountListener(this);
    /**
     * Hooked to edtFee as its text-changed listener during the one-time setup pass.
     */
    private InverseBindingListener mAmountWatcher = new CardPaymentEdtFeeListener(this);
    private final RelativeLayout mRootView; // view gốc của layout xml
    /**
     * Id 6, attached to btnSubmit; onItemClick maps this id to onContinue.
     */
    private final View.OnClickListener mButtonCallback;
    /**
     * Id 1, attached as the toolbar's back click; onItemClick maps it to goBack.
     */
    private final View.OnClickListener mNavigationCallback;
    /**
     * Id 2, attached as the toolbar's right click; onItemClick maps it to logCategory.
     */
    private final View.OnClickListener mMenuCallback;
    /**
     * Id 3, attached to spnCard's query click; onItemClick maps it to inquireCard.
     */
    private final View.OnClickListener mClearCallback;
    /**
     * Id 4, attached to the button inside etCardNumber; onItemClick also maps it to inquireCard.
     */
    private final View.OnClickListener mQueryCallback;
    /**
     * Held here from slot 4 because the base class constructor receives no card-number field.
     */
    final CheckNumberEditText etCardNumber;
    /**
     * Hooked to etCardNumber through ViewUtils.setTextAttrChanged during the one-time setup pass.
     */
    private InverseBindingListener mCardNumberWatcher = new CardPaymentCardNumberListener(this);
    /**
     * Bit n for n in 0–19 is set when the observable registered under id n changes (bit 0 = 1, bit
     * 19 = 524288); bit 20 (0x100000) marks setViewModel and bit 21 (0x200000) invalidateAll.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * the value.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 0xf); // đúng với index của các property bên trong
        sViewsWithIds.put(R.id.rb_pay_minimum, 0x10);
        sViewsWithIds.put(R.id.rb_pay_closing_balance, 0x11);
        sViewsWithIds.put(R.id.rb_pay_other, 0x12);
        sViewsWithIds.put(R.id.fl_bottom, 0x13);
    }

    // init quan hệ 1-1 giữa binding và layout
    public CardPaymentBindingImpl(DataBindingComponent f_2Var, View view) {
        // 0x14 is 20, the number of view slots; slot 0 is the root and slots 1–14 are views that
        // carry binding tags.
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 0x14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock every writer of mDirtyFlags uses, so a flag set on another
        // thread is not missed.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any bits already pending are dropped, but bit 21 is
            // in every section mask of executeBindings, so all fields are refreshed anyway.
            this.mDirtyFlags = 0x200000;
        }
        // Schedules executeBindings; nothing touches the views until that pass runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        // fieldId is the local id given to updateRegistration in executeBindings, so each case
        // casts to the type registered under that id; ids 0–19 map to dirty bits 1 << id.
        switch (fieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldValue);
            case 1:
                return onChangeCardNumberMask((ObservableField<String>) object, fieldValue);
            case 2:
                return onChangeCharCount((ObservableField<String>) object, fieldValue);
            case 3:
                return onChangeMaxLength((ObservableField<Integer>) object, fieldValue);
            case 4:
                return onChangeBranchLabel((ObservableField<String>) object, fieldValue);
            case 5:
                return onChangeCardSelected((ObservableBoolean) object, fieldValue);
            case 6:
                return onChangeNoteInput((ObservableField<String>) object, fieldValue);
            case 7:
                return onChangeCardIdLabel((ObservableField<String>) object, fieldValue);
            case 8:
                return onChangeCopyField((ObservableField<String>) object, fieldValue);
            case 9:
                return onChangeCardItems((ObservableField<CardAdapter>) object, fieldValue);
            case 10:
                return onChangeSourceItems((ObservableField<SourceMoneyAdapter>) object, fieldValue);
            case 11:
                return onChangePromoVisible((ObservableBoolean) object, fieldValue);
            case 12:
                return onChangeEmbossedName((ObservableField<String>) object, fieldValue);
            case 13:
                return onChangeSourceLabel((ObservableField<String>) object, fieldValue);
            case 14:
                return onChangeNoteField((ObservableField<String>) object, fieldValue);
            case 15:
                return onChangeCardInputVisible((ObservableBoolean) object, fieldValue);
            case 16:
                return onChangeToolbarTitle((ObservableField<String>) object, fieldValue);
            case 17:
                return onChangeNoteHint((ObservableField<String>) object, fieldValue);
            case 18:
                return onChangeCardTypeLabel((ObservableField<String>) object, fieldValue);
            case 19:
                return onChangeSourceVisible((ObservableBoolean) object, fieldValue);
            // Ids outside 0–19 are never registered, so they report no change.
            default:
                return false;
        }
    }

    private CardPaymentBindingImpl( DataBindingComponent f_2Var, View view, Object[] objArr) {
        // Slot numbers follow the layout's binding order: 1 toolbar, 2 source spinner, 3 card
        // spinner, 5 frame layout, 11 edtFee, 12 edtAmount, 14 btnSubmit, 6–10 and 13 the text
        // views, 15–19 from sViewsWithIds.
        super( f_2Var, view, 0x14, (Button) objArr[14], (CustomEditText) objArr[12], (CurrencyEditText) objArr[11], (FrameLayout) objArr[19], (LinearLayout) objArr[5], (RadioButton) objArr[0x11], (RadioButton) objArr[0x10], (RadioButton) objArr[0x12], (ScrollView) objArr[0xf], (CardSpinner) objArr[3], (SourceMoneySpinner) objArr[2], (GuideToolbar) objArr[1], (TextView) objArr[7], (TextView) objArr[13], (TextView) objArr[10], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[9]);
        // Clears the tag each bound view carried when the layout was mapped, so the binding
        // markers do not stay on the views.
        this.btnSubmit.setTag(null);
        this.edtAmount.setTag(null);
        this.edtFee.setTag(null);
        this.frameLayout.setTag(null);
        this.mRootView = (RelativeLayout) objArr[0];// tìm theo index trong list property
        this.mRootView.setTag(null);
        this.etCardNumber = (CheckNumberEditText) objArr[4];
        this.etCardNumber.setTag(null);
        this.spnCard.setTag(null);
        this.spnSourceMoney.setTag(null);
        this.toolbar.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // The numbers given to each listener are the ids onItemClick switches on; changing one
        // here means changing its case there.
        this.mButtonCallback = new PositionClickListener(this, 6);
        this.mCheckedCallback = new ItemActionListener(this, 5);
        this.mNavigationCallback = new PositionClickListener(this, 1);
        this.mMenuCallback = new PositionClickListener(this, 2);
        this.mClearCallback = new PositionClickListener(this, 3);
        this.mQueryCallback = new PositionClickListener(this, 4);
        // Required so the first executeBindings installs the click listeners, text watchers and
        // fixed hints, which run only under bit 21.
        invalidateAll(); // refresh all change
    }

    @Override
    public void setViewModel( CardPayPresenter cardPayPresenter) {
        // Assigned before the flag is set, so a rebind triggered by the flag always sees the new
        // presenter.
        this.viewModel = cardPayPresenter;
        synchronized (this) {
            // Bit 20 is part of every section mask, so the next pass re-reads and re-registers all
            // twenty observables of the new presenter.
            this.mDirtyFlags |= 0x100000;
        }
        // Tells observers of this binding that property id 6 changed.
        notifyPropertyChanged(6);
        // Without this the new presenter's values would wait until some other change requested a
        // pass.
        super.requestRebind();
    }

    /**
     * Các mask để đánh dấu từng trường đã có update cần xử lý
     */
    private boolean onChangeCopyField( ObservableField<String> copyField, int fieldId) { // xử lý logic đánh dấu data update
        // Every onChange handler follows this shape: only property id 0, the notice for a
        // whole-value change, sets the field's bit; any other id returns false and leaves the
        // flags alone. A true result makes the framework request a rebind. This one sets bit 8
        // (256) for copyField, which feeds edtFee's text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (2048) for promoVisible, which executeBindings applies as btnSubmit's enabled state.
     */
    private boolean onChangePromoVisible( ObservableBoolean promoVisible, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (32) for cardSelected, applied as the enabled state of etCardNumber's check.
     */
    private boolean onChangeCardSelected( ObservableBoolean cardSelected, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (8192) for sourceLabel, applied as the source spinner's text.
     */
    private boolean onChangeSourceLabel( ObservableField<String> sourceLabel, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (16384) for noteField, applied as the text inside etCardNumber.
     */
    private boolean onChangeNoteField( ObservableField<String> noteField, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (1024) for sourceItems, applied as the source spinner's adapter.
     */
    private boolean onChangeSourceItems( ObservableField<SourceMoneyAdapter> sourceItems, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 (32768) for cardInputVisible, applied as etCardNumber's visibility.
     */
    private boolean onChangeCardInputVisible( ObservableBoolean cardInputVisible, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 (262144) for cardTypeLabel, applied to textView5.
     */
    private boolean onChangeCardTypeLabel( ObservableField<String> cardTypeLabel, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (128) for cardIdLabel, applied to textView3.
     */
    private boolean onChangeCardIdLabel( ObservableField<String> cardIdLabel, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (4) for charCount, applied to textView2.
     */
    private boolean onChangeCharCount( ObservableField<String> charCount, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (8) for maxLength, applied as edtAmount's maximum length.
     */
    private boolean onChangeMaxLength( ObservableField<Integer> maxLength, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (524288) for sourceVisible, applied as the bottom frame's visibility.
     */
    private boolean onChangeSourceVisible( ObservableBoolean sourceVisible, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (64) for noteInput, applied as edtAmount's text.
     */
    private boolean onChangeNoteInput( ObservableField<String> noteInput, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (2) for cardNumberMask, applied to textView1.
     */
    private boolean onChangeCardNumberMask( ObservableField<String> cardNumberMask, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0 (1) for loadingVisible, applied as the source spinner's loading state.
     */
    private boolean onChangeLoading( ObservableBoolean observable, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (4096) for embossedName, applied to textView4.
     */
    private boolean onChangeEmbossedName( ObservableField<String> embossedName, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (512) for cardItems, applied as the card spinner's adapter.
     */
    private boolean onChangeCardItems( ObservableField<CardAdapter> cardItems, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (16) for branchLabel, applied to textView6.
     */
    private boolean onChangeBranchLabel( ObservableField<String> branchLabel, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 (131072) for noteHint, applied as edtAmount's hint.
     */
    private boolean onChangeNoteHint( ObservableField<String> noteHint, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 (65536) for title, applied as the toolbar title.
     */
    private boolean onChangeToolbarTitle( ObservableField<String> observable, int fieldId) { // xử lý logic đánh dấu data update
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first each dirty section reads one presenter observable and re-registers
     * it, then each view write runs under the same mask as the section that produced its value.
     * Example: only charCount changed, so the flags are 4; only the 0x300004 section runs, and
     * only textView2 gets new text.
     */
    @Override
    protected void executeBindings() { // thực hiện update ui bằng toán tử flag trong 64bits

        // Works on a private copy of the flags so the apply phase tests the same set the read
        // phase used.
        long mDirtyFlagTemp;
        // Each local is assigned on every path below, because Java needs a value even where the
        // matching view write is skipped.
        int cardDesignForEdtCardNumber;
        String labelText;
        String subtitle;
        ObservableField<String> hint;
        String hintDesc;
        String cardName;
        SourceMoneyAdapter source;
        boolean buttonEnabled;
        CardAdapter card;
        String footerText;
        String footerLabel;
        boolean cardVisible;
        int cardVisibileForEdtNumber;
        boolean hintVisible;
        Integer maxLength;
        String cardLabel;
        String toolbarSubtitle;
        String labelHintText;
        boolean cardChecked;
        String amountText;
        int visibileBottomView; // footer
        String cardNumber;
        String toolbarTitle;
        boolean loading;

        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlagTemp = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so every section in this pass uses the same presenter even if setViewModel
        // runs meanwhile.
        CardPayPresenter viewModelData = this.viewModel;

        // nếu data thay đổi thì mới binding
        if ((0x3fffffL & mDirtyFlagTemp) != 0) {

            // 0x3fffff above covers bits 0–21, so nothing runs when no bit is set. Each section
            // mask is its own bit plus 0x300000, so a new presenter or a full invalidate also
            // reaches it: after setViewModel the flags are 0x100000, and 0x100000 & 0x300001 is
            // nonzero.
            if ((mDirtyFlagTemp & 0x300001L) != 0) {

                ObservableBoolean loadingData;
                if (viewModelData != null) { // check biến tồn tại không
                    loadingData = viewModelData.loadingVisible; // lấy giá trị trong biến
                } else {
                    loadingData = null;
                }
                // Ties this observable to local id 0 so its later changes come back as
                // onFieldChange(0, ...); passing null with no presenter drops the earlier
                // registration.
                updateRegistration(0, loadingData);

                if (loadingData != null) { // Load data vào biến
                    loading = loadingData.get();
                } else {
                    // A null presenter or field shows as not loading rather than failing.
                    loading = false;
                }

            } else {
                loading = false;
            }

            if ((mDirtyFlagTemp & 0x300002L) != 0) {

                if (viewModelData != null) {
                    // hint is reused as the holder for each String observable in turn; only the
                    // extracted strings outlive their section.
                    hint = viewModelData.cardNumberMask;
                } else {
                    hint = null;
                }
                updateRegistration(1, hint);

                if (hint != null) {
                    labelText = hint.get();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }

            if ((mDirtyFlagTemp & 0x300004L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.charCount;
                } else {
                    hint = null;
                }
                updateRegistration(2, hint);

                if (hint != null) {
                    hintDesc = hint.get();
                } else {
                    hintDesc = null;
                }
            } else {
                hintDesc = null;
            }

            if ((mDirtyFlagTemp & 0x300008L) != 0) {

                ObservableField<Integer> maxLengthData;
                if (viewModelData != null) {
                    maxLengthData = viewModelData.maxLength;
                } else {
                    maxLengthData = null;
                }
                updateRegistration(3, maxLengthData);

                if (maxLengthData != null) {
                    maxLength = maxLengthData.get();
                } else {
                    maxLength = null;
                }

                if (maxLength != null) {
                    // safeUnbox turns the Integer into an int; a null value takes the else branch,
                    // so with no maxLength the view receives 0.
                    cardDesignForEdtCardNumber = ViewDataBinding.safeUnbox(maxLength);
                } else {
                    cardDesignForEdtCardNumber = 0;
                }

            } else {
                cardDesignForEdtCardNumber = 0;
            }

            if ((mDirtyFlagTemp & 0x300010L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.branchLabel;
                } else {
                    hint = null;
                }
                updateRegistration(4, hint);

                if (hint != null) {
                    subtitle = hint.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            if ((mDirtyFlagTemp & 0x300020L) != 0) {

                ObservableBoolean sourceMoneyAdapter;
                if (viewModelData != null) {
                    sourceMoneyAdapter = viewModelData.cardSelected;
                } else {
                    sourceMoneyAdapter = null;
                }
                // Registered under id 5 so cardSelected changes arrive through
                // onChangeCardSelected.
                updateRegistration(5, sourceMoneyAdapter);

                if (sourceMoneyAdapter != null) {
                    cardChecked = sourceMoneyAdapter.get();
                } else {
                    cardChecked = false;
                }
            } else {
                cardChecked = false;
            }

            if ((mDirtyFlagTemp & 0x300040L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.noteInput;
                } else {
                    hint = null;
                }
                updateRegistration(6, hint);

                if (hint != null) {
                    labelHintText = hint.get();
                } else {
                    labelHintText = null;
                }
            } else {
                labelHintText = null;
            }

            if ((mDirtyFlagTemp & 0x300080L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.cardIdLabel;
                } else {
                    hint = null;
                }
                updateRegistration(7, hint);

                if (hint != null) {
                    footerText = hint.get();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }

            if ((mDirtyFlagTemp & 0x300100L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.copyField;
                } else {
                    hint = null;
                }
                updateRegistration(8, hint);

                if (hint != null) {
                    amountText = hint.get();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }

            // Registered under id 9 with the CardAdapter held in cardItems; the adapter object
            // itself is passed to the card spinner.
            if ((mDirtyFlagTemp & 0x300200L) != 0) {

                ObservableField<CardAdapter> sourceMoneyItemData;
                if (viewModelData != null) {
                    sourceMoneyItemData = viewModelData.cardItems;
                } else {
                    sourceMoneyItemData = null;
                }
                updateRegistration(9, sourceMoneyItemData);

                if (sourceMoneyItemData != null) {
                    card = sourceMoneyItemData.get();
                } else {
                    card = null;
                }
            } else {
                card = null;
            }

            // Registered under id 10; the SourceMoneyAdapter is handed to the source-money
            // spinner.
            if ((mDirtyFlagTemp & 0x300400L) != 0) {

                ObservableField<SourceMoneyAdapter> cardItemData;
                if (viewModelData != null) {
                    cardItemData = viewModelData.sourceItems;
                } else {
                    cardItemData = null;
                }
                updateRegistration(10, cardItemData);

                if (cardItemData != null) {
                    source = cardItemData.get();
                } else {
                    source = null;
                }

            } else {
                source = null;
            }

            // promoVisible decides whether btnSubmit is enabled; null reads as false, which
            // disables it.
            if ((mDirtyFlagTemp & 0x300800L) != 0) {

                ObservableBoolean cardVisibile;
                if (viewModelData != null) {
                    cardVisibile = viewModelData.promoVisible;
                } else {
                    cardVisibile = null;
                }
                updateRegistration(11, cardVisibile);

                if (cardVisibile != null) {
                    buttonEnabled = cardVisibile.get();
                } else {
                    buttonEnabled = false;
                }
            } else {
                buttonEnabled = false;
            }

            if ((mDirtyFlagTemp & 0x301000L) != 0) {

                ObservableField<String> cardNameData;
                if (viewModelData != null) {
                    cardNameData = viewModelData.embossedName;
                } else {
                    cardNameData = null;
                }
                updateRegistration(12, cardNameData);

                if (cardNameData != null) {
                    cardName = cardNameData.get();
                } else {
                    cardName = null;
                }

            } else {
                cardName = null;
            }

            if ((mDirtyFlagTemp & 0x302000L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.sourceLabel;
                } else {
                    hint = null;
                }
                updateRegistration(13, hint);

                if (hint != null) {
                    cardLabel = hint.get();
                } else {
                    cardLabel = null;
                }
            } else {
                cardLabel = null;
            }

            if ((mDirtyFlagTemp & 0x304000L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.noteField;
                } else {
                    hint = null;
                }
                updateRegistration(14, hint);

                if (hint != null) {
                    cardNumber = hint.get();
                } else {
                    cardNumber = null;
                }
            } else {
                cardNumber = null;
            }

            if ((mDirtyFlagTemp & 0x308000L) != 0) {

                ObservableBoolean hintVisibileData;
                if (viewModelData != null) {
                    hintVisibileData = viewModelData.cardInputVisible;
                } else {
                    hintVisibileData = null;
                }
                updateRegistration(15, hintVisibileData);

                if (hintVisibileData != null) {
                    hintVisible = hintVisibileData.get();
                } else {
                    hintVisible = false;
                }

                if ((mDirtyFlagTemp & 0x308000L) != 0) {
                    if (hintVisible) {
                        mDirtyFlagTemp |= 0x800000L;
                    } else {
                        mDirtyFlagTemp |= 0x400000L;
                    }
                }

                // True shows the card-number field, false removes it from layout; with no
                // presenter the field is GONE.
                if (hintVisible) {
                    cardVisibileForEdtNumber = View.VISIBLE;
                } else {
                    cardVisibileForEdtNumber = View.GONE;
                }

            } else {
                // 0 is only a placeholder: etCardNumber's visibility is written under the same
                // mask, so this value never reaches the view.
                cardVisibileForEdtNumber = 0;
            }

            if ((mDirtyFlagTemp & 0x310000L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.title;
                } else {
                    hint = null;
                }
                updateRegistration(16, hint);

                if (hint != null) {
                    toolbarTitle = hint.get();
                } else {
                    toolbarTitle = null;
                }
            } else {
                toolbarTitle = null;
            }

            if ((mDirtyFlagTemp & 0x320000L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.noteHint;
                } else {
                    hint = null;
                }
                updateRegistration(17, hint);

                if (hint != null) {
                    toolbarSubtitle = hint.get();
                } else {
                    toolbarSubtitle = null;
                }
            } else {
                toolbarSubtitle = null;
            }

            if ((mDirtyFlagTemp & 0x340000L) != 0) {

                if (viewModelData != null) {
                    hint = viewModelData.cardTypeLabel;
                } else {
                    hint = null;
                }
                updateRegistration(18, hint);

                if (hint != null) {
                    footerLabel = hint.get();
                } else {
                    footerLabel = null;
                }
            } else {
                footerLabel = null;
            }

            // sourceVisible decides the bottom frame's visibility the same way cardInputVisible
            // does for the card field.
            if ((mDirtyFlagTemp & 0x380000L) != 0) {

                ObservableBoolean hintVisibileData;
                if (viewModelData != null) {
                    hintVisibileData = viewModelData.sourceVisible;
                } else {
                    hintVisibileData = null;
                }
                updateRegistration(19, hintVisibileData);

                if (hintVisibileData != null) {
                    cardVisible = hintVisibileData.get();
                } else {
                    cardVisible = false;
                }

                if ((mDirtyFlagTemp & 0x380000L) != 0) {
                    if (cardVisible) {
                        mDirtyFlagTemp |= 0x2000000L;
                    } else {
                        mDirtyFlagTemp |= 0x1000000L;
                    }
                }

                // A null presenter or field reads as false and so hides the frame.
                if (cardVisible) {
                    visibileBottomView = View.VISIBLE;
                } else {
                    visibileBottomView = View.GONE;
                }
            } else {
                visibileBottomView = 0;
            }
        } else {
            // No bit 0–21 is set here, and every apply mask below needs one of them, so none of
            // these defaults reaches a view.
            buttonEnabled = false;
            toolbarSubtitle = null;
            visibileBottomView = 0;
            cardVisibileForEdtNumber = 0;
            cardNumber = null;
            labelHintText = null;
            card = null;
            cardDesignForEdtCardNumber = 0;
            source = null;
            cardLabel = null;
            cardChecked = false;
            amountText = null;
            loading = false;
            toolbarTitle = null;
            labelText = null;
            hintDesc = null;
            footerText = null;
            cardName = null;
            footerLabel = null;
            subtitle = null;
        }

        // xong update data lên trên ui
        if ((mDirtyFlagTemp & 0x300800L) != 0) {
            // From here on each write is guarded by the same mask as the section that computed its
            // value, so defaults from skipped sections are never applied.
            this.btnSubmit.setEnabled(buttonEnabled);
        }

        // One-time setup: only bit 21 reaches this block, so it runs after invalidateAll and not
        // after setViewModel.
        if ((mDirtyFlagTemp & 0x200000L) != 0) {

            this.btnSubmit.setOnClickListener(this.mButtonCallback);
            // The last argument is the text-changed hook; the three null watchers mean no before,
            // on or after callbacks are added.
            TextViewBindingAdapter.setTextWatcher(this.edtAmount, null, null, null, this.mCustomTextWatcher);
            // Fixed hint strings come from resources at bind time, so they follow the current
            // locale configuration.
            ViewUtils.setHintText(this.edtFee, this.edtFee.getResources().getString(R.string.common_payment_amount_hint));
            TextViewBindingAdapter.setTextWatcher(this.edtFee, null, null, null, this.mAmountWatcher);
            ViewUtils.setButtonText(this.etCardNumber, this.etCardNumber.getResources().getString(R.string.common_query));
            ViewUtils.setCheckVisible(this.etCardNumber, true);
            ViewUtils.setHintText(this.etCardNumber, this.etCardNumber.getResources().getString(R.string.my_card_pay_credit_enter_card_number_hint));
            ViewUtils.setTextAttrChanged(this.etCardNumber, this.mCardNumberWatcher);
            // The card field's limit is fixed at 20 characters here; the observable maxLength goes
            // to edtAmount instead.
            ViewUtils.setMaxLength(this.etCardNumber, 20);
            // The button inside etCardNumber sends id 4, which onItemClick maps to inquireCard.
            ViewUtils.setOnButtonClick(this.etCardNumber, this.mQueryCallback);
            // Id 5 lands in the ItemCallback side of this class, not in onItemClick.
            ViewUtils.setActionCallback(this.etCardNumber, this.mCheckedCallback);
            ViewUtils.setOnQueryClickListener(this.spnCard, this.mClearCallback);
            ViewUtils.setOnBackClickListener(this.toolbar, this.mNavigationCallback);
            ViewUtils.setOnRightClickListener(this.toolbar, this.mMenuCallback);
        }

        if ((mDirtyFlagTemp & 0x320000L) != 0) {
            // noteHint becomes edtAmount's hint; null leaves no hint text.
            this.edtAmount.setHint(toolbarSubtitle);
        }

        if ((mDirtyFlagTemp & 0x300008L) != 0) {
            // 0 from a null maxLength is passed on unchanged.
            TextViewBindingAdapter.setMaxLength(this.edtAmount, cardDesignForEdtCardNumber);
        }

        if ((mDirtyFlagTemp & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(this.edtAmount, labelHintText);
        }

        if ((mDirtyFlagTemp & 0x300100L) != 0) {
            // copyField's string becomes edtFee's text.
            TextViewBindingAdapter.setText(this.edtFee, amountText);
        }

        if ((mDirtyFlagTemp & 0x380000L) != 0) {
            // Uses the VISIBLE or GONE value picked from sourceVisible.
            this.frameLayout.setVisibility(visibileBottomView);
        }

        if ((mDirtyFlagTemp & 0x308000L) != 0) {
            this.etCardNumber.setVisibility(cardVisibileForEdtNumber);
        }

        if ((mDirtyFlagTemp & 0x300020L) != 0) {
            // The check inside etCardNumber is enabled only while cardSelected is true.
            ViewUtils.setCheckEnabled(this.etCardNumber, cardChecked);
        }

        if ((mDirtyFlagTemp & 0x304000L) != 0) {
            // noteField's string becomes the text inside etCardNumber.
            ViewUtils.setInputText(this.etCardNumber, cardNumber);
        }

        if ((mDirtyFlagTemp & 0x300200L) != 0) {
            // A null adapter from a missing presenter is passed through to the spinner helper.
            ViewUtils.setSpinnerAdapter(this.spnCard, card);
        }

        if ((mDirtyFlagTemp & 0x300400L) != 0) {
            ViewUtils.setSourceAdapter(this.spnSourceMoney, source);
        }

        if ((mDirtyFlagTemp & 0x302000L) != 0) {
            ViewUtils.setSourceText(this.spnSourceMoney, cardLabel);
        }

        if ((mDirtyFlagTemp & 0x300001L) != 0) {
            // The loading indicator belongs to the source-money spinner, not to the screen as a
            // whole.
            ViewUtils.setLoading(this.spnSourceMoney, loading);
        }

        if ((mDirtyFlagTemp & 0x310000L) != 0) {
            // title's string becomes the toolbar title.
            this.toolbar.setTitle(toolbarTitle);
        }

        if ((mDirtyFlagTemp & 0x300002L) != 0) {
            // Each text view is written only when its own observable changed or a full refresh is
            // due; the others keep their current text.
            TextViewBindingAdapter.setText(this.textView1, labelText);
        }

        if ((mDirtyFlagTemp & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, hintDesc);
        }
        if ((mDirtyFlagTemp & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, footerText);
        }

        if ((mDirtyFlagTemp & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, cardName);
        }

        if ((mDirtyFlagTemp & 0x340000L) != 0) {
            // cardTypeLabel's string goes to textView5.
            TextViewBindingAdapter.setText(this.textView5, footerLabel);
        }

        if ((mDirtyFlagTemp & 0x300010L) != 0) {
            // branchLabel's string goes to textView6.
            TextViewBindingAdapter.setText(this.textView6, subtitle);
        }
    }

    /**
     * position is the id given to each PositionClickListener in the constructor: 1 back, 2 right
     * toolbar icon, 3 card spinner query, 4 card field button, 6 submit. Ids 3 and 4 reach the
     * same call; any other id, or a null presenter, does nothing.
     */
    @Override
    public final void onItemClick( int position, View view) { // phân loại item click dựa vào position
        switch (position) {
            case 1:
                CardPayPresenter cardPayPresenter = this.viewModel;
                if ((cardPayPresenter != null) && true) {
                    cardPayPresenter.goBack(); // gọi method trong view model
                }
                break;
            case 2:
                CardPayPresenter cardPayPresenter2 = this.viewModel;
                if ((cardPayPresenter2 != null) && true) {
                    cardPayPresenter2.logCategory();
                }
                break;
            case 3:
                CardPayPresenter cardPayPresenter3 = this.viewModel;
                if ((cardPayPresenter3 != null) && true) {
                    cardPayPresenter3.inquireCard();
                }
                break;
            case 4:
                CardPayPresenter cardPayPresenter4 = this.viewModel;
                if ((cardPayPresenter4 != null) && true) {
                    cardPayPresenter4.inquireCard();
                }
                break;
            case 6:
                CardPayPresenter cardPayPresenter5 = this.viewModel;
                if ((cardPayPresenter5 != null) && true) {
                    cardPayPresenter5.onContinue();
                    break;
                }
                break;
        }
    }

    /**
     * Ignores the position it receives and asks the presenter to refresh the card number; a null
     * presenter makes it a no-op.
     */
    @Override
    public final void onPositionSelected( int position) {
        CardPayPresenter cardPayPresenter = this.viewModel;
        if ((cardPayPresenter != null) && true) {
            cardPayPresenter.refreshCardNumber();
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
