/*
 * Relays the outcome of an adapter request back to JavaScript through a Cordova callback. When
 * GeneralConfirmOtpActivity has a live instance, it also shows errors on that OTP confirmation
 * screen. onSuccess parses the response's "body" object into a BaseResponse and branches on its
 * code, while onFailure turns the failure into an AppException. The plugin's sendToConfirmOtp is
 * the only route to the OTP screen, and several paths send no PluginResult to JavaScript at all.
 */
package com.fenrerex.nl.xservices.plugins;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.ErrorCodes;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.ralsalor.e.a.WLFailResponse;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

class AdapterResponseCallback implements com.ralsalor.e.a.WLResponseListener {
    final AdapterPlugin plugin;
    final CallbackContext callbackContext;

    AdapterResponseCallback(AdapterPlugin plugin, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onSuccess(com.ralsalor.e.a.WLResponse result) {
        try {
            // Whether the OTP screen is open decides the branch: with it open, failures go to that
            // screen as well as, or instead of, to JavaScript.
            if (GeneralConfirmOtpActivity.getInstance() != null) {
                if (result.getResponseJSON() == null) {
                    // A null response JSON is reported only to the OTP screen, as a system error,
                    // and JavaScript gets no result on this path.
                    AppException error = AppException.systemError();
                    plugin.sendToConfirmOtp(error.getMessage(), error.code());
                } else {
                    JSONObject body = result.getResponseJSON().getJSONObject("body");
                    BaseResponse response = JsonUtils.fromJson(body.toString(), BaseResponse.class);
                    // Code "0" means success, and the whole response JSON goes to JavaScript, not
                    // just the body.
                    if ("0".equals(response.getCode())) {
                        this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, result.getResponseJSON()));
                    } else {
                        plugin.sendToConfirmOtp(response.getMessage(), response.getCode());
                        // Codes in logoutCodes or navigationCodes are left to the OTP screen
                        // alone. Any other error code is also passed back to JavaScript with
                        // status OK, so the caller must check the code itself.
                        if (!ErrorCodes.logoutCodes.contains(response.getCode()) && !ErrorCodes.navigationCodes.contains(response.getCode())) {
                            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, result.getResponseJSON()));
                        }
                    }
                }
            } else {
                // Without an OTP screen, a null response JSON throws here and ends in the catch
                // below.
                JSONObject body = result.getResponseJSON().getJSONObject("body");
                BaseResponse response = JsonUtils.fromJson(body.toString(), BaseResponse.class);
                // Only this one code is handed to NavigationHelper on MainActivity, and JavaScript
                // then gets no result. Every other code, errors included, returns OK with the full
                // JSON.
                if ("ESM-1242".equals(response.getCode())) {
                    NavigationHelper.handleBusinessError(response.getCode(), response.getMessage(), MainActivity.getInstance());
                } else {
                    this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, result.getResponseJSON()));
                }
            }
        } catch (Exception e) {
            // A missing "body", a parse failure, or a null result.getResponseJSON() on the path without an OTP
            // screen all land here. JavaScript gets ERROR, and an OTP screen, if present, gets the
            // generic message with code "ERROR".
            if (GeneralConfirmOtpActivity.getInstance() != null) {
                String messageCodeKey = MFPApplication.getInstance().getResources().getString(R.string.common_transaction_undefined);
                // The status name "ERROR" serves as the code shown alongside the localized generic
                // message.
                this.plugin.sendToConfirmOtp(messageCodeKey, PluginResult.Status.ERROR.name());
            }

            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
        }

    }

    @Override
    public void onFailure(WLFailResponse fail) {
        // JavaScript is told first and the OTP screen second. Unlike onSuccess, a failure here
        // always reaches JavaScript, with the AppException message.
        AppException error = AppException.fromServerResponse(fail);
        this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, error.getMessage()));
        if (GeneralConfirmOtpActivity.getInstance() != null) {
            plugin.sendToConfirmOtp(error.getMessage(), error.code());
        }

    }
}
