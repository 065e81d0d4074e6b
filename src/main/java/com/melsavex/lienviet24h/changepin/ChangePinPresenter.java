/*
 * Runs a three-step PIN change. The user enters a first PIN, then a new PIN that must differ from
 * it, then the same new PIN again. Two flags encode the step, and both false means the middle
 * step. Input arrives through the bound pinInput field and onPinComplete, while onBack walks the
 * steps backwards. When the confirmation matches, AsyncTaskRunner runs the SDK's changePin_exe
 * with both PINs. ChangePinResultCallback then turns the returned string into an alert on the
 * view.
 */
package com.melsavex.lienviet24h.changepin;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

import vn.mk.SdkExceptions.ContextNullException;
import vn.mk.SdkExceptions.NotLoginException;
import vn.mk.token.sdk.SdkNative;

public class ChangePinPresenter implements ChangePinContract {

    public ObservableField<String> title;
    public ObservableField<String> pinInput;
    /**
     * Step encoding: first step is (true, false), middle step is (false, false), confirm step is
     * (false, true).
     */
    public ObservableBoolean isFirstStep;
    public ObservableBoolean isConfirmStep;

    Context context;
    ChangePinView view;
    /**
     * firstPin is filled in the first step and newPin in the middle step. Later steps compare
     * against them, and both are passed to changePin_exe.
     */
    private String firstPin;
    private String newPin;

    @Override
    public void start() {}

    @Override
    public void stop() {}

    ChangePinPresenter(Context ctx, ChangePinView view) {
        this.context = ctx;
        this.view = view;
        this.isFirstStep = new ObservableBoolean(true);
        this.isConfirmStep = new ObservableBoolean();
        initFields();
    }

    private void initFields() {
        title =
                new ObservableField<>(context
                        .getString(R.string.soft_otp_change_pin_title));
        pinInput = new ObservableField<>();
    }

    /**
     * On the first step back leaves the screen. On later steps it clears the input and moves one
     * step back.
     */
    public void onBack() {
        if (isFirstStep.get()) {
            view.goBack();
        } else if (isConfirmStep.get()) {
            // Leaving the confirm step returns to the middle step. newPin stays until the next
            // entry replaces it.
            pinInput.set("");
            isConfirmStep.set(false);
            view.clearPinInput();
        } else {
            // Leaving the middle step returns to the first step. The next six-digit entry
            // overwrites firstPin.
            pinInput.set("");
            isFirstStep.set(true);
        }
    }

    /**
     * Acts only when pinInput holds exactly six characters; null or shorter input is ignored. Each
     * accepted entry clears pinInput for the next step.
     */
    public void onPinComplete() {
        String pin = pinInput.get();
        if (pin != null && pin.length() == 6) {
            if (isFirstStep.get()) {
                firstPin = pin;
                isFirstStep.set(false);
                pinInput.set("");
            } else if (isConfirmStep.get()) {
                // isConfirmStep becomes true only right after newPin is assigned, so newPin is
                // non-null here.
                if (newPin.equals(pin)) {
                    view.showLoading();
                    new AsyncTaskRunner().execute(() -> {
                        try {
                            byte[] resultBytes =
                                    SdkNative.getInstance().changePin_exe(
                                            firstPin, newPin);
                            // A null SDK result and both caught exceptions give "", which
                            // ChangePinResultCallback reports as a failure.
                            return resultBytes != null ? new String(resultBytes) : "";
                        } catch (ContextNullException | NotLoginException e) {
                            return "";
                        }
                    }, new ChangePinResultCallback(this));
                } else {
                    view.showMismatchAlert(
                            context
                                    .getString(R.string.soft_otp_change_pin_not_match));
                }
            } else {
                // A new PIN equal to firstPin triggers the duplicate alert and leaves the step
                // unchanged.
                if (firstPin.equals(pin)) {
                    view.showDuplicateAlert(
                            context
                                    .getString(R.string.soft_otp_change_pin_duplicate));
                } else {
                    newPin = pin;
                    isConfirmStep.set(true);
                    pinInput.set("");
                }
            }
        }
    }
}
