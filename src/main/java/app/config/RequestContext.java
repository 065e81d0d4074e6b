/*
 * Holds process-wide request metadata in static fields and serializes it into one shared
 * JSONObject. Callers first set the RequestPayload fields and the outer location and default-name
 * fields, then call fillPayload, which copies their current values into RequestPayload.payload.
 * Because everything is static, every caller reads and writes the same values.
 */
package app.config;

import android.os.Build;

import com.melsavex.lienviet24h.util.FormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestContext {


    /**
     * Static fields only: there is one payload per process, not one per request.
     */
    public static class RequestPayload {
        public static String productCode;
        public static String channelCode ;
        public static String clientRequestId;
        public static String clientTime;
        public static String custId;
        public static String custNo;
        public static String deviceId;
        public static String sessionId;
        public static String transId;
        public static String userId;
        public static String userName;
        public static String primaryUser;
        public static String ip;
        public static String appVersion;
        public static String signature;
        public static JSONObject payload;
        public static String encryptionKey;

        public static void fillPayload() {
            // The JSONObject is created once and reused, so later calls overwrite keys in place
            // rather than starting from an empty object.
            if (RequestPayload.payload == null) {
                RequestPayload.payload = new JSONObject();
            }

            try {
                // With org.json, put with a null value removes the key. Any field left unset is
                // therefore absent from the payload, and a key written by an earlier call
                // disappears once its field is cleared.
                RequestPayload.payload.put("platform", "Android");
                RequestPayload.payload.put("platformVersion", Build.VERSION.RELEASE);
                RequestPayload.payload.put("channelCode", channelCode);
                RequestPayload.payload.put("clientRequestId", RequestPayload.clientRequestId);
                RequestPayload.payload.put("clientTime", RequestPayload.clientTime);
                RequestPayload.payload.put("custId", RequestPayload.custId);
                RequestPayload.payload.put("custNo", RequestPayload.custNo);
                RequestPayload.payload.put("deviceId", RequestPayload.deviceId);
                RequestPayload.payload.put("productCode", RequestPayload.productCode);
                RequestPayload.payload.put("sessionId", RequestPayload.sessionId);
                RequestPayload.payload.put("transId", RequestPayload.transId);
                RequestPayload.payload.put("userId", RequestPayload.userId);
                // The userName sent is whatever FormatUtils.defaultIfEmpty returns when given
                // userName and defaultUserName.
                RequestPayload.payload.put("userName", FormatUtils.defaultIfEmpty(userName, RequestContext.defaultUserName));
                RequestPayload.payload.put("primaryUser", RequestPayload.primaryUser);
                RequestPayload.payload.put("ip", RequestPayload.ip);
                RequestPayload.payload.put("appVersion", RequestPayload.appVersion);
                // Location is read from the outer class's latitude and longitude strings, not from
                // RequestPayload.
                RequestPayload.payload.put("longitude",
                    RequestContext.longitude);
                RequestPayload.payload.put("latitude",
                    RequestContext.latitude);
                RequestPayload.payload.put("signature", RequestPayload.signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static String defaultUserName;
    public static String loginResponseBody;
    public static String environment;
    public static String appName;
    public static String latitude;
    public static String longitude;
    public static String deviceModel;
}
