/*
 * Hosts the reset-PIN screen. It builds ResetPinViewModel from the card given to newInstance and
 * the "item" argument, then binds it to the layout. It implements ResetPinView so the view model
 * and its callbacks can select spinner rows, show alerts and open the OTP or success activity.
 * initData wires the source spinner to the view model and registers a local receiver for entered
 * OTPs, which onDestroy removes.
 */
package com.melsavex.lienviet24h.resetpin;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ScrollSpinnerBinding;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessActivity;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ResetPinFragment extends BindingFragment<ScrollSpinnerBinding, ResetPinViewModel> implements ResetPinView {

    private CardAccount cardData;
    private FlaggedReceiver otpReceiver = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_pin;
    }

    public static ResetPinFragment newInstance(CardAccount card) {
        ResetPinFragment fragment = new ResetPinFragment();
        // The card is held in a field, not in getArguments; initViews passes it to the view model.
        fragment.cardData = card;
        return fragment;
    }

    private void registerOtpReceiver() {
        this.otpReceiver = new OtpEnteredReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(this.otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Failures while unregistering are swallowed, so onDestroy still reaches
            // super.onDestroy.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void initViews() {
        final String data;
        Bundle args = getArguments();
        // The "item" argument becomes the view model's transaction type for the source-list and
        // balance requests. Without it, null is used.
        if (args != null && args.containsKey("item")) {
            data = args.getString("item");
        } else
            data = null;

        // Building the view model immediately shows loading and starts the source-account request.
        viewModel = new ResetPinViewModel(getContext(), this, data, cardData);
        binding.setViewModel(viewModel);

    }

    @Override
    protected void initData() {
        registerOtpReceiver();

        // capture on item selected
        binding.spinnerSource.setOnItemSelectListener(new SourceSpinnerListener(this));
    }

    @Override
    public void setSpinnerSelection(int position) {
        // Posting defers the selection to the spinner's message queue, so it runs on the UI thread
        // after pending work such as binding the adapter that SourceAccountListCallback just
        // published.
        binding.spinnerSource.post(() -> binding.spinnerSource.setSelection(position));
    }


    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        showAlert(message);
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openSuccessScreen(Bundle transaction) {
        // Returns without opening anything when no parent navigator is available.
        if (getParentNavigator() == null) return;

        getParentNavigator().runOnUiThread(() -> openActivity(CardSuccessActivity.class, transaction));
    }


    @Override
    public void openOtpScreen(Bundle extras) {
        getParentNavigator().runOnUiThread(() -> openActivity(GeneralConfirmOtpActivity.class, extras));

    }
}
