/*
 * Runs the PIN set-and-confirm steps. The first six-character entry is held in firstPin and
 * confirming is set. The second entry must match it before the activation screen opens with the
 * PIN and serial number. Back from the confirming step returns to the first step; otherwise back
 * leaves directly, or asks first when a serial number is present.
 */
package com.melsavex.lienviet24h.ui.softotp.pin;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpFragment;

public class PinSettingViewModel implements PinSettingPresenter {

    private Context context;
    private PinSettingView view;
    private String item;

    private String firstPin;

    public ObservableField<String> title;
    public ObservableField<String> pinInput;
    public ObservableBoolean confirming;

    PinSettingViewModel(Context context, PinSettingView view, String item) {
        this.context = context;
        this.view = view;
        this.item = item;
        this.confirming = new ObservableBoolean();

        initLiveData();
    }

    private void initLiveData() {
        title = new ObservableField<>(context.getString(R.string.soft_otp_pin_setting_title));
        pinInput = new ObservableField<>();
    }

    public void onBackPressed() {
        if (confirming.get()) {
            pinInput.set("");
            confirming.set(false);

            view.focusPinInput();
        } else {
            if (TextUtils.isEmpty(item)) {
                view.navigateBack();
            } else {
                view.showCancelConfirm(context.getString(R.string.soft_otp_activate_confirm_cancel));
            }
        }
    }

    public void onPinEntered() {
        String pin = pinInput.get();
        // A null entry, or one of any length other than six, is ignored without feedback.
        if (pin == null || pin.length() != 6) {
            return;
        }

        // The first entry stores the PIN, the second one has to match it
        if (confirming.get()) {
            // Example: a first entry "123456" sets firstPin; entering "123456" again resets the
            // state and opens activation, while "123457" shows the mismatch alert and leaves
            // confirming true.
            if (firstPin.equals(pin)) {
                pinInput.set("");
                confirming.set(false);

                view.navigateTo(ActivateSoftOtpFragment.newInstance(firstPin, item), null);
            } else {
                view.showAlertWithListener(context.getString(R.string.soft_otp_pin_setting_confirm_not_match));
            }
        } else {
            firstPin = pin;
            confirming.set(true);
            pinInput.set("");
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
