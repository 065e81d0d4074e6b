/*
 * Shows the result after a transfer request is accepted. initViews reads the request JSON from
 * "item", a display string from "type" and the transaction id from "trans_id", then builds
 * RequestSuccessPresenterImpl from them. The presenter calls back through RequestSuccessView to
 * dial the sender, open TransDetailsFragment, return home or hide the keyboard.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.success;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ShareBaseBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.request.transfer.TransDetailsFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

import app.util.JsBridge;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSuccessFragment extends BindingFragment<ShareBaseBinding, RequestSuccessPresenterImpl> implements RequestSuccessView {

    /**
     * Set by callSender just before dialPhone reads it.
     */
    private String phoneNumber = null;

    private void dialPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        this.startActivity(intent);
    }

    @Override
    public void navigateNext(Bundle bundle) {
        // Does nothing when the fragment has no parent navigator.
        if (this.getParentNavigator() != null)
            this.getParentNavigator().goToFragment(R.id.fl_hybrid, new TransDetailsFragment(), bundle);
    }

    @Override
    public void callSender(String phone) {
        this.phoneNumber = phone;
        this.dialPhone();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_trans_request;
    }

    @Override
    protected void initViews() {
        JSONObject requestJson = new JSONObject();
        Bundle bundle = this.getArguments();
        String transId = null;
        String type = null;
        if (bundle != null) {
            if (bundle.containsKey("item")) {
                try {
                    // If the JSON cannot be parsed, requestJson stays an empty object, so the
                    // presenter's JSON lookups fail and its amount and message stay unset.
                    requestJson = new JSONObject(Objects.requireNonNull(bundle.getString("item")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("type"))
                type = bundle.getString("type");
            if (bundle.containsKey("trans_id"))
                transId = bundle.getString("trans_id");
        }
        // The presenter is built even without arguments; missing keys reach it as null or as an
        // empty object.
        this.viewModel = new RequestSuccessPresenterImpl(this.getParentNavigator(), this, requestJson, type, transId);
        this.binding.setViewModel(this.viewModel);
    }

    /**
     * Back leads home, the same as onHomeClick.
     */
    public void onBackClicked() {
        goHome();
    }

    @Override
    protected void initData() {
        return;
    }

    @Override
    public void goHome() {
        try {
            // The home screen is loaded on the JavaScript side first. A JSONException is only
            // printed, and the native fragment stack is still cleared below.
            JsBridge.callFunction("loadHome");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (MainActivity.getInstance() != null)
            MainActivity.getInstance().onBackAllFragments();
    }

    /**
     * Passes the content root view to NavigationHelper.hideKeyboard. Does nothing when the fragment
     * is not attached to an activity.
     */
    @Override
    public void hideKeyboard() {
        if (this.getActivity() != null) {
            Window window = this.getParentNavigator().getWindow();
            View rootView = window.getDecorView().findViewById(android.R.id.content);
            NavigationHelper.hideKeyboard(this.getParentNavigator(), rootView);
            return;
        }
    }
}
