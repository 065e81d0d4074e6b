/*
 * Hosts the set-new-password screen: it creates the presenter from the login result given to
 * newInstance, binds it to the layout and attaches text watchers to both password fields. While
 * the fragment lives, it listens for local "notify-otp-entered" broadcasts so an OTP typed in the
 * separate confirmation activity reaches the presenter. The receiver is registered in initViews
 * and unregistered in onDestroy. The presenter drives the screen back through the view methods to
 * show messages, open the OTP activity, close the flow or move to the success fragment.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SetNewPassBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.login.forgotpass.success.SetNewPassSuccessFragment;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class SetNewPassFragment extends BindingFragment<SetNewPassBinding, SetNewPassPresenterImpl> implements SetNewPassView {
    /**
     * Broadcast receiver cho OTP nhập thành công
     */
    private FlaggedReceiver otpReceiver = null;
    private EkycResponse loginData = null;

    public static SetNewPassFragment newInstance(EkycResponse loginResult) {
        SetNewPassFragment fragment = new SetNewPassFragment();
        // initViews passes this to the presenter, which takes the user name and next action for
        // both requests from it.
        fragment.loginData = loginResult;
        return fragment;
    }

    /**
     * Đăng ký receiver để nhận OTP đã nhập
     */
    private void registerOtpReceiver() {
        otpReceiver = new OtpEnteredReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify-otp-entered"));
    }

    /**
     * Hủy đăng ký receiver
     */
    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showNextFragment() {
        // Posted through runOnUiThread so the fragment swap happens on the UI thread whatever
        // thread the confirmation result arrives on.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_forgot_pass, new SetNewPassSuccessFragment(), null));
    }

    @Override
    protected void initViews() {
        // The presenter must exist before the receiver is registered, because OtpEnteredReceiver
        // calls viewModel directly.
        viewModel = new SetNewPassPresenterImpl(getContext(), this, this.loginData);
        binding.setViewModel(viewModel);

        // Đăng ký receiver nhận OTP đã nhập
        registerOtpReceiver();
    }

    @Override
    protected void initData() {
        binding.edtNewPass.addTextChangedListener(new NewPassWatcher(this));
        binding.edtRePass.addTextChangedListener(new RePassWatcher(this));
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
    public void closeFlow() {
        getParentNavigator().onBackAllFragments();
    }

    @Override
    public void openConfirmOtp(Bundle bundle) {
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setup_new_pass;
    }
}
