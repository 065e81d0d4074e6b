/*
 * Hosts the screen where a user confirms accepting an incoming transfer request, and connects its
 * OtpPresenter to navigation. The arguments carry the request JSON under "type" and the
 * transaction detail JSON under "item". initViews builds the presenter from them and binds it to
 * the layout. initData registers a local receiver so that an OTP entered on a separate screen
 * reaches the presenter, and onDestroy removes that receiver. The presenter calls back through the
 * ConfirmRequestView methods to open the OTP screen, show alerts, go back or move to
 * RequestSuccessFragment.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.confirm;

import android.content.IntentFilter;
import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmAcceptRequestBinding;
import com.melsavex.lienviet24h.model.TransferConfirmDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.feature.transfer.request.accept.success.RequestSuccessFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmRequestFragment extends BindingFragment<ConfirmAcceptRequestBinding, OtpPresenter> implements ConfirmRequestView {

    /**
     * Kept so onDestroy can unregister the same instance. It stays null until initData runs, and
     * in that case the unregister step does nothing.
     */
    private FlaggedReceiver receiver = null;

    private void registerOtpReceiver() {
        this.receiver = new OtpResultReceiver(this);
        // Only broadcasts with the action "notify-otp-entered" reach OtpResultReceiver, which
        // passes their "item" extra to the presenter as the OTP.
        LocalBroadcastHelper.getInstance(this.getParentNavigator())
                .registerReceiver(this.receiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (this.receiver == null) {
            return;
        }
        // Errors while unregistering are swallowed so teardown always goes on to super.onDestroy.
        try {
            LocalBroadcastHelper.getInstance(this.getParentNavigator())
                    .unregisterReceiver(this.receiver);
        } catch (Exception exception) {
            // Ignore.
        }
    }

    @Override
    public void navigateToSuccess(Bundle bundle) {
        this.navigateTo(new RequestSuccessFragment(), bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_acept_request;
    }

    @Override
    protected void initViews() {
        JSONObject requestJson = new JSONObject();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                try {
                    // If the JSON cannot be parsed, requestJson stays an empty object.
                    // requireNonNull throws if the key is present but maps to null.
                    requestJson = new JSONObject(Objects.requireNonNull(bundle.getString("type")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            TransferConfirmDetail transaction = null;
            if (bundle.containsKey("item")) {
                String transactionJson = bundle.getString("item");
                transaction = JsonUtils.fromJson(transactionJson, TransferConfirmDetail.class);
            }
            // The presenter is created and bound only when "item" deserialised to a transaction;
            // otherwise viewModel is left as it was.
            if (transaction != null) {
                viewModel = new OtpPresenter(getParentNavigator(), this, transaction, requestJson);
                binding.setViewModel(viewModel);
            }
        }
    }

    @Override
    protected void initData() {
        this.registerOtpReceiver();
    }

    public void onOtpClosed() {
        this.navigateBack();
    }

    @Override
    public void onDestroy() {
        this.unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void showMessage(String msg) {
        showAlert(msg);
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openOtpScreen(Bundle bundle) {
        NavigationHelper.openConfirmOtp(bundle, !MFPApplication.isNativeMode());
    }

    public void navigateTo(final BaseFragment fragment, final Bundle bundle) {
        if (getParentNavigator() == null) {
            return;
        }
        // The fragment swap is posted to the UI thread, whichever thread the caller runs on.
        getParentNavigator().runOnUiThread(() ->
                getParentNavigator().goToFragment(R.id.fl_hybrid, fragment, bundle)
        );
    }
}
