package com.melsavex.lienviet24h.ui.paymentbill.success;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.ui.base.LifecycleListener;
import com.melsavex.lienviet24h.util.FormatUtils;

/**
 * Builds the bound texts of the bill success screen once from the paid bill.
 */
public class PaymentSuccessPresenter implements LifecycleListener {
    public ObservableField<String> title;
    public ObservableField<String> infoText;
    public ObservableField<String> subInfoText;
    public ObservableField<String> noteText;
    public ObservableBoolean hideNote;
    public ObservableBoolean showLayoutSecond;
    public ObservableBoolean showLayoutFourth;
    public ObservableBoolean showLayoutFifth;

    private final Context context;
    private final PayBillSuccessView view;
    private final PaymentBill bill;

    /**
     * The amount shown is the bill's total with the currency symbol, followed by its time. Without
     * a description the note is hidden.
     */
    PaymentSuccessPresenter(Context context, PayBillSuccessView view, PaymentBill bill) {
        this.context = context;
        this.view = view;
        this.bill = bill != null ? bill : new PaymentBill();
        title = new ObservableField<>(context.getString(R.string.common_notify));
        infoText = new ObservableField<>(FormatUtils.formatNumberString(this.bill.getTotalAmount())
                + " " + context.getString(R.string.common_currency_symbol));
        subInfoText = new ObservableField<>(this.bill.getTransTime());
        noteText = new ObservableField<>(this.bill.getDescription());
        hideNote = new ObservableBoolean(TextUtils.isEmpty(this.bill.getDescription()));
        showLayoutSecond = new ObservableBoolean(this.bill.isOption());
        showLayoutFourth = new ObservableBoolean(this.bill.isUncBoxAutoPayment());
        showLayoutFifth = new ObservableBoolean(this.bill.isUncBoxRemid());
    }

    PaymentBill getBill() {
        return bill;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Share: the screen is shared once storage permission is granted.
     */
    public void onFirstClick() {
        view.requestStoragePermission();
    }

    /**
     * Also reached through the activity's back press.
     */
    public void onSecondClick() {
        view.finishFlow();
    }
}
