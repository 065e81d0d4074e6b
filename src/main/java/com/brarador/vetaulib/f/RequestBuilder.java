/*
 * Fills request objects with session data read from VTConfig and with device details read from
 * DeviceInfo. fillBaseRequest also chooses the value of the inner request's bankToken and
 * serializes the envelope to JSON.
 */
package com.brarador.vetaulib.f;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.Request.BaseRq;
import com.brarador.vetaulib.Entity.Request.LocationRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Utils.DeviceInfo;
import com.brarador.vetaulib.Utils.crypto.MacUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

public class RequestBuilder {

    /**
     * Throws ClassCastException unless the object is a BaseRq; the same object is filled in place
     * and returned.
     */
    public static <T> T fillRequest(Context context, T requestTicket) {
        VTConfig.VTTicketInputBuilder builder = VTConfig.getConfig(context);
        BaseRq requestTicketEntity = (BaseRq) requestTicket;
        requestTicketEntity.phone = builder.getPhone();
        requestTicketEntity.token = builder.getOttToken();
        requestTicketEntity.bankToken = builder.getBankToken();
        requestTicketEntity.serviceSessionId = builder.getServiceSessionId();
        requestTicketEntity.tETAG = "";
        return requestTicket;
    }
    /**
     * Same as fillRequest but for location requests, and it sets no bank token.
     */
    public static LocationRq fillLocationRequest(Context context, LocationRq request) {
        VTConfig.VTTicketInputBuilder builder = VTConfig.getConfig(context);
        request.phone = builder.getPhone();
        request.token = builder.getOttToken();
        request.serviceSessionId = builder.getServiceSessionId();
        request.tETAG = "";
        return request;
    }

    public static String fillBaseRequest(Activity context, String merchantCode, Re_BaseFlightEntity request, String language){
        // Throws NullPointerException if language is null.
        request.lang = language.toUpperCase();
        request.version = DeviceInfo.getFingerprint(context);
        request.deviceType = StringDecoder.intercept("");
        request.imei = DeviceInfo.getDeviceId2(context);
        request.isRoot = DeviceInfo.getPlatform();
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // requestTime and nonce come from two separate clock reads, so they may differ by a
        // millisecond.
        request.requestTime = String.valueOf(System.currentTimeMillis());
        request.nonce = System.currentTimeMillis();
        request.deviceModel = DeviceInfo.getDeviceName(context);
        request.screenSize = DeviceInfo.getVersionCode(context) + StringDecoder.intercept("") + DeviceInfo.getSdkVersion(context);

        request.sdkVersion = DeviceInfo.getUniqueId();
        request.mid = merchantCode;
        String authString = "";
        if (!TextUtils.isEmpty(DeviceInfo.getSessionToken()))
            try {
                // The signed text is phone, session token, requestTime and app version joined
                // together, and the phone number is also the signing key.
                String originString = VTConfig.getConfig(context).getPhone() + DeviceInfo.getSessionToken() + request.requestTime + DeviceInfo.getAppVersion();
                byte[] hashString = MacUtils.sign(originString.getBytes(), VTConfig.getConfig(context).getPhone().getBytes());
                // NO_WRAP keeps the Base64 on one line, with no line breaks. If signing throws,
                // the stack trace is printed and authString stays unset.
                authString = Base64.encodeToString(hashString, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
        // A non-empty bank token from the config replaces the computed signature.
        if (!TextUtils.isEmpty(VTConfig.getConfig(context).getBankToken())) {
            authString = VTConfig.getConfig(context).getBankToken();
        }
        // The value is stored only when the inner data is a BaseRq; otherwise it is not used.
        if(request.data instanceof BaseRq)
            ((BaseRq)request.data).bankToken = authString;
        GsonBuilder b = new GsonBuilder();
        // Only fields marked @Expose are written to the JSON.
        b.excludeFieldsWithoutExposeAnnotation();
        Gson gs = b.create();
        String jRequest = gs.toJson(request);
        return jRequest;
    }
}
