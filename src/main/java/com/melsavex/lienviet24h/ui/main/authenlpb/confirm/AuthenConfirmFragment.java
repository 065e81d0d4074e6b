/*
 * Hosts the confirm step. It reads the reference id and full name from its arguments, builds
 * AuthenConfirmPresenter with that id, and wires the time picker, a watcher on otpInput and two
 * local broadcast receivers. When the OTP screen broadcasts an entered code, OtpEnteredReceiver
 * hands it to the presenter, and a go-home broadcast pops the fragment stack. On success it writes
 * the full name into the cached account and preferences, announces the change and opens the
 * success screen. Receivers are registered in initData and removed in onDestroy.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.model.AccountResponse;
import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AuthenConfirmBinding;
import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.fragment.setting.authenacc.authenacclpb.authenaccsuccess.AuthenAccSuccessActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class AuthenConfirmFragment extends BindingFragment<AuthenConfirmBinding, AuthenConfirmPresenter>
        implements AuthenConfirmView {

    /**
     * Both stay null until registerReceivers runs; unregisterReceivers checks for null, so a
     * destroy before initData does not fail.
     */
    private FlaggedReceiver otpReceiver = null;
    private FlaggedReceiver goHomeReceiver = null;

    /**
     * Taken from the arguments so navigateToSuccess can store it once verification completes;
     * stays null when the key is absent.
     */
    private String fullName = null;

    @Override
    public void closeAllFragments() {
        getParentNavigator().onBackAllFragments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authen_acc_confirm;
    }

    @Override
    protected void initViews() {
        // Stays null without an 'item' argument, and the presenter then sends a null refId.
        String id = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("item")) {
                id = bundle.getString("item");
            }
            if (bundle.containsKey("full_name")) {
                fullName = bundle.getString("full_name");
            }
        }

        viewModel = new AuthenConfirmPresenter(getContext(), this, id);
        binding.setViewModel(viewModel);
        binding.setPresenter(viewModel);
    }

    @Override
    protected void initData() {
        binding.etTransactionTime.setOnClickListener(view -> showOtpPicker());
        binding.otpInput.addTextChangedListener(new InputTextWatcher(this));
        // Keeps the input scrolled into view on every focus change, whether focus is gained or
        // lost.
        binding.otpInput.setOnFocusChangeListener((v, hasFocus) ->
                NavigationHelper.keepEditTextVisible(binding.scrollView, binding.otpInput));
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        // Receivers are removed before the base teardown so no broadcast reaches this fragment
        // while it is destroyed.
        unregisterReceivers();
        super.onDestroy();
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateToOtp(Bundle bundle) {
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }

    @Override
    public void navigateToSuccess(Bundle bundle) {
        // With no cached account, only the preference and the broadcast are updated.
        AccountResponse account = MFPApplication.getAccountResponse();
        if (account != null) {
            account.getUserInfo().setFullName(fullName);
        }
        SharedPrefs.putStringPref(getParentNavigator(), "pref_savedCustname", fullName);
        // Sent after both the in-memory and the stored name are updated, so listeners read the new
        // value.
        Intent bundleInTent = new Intent("notify-change-user-info");
        LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(bundleInTent);

        openActivity(AuthenAccSuccessActivity.class);
    }

    private void registerReceivers() {
        otpReceiver = new OtpEnteredReceiver(this);
        goHomeReceiver = new GoHomeReceiver(this);
        // These action strings must match the ones used by the senders, such as the OTP screen.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(goHomeReceiver, new IntentFilter("notify-go-home"));
    }

    /**
     * Prefills the dialog with the current etTransactionTime text and writes the chosen value back into
     * it.
     */
    private void showOtpPicker() {
        String date = binding.etTransactionTime.getText().toString();
        DatePickerDialog2 dialog = DatePickerDialog2.newInstance(date, false, true);
        dialog.setListener(s -> binding.etTransactionTime.setText(s));
        dialog.show(getParentFragmentManager(), DatePickerDialog2.class.getSimpleName());
    }

    private void unregisterReceivers() {
        if (otpReceiver != null) {
            // Errors from unregistering are swallowed so destruction continues and the second
            // receiver is still removed.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                // no-op
            }
        }
        if (goHomeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(goHomeReceiver);
            } catch (Exception e) {
                // no-op
            }
        }
    }
}
