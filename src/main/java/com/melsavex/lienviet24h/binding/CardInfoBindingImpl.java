/*
 * Binds a card result screen to a CardSuccessViewModel: ten ObservableField<String> values fill
 * nine text views and the toolbar title, and five click listeners send taps back to the model.
 * Change tracking lives in the long dirtyFlags: bits 0x1 through 0x200 each stand for one field,
 * 0x400 for a new model and 0x800 for a full invalidate. onFieldChange, setViewModel and
 * invalidateAll only set bits and ask for a rebind; executeBindings later takes and clears the
 * mask under the lock and touches only views whose masks match. Each listener carries an id from 1
 * to 5 that onItemClick turns into a model call.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.h.cardsuccess.CardSuccessViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class CardInfoBindingImpl extends CardMobileSuccessBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor ends in invalidateAll, which replaces it with
     * 0x800 before any pass runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final TextView cardSerialText;
    @NonNull
    private final TextView closeText;
    @NonNull
    private final ShareAndSeeDetail shareDetail;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView bankText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView serialText;
    @NonNull
    private final TextView cardText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final RelativeLayout root;
    /**
     * The five listeners are made once in the constructor and attached only by the 0x800 pass of
     * executeBindings, so a new model reuses them.
     */
    @NonNull
    private final View.OnClickListener copyClickListener;
    @NonNull
    private final View.OnClickListener detailClickListener;
    @NonNull
    private final View.OnClickListener callClickListener;
    @NonNull
    private final View.OnClickListener closeClickListener;
    @NonNull
    private final View.OnClickListener shareClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_transfersBank, 16);
        sViewsWithIds.put(R.id.ln_phoneNum, 17);
        sViewsWithIds.put(R.id.ln_soLuong, 18);
        sViewsWithIds.put(R.id.ln_card_info, 19);
        sViewsWithIds.put(R.id.txt, 20);
        sViewsWithIds.put(R.id.txt_Serial, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.tv_close, 23);
        sViewsWithIds.put(R.id.tv_call, 24);
    }

    public CardInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 25 slots, 0 to 24, which the private
        // constructor unpacks by index; each slot's cast must match the view at that position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots and matches registration ids 0 to 9 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 10
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[16]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[8]
                , (TextView) bindings[21]
        );
        // Tags on the bound views are set to null once they are mapped, and setRootTag then tags
        // the root with this binding.
        this.callButton.setTag(null);
        this.shareButton.setTag(null);
        this.copyButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.cardSerialText = (TextView) bindings[10];
        this.cardSerialText.setTag(null);
        this.closeText = (TextView) bindings[12];
        this.closeText.setTag(null);
        this.shareDetail = (ShareAndSeeDetail) bindings[13];
        this.shareDetail.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[14];
        this.bottomLayout.setTag(null);
        this.bankText = (TextView) bindings[2];
        this.bankText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.serialText = (TextView) bindings[5];
        this.serialText.setTag(null);
        this.cardText = (TextView) bindings[6];
        this.cardText.setTag(null);
        this.quantityText = (TextView) bindings[7];
        this.quantityText.setTag(null);
        this.toolbar.setTag(null);
        this.cardCodeText.setTag(null);
        setRootTag(root);
        // listeners
        copyClickListener = new PositionClickListener(this, 5);
        // Each id picks a branch in onItemClick: copy 5 calls copyCardCode, detail 3
        // copyCardSerial, call 1 onCallClick, close 4 onBackClick and share 2 hideKeyboard.
        detailClickListener = new PositionClickListener(this, 3);
        callClickListener = new PositionClickListener(this, 1);
        closeClickListener = new PositionClickListener(this, 4);
        shareClickListener = new PositionClickListener(this, 2);
        // Must come last, after every field and listener is set, since it queues the first
        // executeBindings with bit 0x800.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns instead of ORing, so pending field bits are dropped; nothing is lost because
            // every field mask also tests 0x800 and the next pass rereads all ten fields.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, 0 for cardSerial up to 9 for
        // cardCode, each an ObservableField<String>, so the casts hold; any other id marks nothing
        // and returns false.
        switch (localFieldId) {
            case 0:
                return onCardSerialChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onQuantityChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onNotifyTitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onFieldChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onPhoneTextChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onExpireDateChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onSuccessMessageChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onTransferTimeChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onToAmountTextChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onCardCodeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets one bit, 0x1 here up to 0x200 for id 9, and that bit is the low part of
     * the mask guarding its view in executeBindings; 0x1 updates cardSerialText.
     */
    private boolean onCardSerialChanged(ObservableField<String> model_title, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change ObservableField reports from set; returning true
            // makes the base class request a rebind, while other ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 updates quantityText from quantity.
     */
    private boolean onQuantityChanged(ObservableField<String> model_card, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 updates the toolbar title from notifyTitle.
     */
    private boolean onNotifyTitleChanged(ObservableField<String> model_status, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 updates amountText from the model's amountText field.
     */
    private boolean onFieldChanged(ObservableField<String> model_message, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 updates phoneText from phoneText.
     */
    private boolean onPhoneTextChanged(ObservableField<String> model_note, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 updates closeText from expireDate.
     */
    private boolean onExpireDateChanged(ObservableField<String> model_amount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 updates bankText from successMessage.
     */
    private boolean onSuccessMessageChanged(ObservableField<String> model_quantity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 updates serialText from transferTime.
     */
    private boolean onTransferTimeChanged(ObservableField<String> model_phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 updates cardText from toAmountText.
     */
    private boolean onToAmountTextChanged(ObservableField<String> model_toAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 updates cardCodeText from cardCode.
     */
    private boolean onCardCodeChanged(ObservableField<String> model_cardSerial, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CardSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // Notifies property id 6 on this binding before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that lands while views are
        // updating sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCardSerialGet = null;
        java.lang.String viewModelQuantityGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelCloseLabelGet = null;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelSerialGet = null;
        java.lang.String viewModelCardInfoGet = null;
        java.lang.String viewModelCardCodeGet = null;
        ObservableField<String> viewModelCardSerial = null;
        ObservableField<String> viewModelQuantity = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelAmount = null;
        ObservableField<String> viewModelPhoneNumber = null;
        ObservableField<String> viewModelCloseLabel = null;
        ObservableField<String> viewModelBankName = null;
        ObservableField<String> viewModelSerial = null;
        ObservableField<String> viewModelCardInfo = null;
        ObservableField<String> viewModelCardCode = null;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        CardSuccessViewModel viewModel = this.viewModel;

        // 0xfff covers all twelve bits; each inner mask is 0xc00, a new model or full invalidate,
        // ORed with one field bit.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: cardSerial.set(value) sets only 0x1; 0x1 & 0xc01 is non-zero so this block
            // runs, while 0x1 & 0xc02 is 0, so quantity is neither reread nor re-registered.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardSerial
                        viewModelCardSerial = viewModel.cardSerial;
                    }
                // Runs even when the field is null, so a listener left on a previous model's field
                // is removed; otherwise it listens on the current field.
                updateRegistration(0, viewModelCardSerial);


                // A null model or field leaves the value null, which the matching setText below
                // writes out.
                if (viewModelCardSerial != null) {
                    // read viewModel.cardSerial.get()
                    viewModelCardSerialGet = viewModelCardSerial.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.quantity;
                    }
                updateRegistration(1, viewModelQuantity);


                if (viewModelQuantity != null) {
                    // read viewModel.quantity.get()
                    viewModelQuantityGet = viewModelQuantity.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.notifyTitle;
                    }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amountText;
                    }
                updateRegistration(3, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneText;
                    }
                updateRegistration(4, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeLabel
                        viewModelCloseLabel = viewModel.expireDate;
                    }
                updateRegistration(5, viewModelCloseLabel);


                if (viewModelCloseLabel != null) {
                    // read viewModel.closeLabel.get()
                    viewModelCloseLabelGet = viewModelCloseLabel.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.successMessage;
                    }
                updateRegistration(6, viewModelBankName);


                if (viewModelBankName != null) {
                    // read viewModel.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serial
                        viewModelSerial = viewModel.transferTime;
                    }
                updateRegistration(7, viewModelSerial);


                if (viewModelSerial != null) {
                    // read viewModel.serial.get()
                    viewModelSerialGet = viewModelSerial.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardInfo
                        viewModelCardInfo = viewModel.toAmountText;
                    }
                updateRegistration(8, viewModelCardInfo);


                if (viewModelCardInfo != null) {
                    // read viewModel.cardInfo.get()
                    viewModelCardInfoGet = viewModelCardInfo.get();
                }
            }
            // Same pattern as above: 0xd00 is 0xc00 with 0x100, and 0xe00 is 0xc00 with 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardCode
                        viewModelCardCode = viewModel.cardCode;
                    }
                updateRegistration(9, viewModelCardCode);


                if (viewModelCardCode != null) {
                    // read viewModel.cardCode.get()
                    viewModelCardCodeGet = viewModelCardCode.get();
                }
            }
        }
        // Only a full invalidate sets this bit, so listeners and toolbar buttons are set up once
        // and not on field changes or a new model.
        if ((dirtyFlags & 0x800L) != 0) {

            // The three buttons get ids 1, 2 and 5.
            this.callButton.setOnClickListener(callClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
            this.copyButton.setOnClickListener(copyClickListener);
            ViewUtils.setSeeDetailClickListener(this.shareDetail, detailClickListener);
            // The detail link is hidden here; nothing in this class shows it again.
            ViewUtils.setSeeDetailVisible(this.shareDetail, false);
            // A tap anywhere on bottomLayout sends id 4, which calls onBackClick.
            this.bottomLayout.setOnClickListener(closeClickListener);
            // The toolbar shows both its close and back buttons.
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
        }
        // Each write uses the same mask as its read above, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.cardSerialText, viewModelCardSerialGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.closeText, viewModelCloseLabelGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.bankText, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.serialText, viewModelSerialGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.cardText, viewModelCardInfoGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.quantityText, viewModelQuantityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The toolbar title is set through ViewUtils rather than a TextView setter.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.cardCodeText, viewModelCardCodeGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position
        int position1 = position;
        // viewModel
        CardSuccessViewModel viewModel = this.viewModel;
        // position == 3
        boolean position3 = false;
        // position == 4
        boolean position4 = false;
        // position == 1
        boolean position2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position == 5
        boolean position5 = false;
        // position == 2
        boolean position21 = false;


        // position == 3
        position3 = (position1) == (3);
        // position == 4
        position4 = (position1) == (4);
        // position == 1
        position2 = (position1) == (1);
        // position == 5
        position5 = (position1) == (5);
        // position == 2
        position21 = (position1) == (2);
        if (position3) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // Id 3, the detail link, copies the card serial.
                viewModel.copyCardSerial();
            }
        }
        else if (position4) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // Id 4, the bottom layout, calls onBackClick.
                viewModel.onBackClick();
            }
        }
        else if (position2) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // Id 1, callButton, calls onCallClick.
                viewModel.onCallClick();
            }
        }
        else if (position5) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // Id 5, copyButton, copies the card code.
                viewModel.copyCardCode();
            }
        }
        else if (position21) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // Id 2, shareButton, calls hideKeyboard.
                viewModel.hideKeyboard();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
