// Stands in for the soft-OTP token SDK's server library (device SDK .so and its KeyPass sign-in server, not here): a plain
// sign-in service on this machine. Activation succeeds and adds the token (a new random seed under the activation code,
// the serial the bank handed, kept as its tokenSN) where NativeCoreStandIn keeps its tokens; time sync succeeds with this
// machine's clock; no transaction is pending.
package vn.mk.server.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

import vn.mk.otp.OtpSdk;

public class ServerStandIn {

    private static final int SUCCESS = 0;
    private static final int CONNECT_FAILED = 7;

    static byte[] getTransactionInfo5(String transaction_code, String UserID) {
        return null;
    }

    static int doActive6(String activationCode, String password, String userID, String prefixPass, String options) {
        Context context = OtpSdk.getAppContext();
        if (context == null) {
            return CONNECT_FAILED;
        }
        SharedPreferences prefs = context.getSharedPreferences("vn.mk.token.sdk", Context.MODE_PRIVATE);
        byte[] seed = new byte[20];
        new SecureRandom().nextBytes(seed);
        StringBuilder key = new StringBuilder();
        for (byte b : seed) {
            key.append(String.format("%02x", b));
        }
        try {
            JSONArray users = new JSONArray(prefs.getString("users", "[]"));
            users.put(new JSONObject().put("userID", options).put("userName", options).put("tokenSN", options).put("key", key.toString()));
            prefs.edit().putString("users", users.toString()).putString("selected_user", options).commit();
        } catch (JSONException e) {
            return CONNECT_FAILED;
        }
        return SUCCESS;
    }

    static int synchronizeSoftOtp5() {
        return SUCCESS;
    }

    static int synchronizeTime() {
        return SUCCESS;
    }
}
