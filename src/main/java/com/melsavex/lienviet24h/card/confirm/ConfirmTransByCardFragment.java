/*
 * Hosts the card-confirm screen. It reads the transaction JSON and form type from its arguments,
 * builds and binds the presenter, and carries out CardConfirmView's navigation. It also registers
 * OtpEnteredReceiver for "notify-otp-entered", so OTPs typed on the separate OTP screen reach the
 * presenter, and unregisters it in onDestroy.
 */
package com.melsavex.lienviet24h.card.confirm;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.TransactionBinding;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.cardsuccess.CardSuccessFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ConfirmTransByCardFragment extends BindingFragment<TransactionBinding, CardConfirmPresenter> implements CardConfirmView {

    private FlaggedReceiver otpReceiver;

    /**
     * Any exception from unregistering is swallowed, so onDestroy still reaches super.onDestroy().
     */
    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                //Ignore
            }
        }
    }

    @Override
    public void openResultScreen(Bundle bundle) {
        navigateTo(new CardSuccessFragment(), bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_trans_by_card;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        String formType = null;
        TransactionRequest transaction = null;

        // A missing key leaves formType or transaction null.
        if (bundle != null && bundle.containsKey("form-type")) {
            formType = bundle.getString("form-type");
        }

        if (bundle != null && bundle.containsKey("item")) {
            transaction = JsonUtils.fromJson(bundle.getString("item"), TransactionRequest.class);
        }

        // Without a transaction no presenter is created and the screen navigates back at once.
        if (transaction != null) {
            if (transaction.getViettel()) {
                // Only the top-up case shows the title, built from the phone label, the number and
                // a note; the card case hides the header and the title.
                binding.titleText.setText(getString(R.string.phone) + " " + transaction.getPhonenum() + " " + getString(R.string.note_confirm_by_card));
            } else {
                binding.headerLayout.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
            }
            viewModel = new CardConfirmPresenter(getContext(), this, transaction, formType);
            binding.setViewModel(viewModel);
        } else {
            navigateBack();
        }

    }

    @Override
    protected void initData() {
        // Add receiver
        otpReceiver = new OtpEnteredReceiver(this);
        // OTPs entered elsewhere arrive here as "notify-otp-entered" broadcasts for the lifetime
        // of this fragment.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    /**
     * Does nothing when there is no parent navigator. Otherwise the fragment switch runs through
     * runOnUiThread, so callers on other threads are covered.
     */
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));
        }
    }
}
