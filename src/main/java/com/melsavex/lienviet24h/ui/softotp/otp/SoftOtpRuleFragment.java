/*
 * Shows the soft OTP rules page in a web view with one button and hosts the OTP activation flow.
 * Arguments supply the page URL, the title and the fromType and formType flags, while newInstance
 * sets showConfirm and acceptOnly. The button listener and broadcast receiver set up in initData
 * both reach the view model that initViews creates. As the SoftOtpView, it lets the view model and
 * callbacks navigate, open the confirmation activity and go back, and it listens for entered OTPs
 * until destroyed.
 */
package com.melsavex.lienviet24h.ui.softotp.otp;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.WebViewBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class SoftOtpRuleFragment extends BindingFragment<WebViewBinding, SoftOtpViewModel> implements SoftOtpView {

    /**
     * showConfirm picks the button label and whether the button does more than go back; acceptOnly
     * makes it navigate from cached data instead of requesting a code.
     */
    boolean showConfirm, acceptOnly;
    /**
     * fromType is read from the "type" argument and formType from "form-type"; both stay false
     * when the argument is absent.
     */
    boolean fromType;
    boolean formType;

    /**
     * Kept so onDestroy unregisters the same instance; it stays null if initData never ran.
     */
    private FlaggedReceiver otpReceiver = null;

    public static SoftOtpRuleFragment newInstance(boolean showConfirm, boolean acceptOnly) {
        SoftOtpRuleFragment fragment = new SoftOtpRuleFragment();
        fragment.showConfirm = showConfirm;
        fragment.acceptOnly = acceptOnly;
        return fragment;
    }

    private void registerOtpReceiver() {
        otpReceiver = new OtpEnteredReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // A failure while unregistering is ignored so that super.onDestroy still runs.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {}
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        String url = null;
        String ruleTitle = "";

        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("item")) {
                url = extras.getString("item");
            }
            if (extras.containsKey("type")) {
                fromType = extras.getBoolean("type");
            }
            if (extras.containsKey("form-type")) {
                formType = extras.getBoolean("form-type");
            }
            if (extras.containsKey("title")) {
                ruleTitle = extras.getString("title");
            }
        }

        // The parent navigator serves as the view model's context, and formType and the title must
        // already be read from the arguments here.
        viewModel = new SoftOtpViewModel(getParentNavigator(), this, formType, ruleTitle);
        binding.setViewModel(viewModel);

        // With no "item" URL the web view loads nothing and JavaScript stays off.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setHapticFeedbackEnabled(false);
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void initData() {
        // The "close" label pairs with the listener's go-back branch when showConfirm is false.
        binding.button.setText(getString(showConfirm ? R.string.common_accept : R.string.common_close));
        binding.button.setOnClickListener(new ConfirmClickListener(this));

        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();

        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rule_soft_otp;
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openGeneralConfirmOtp(Bundle bundle) {
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        // Chooses the native or hybrid container by app mode, and does nothing when there is no
        // parent navigator.
        if (getParentNavigator() != null) {
            if (MFPApplication.isNativeMode()) {
                getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
            } else {
                getParentNavigator().goToFragment(R.id.fl_hybrid, fragment, bundle);
            }
        }
    }
}
