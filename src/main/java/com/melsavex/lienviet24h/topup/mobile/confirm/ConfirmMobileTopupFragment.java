/*
 * Confirmation screen for a mobile top-up. initViews rebuilds the TransactionRequest from the
 * "item" JSON argument, puts the phone into the header text and creates the presenter; when no
 * transaction is present it goes back instead. initData registers a local receiver for
 * "notify-otp-entered", which passes the entered code to the presenter, and onDestroy unregisters
 * it. The presenter's navigation calls open the OTP screen or replace the content area with the
 * success screen.
 */
package com.melsavex.lienviet24h.topup.mobile.confirm;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ProfileInfoBinding;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.recharge.mobile.success.SuccessRechargeFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ConfirmMobileTopupFragment extends BindingFragment<ProfileInfoBinding, ConfirmMobileTopupPresenter>
        implements ConfirmMobileTopupView {

    /**
     * Null until initData registers it, which lets unregisterOtpReceiver tell whether there is
     * anything to remove.
     */
    private FlaggedReceiver otpReceiver = null;

    /**
     * Register OTP form receiver to notify when OTP input is submitted.
     */
    private void registerOtpReceiver() {
        otpReceiver = new OtpReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify-otp-entered"));
    }

    /**
     * Unregister OTP form receiver in case they are present.
     */
    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                // Exceptions are swallowed here so that onDestroy still reaches super.onDestroy.
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                // Ignore failures while unregistering.
            }
        }
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    @Override
    public void goToResultScreen(Bundle bundle) {
        navigateTo(new SuccessRechargeFragment(), bundle);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        String formType = null;
        // Both arguments are optional; a missing form type stays null and is still passed to the
        // presenter.
        if (bundle != null && bundle.containsKey("form-type")) {
            formType = bundle.getString("form-type");
        }
        TransactionRequest transaction = null;
        if (bundle != null && bundle.containsKey("item")) {
            transaction = JsonUtils.fromJson(bundle.getString("item"), TransactionRequest.class);
        }
        if (transaction != null) {
            binding.textOne.setText(getString(R.string.phone) + " " +
                    transaction.getPhonenum() + " " + getString(R.string.note_confirm_recharge_mobile));
            viewModel = new ConfirmMobileTopupPresenter(getContext(), this, transaction, formType);
            binding.setViewModel(viewModel);
        } else {
            // With no transaction there is nothing to confirm, so the screen closes and viewModel
            // is left unset.
            goBack();
        }
    }

    @Override
    protected void initData() {
        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    public void navigateTo(BaseFragment baseFragment, Bundle bundle) {
        // Navigation is skipped when there is no parent navigator. The fragment swap is posted to
        // the UI thread, so it runs there whichever thread calls navigateTo.
        if (getParentNavigator()!=null)
            getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, baseFragment, bundle));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_trans_mobile;
    }
}
