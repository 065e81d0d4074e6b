/*
 * Supplies the purchase-confirmation screen's bound text and handles its two buttons. The
 * constructor fills every field once from the bought item and the current time, and this class
 * does not refresh them afterward. The detail button forwards the stored purchase result to the
 * voucher screen under "result". The back button returns to the main screen.
 */
package com.melsavex.lienviet24h.ui.movie.success;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PhoneCard;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.Calendar;

public class SuccessPresenterImpl implements SuccessPresenter {
    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> date;
    public ObservableField<String> quantity;
    public ObservableField<String> total;
    public ObservableField<String> expireDate;
    public ObservableField<String> footer;
    private long lastClickTime = 0L;
    private Context context;
    private SuccessView view;
    private PhoneCard phoneCard;
    private String result;

    SuccessPresenterImpl(Context context, SuccessView view, PhoneCard item, String response) {
        this.context = context;
        this.view = view;
        this.phoneCard = item;
        this.result = response;
        this.initFields();
    }

    private void initFields() {
        this.title = new ObservableField<String>(this.context.getString(R.string.common_notify));
        this.subtitle = new ObservableField<String>();
        // Timestamp of when this screen was built; it is not taken from the purchase response.
        this.date = new ObservableField<String>(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "dd/MM/yyyy - HH:mm:ss"));
        this.quantity = new ObservableField<String>(this.phoneCard.getQuantity());
        // The item total is formatted as a number and placed into the currency string resource.
        this.total = new ObservableField<String>(this.context.getString(R.string.common_currency_no_empty
                , FormatUtils.formatNumberString(this.phoneCard.getTotal())));
        this.expireDate = new ObservableField<String>(this.phoneCard.getExpireDate());
        this.footer = new ObservableField<String>();
    }

    public void onBackClick() {
        this.view.backToMain();
    }

    public void onDetailClick() {
        // elapsedRealtime is monotonic, so wall-clock changes cannot break the one-second window.
        // Example: an accepted click at 5000 ms sets lastClickTime to 5000; a click at 5600 is
        // ignored and one at 6100 is accepted. Ignored clicks do not move the window.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
            // Ignore repeated clicks within one second
        } else {
            this.lastClickTime = SystemClock.elapsedRealtime();
            Bundle bundle = new Bundle();
            bundle.putString("result", this.result);
            this.view.openSeeEVoucher(bundle);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
