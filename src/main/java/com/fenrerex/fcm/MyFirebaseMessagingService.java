/*
 * Turns Firebase Cloud Messaging deliveries into calls to the web layer. Each message becomes a
 * pushNotification.pushAction(payload, 'title', 'body') script. If an MFPApplication instance
 * exists and the app is in the foreground, the script runs at once through JsBridge. Otherwise a
 * system notification is shown whose tap intent carries the script to MainActivity. In the
 * background, handleIntent feeds raw intents to onMessageReceived itself, and a refreshed token is
 * stored and, if it changed, re-registered through PushTokenManager.
 */
package com.fenrerex.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.util.JsBridge;
import app.util.SharedPrefs;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Compares against the last stored token so that topic subscription and the server update run
     * only when the token actually changes; the new value is stored before either runs.
     */
    private void updateToken(String token) {
        String registeredToken = SharedPrefs.getStringPref(getApplicationContext(), "token");
        if (!registeredToken.equals(token)) {
            SharedPrefs.putStringPref(getApplicationContext(), "token", token);
            
            PushTokenManager pushTokenManager = new PushTokenManager(getApplicationContext());
            pushTokenManager.subscribeToTopics();
            pushTokenManager.sendTokenToServer(token);
        }
    }

    /**
     * Handle incoming FCM intent.
     * While the app is in the background, the extras are copied into a new RemoteMessage
     * that is handled directly by onMessageReceived.
     * @param intent
     */
    @Override
    public void handleIntent(Intent intent) {

        // Only a background delivery that has extras takes the copy path; in the foreground or
        // with no extras the base class handles the intent.
        if (MFPApplication.isAppInBackground(getApplicationContext())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Every extra becomes a data entry holding the String form of its object, so
                // non-string extras such as numbers arrive as text.
                RemoteMessage.Builder builder = new RemoteMessage.Builder("MyFirebaseMessagingService");
                Set<String> keys = intent.getExtras().keySet();
                if (keys != null) {
                    for (String key : keys) {
                        if (extras.containsKey(key)) {
                            Object value = extras.get(key);
                            if (value != null) {
                                builder.addData(key, value.toString());
                            }
                        }
                    }
                }
                // Returning here keeps super.handleIntent from processing the same intent a second
                // time.
                onMessageReceived(builder.build());
                return;
            }
        }
        super.handleIntent(intent);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data messages build the full script; a message with only a notification block skips the
        // background check and is always evaluated at once with an empty payload object.
        if (remoteMessage.getData().size() > 0) {

            Map<String, String> mMapPush = remoteMessage.getData();
            JSONObject mJSONPush = new JSONObject(mMapPush);
            String title = "";
            String message = "";
            String ItemID = "{}";
            if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
                message = remoteMessage.getNotification().getBody();
            }

            // isNull is true when the key is absent, so a missing payload leaves ItemID as the
            // empty object literal {}.
            if (!mJSONPush.isNull("payload")) {
                try {
                    ItemID = toJsonLiteral(mJSONPush.getString("payload"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The payload goes in unquoted as a JSON literal, while title and body are escaped and
            // wrapped in single quotes; for title Hi and body It's done the script reads
            // pushNotification.pushAction({},'Hi','It\'s done').
            String script = "pushNotification.pushAction(" + ItemID + ",\'" + escapeJs(title) + "\'" + ",\'" + escapeJs(message) + "\'" + ")";
            // When there is no MFPApplication instance the script is not evaluated and the message
            // falls back to a notification, the same as in the background.
            if (MFPApplication.getInstance() != null) {
                if (!MFPApplication.isAppInBackground(getApplicationContext())) {
                    JsBridge.evalScript(script);
                    sendRefreshBroadcast();

                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    showNotification(remoteMessage.getNotification(), script, intent);
                }
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                showNotification(remoteMessage.getNotification(), script, intent);
            }
        } else if (remoteMessage.getNotification() != null) {
            String script = "pushNotification.pushAction({},\'" + escapeJs(remoteMessage.getNotification().getTitle()) + "\'" + ",\'" + escapeJs(remoteMessage.getNotification().getBody()) + "\')";
            JsBridge.evalScript(script);
        }
    }

    // Re-serializes the payload as a JSON value so it can be placed in a script as a literal.
    private static String toJsonLiteral(String payload) {
        try {
            // nextValue reads one JSON value from the text, and an empty or malformed payload
            // throws and falls through to {}. For example, {"id":5} comes back as {"id":5}, and
            // the quoted text "abc" comes back re-quoted as "abc".
            Object value = new JSONTokener(payload).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
            if (value instanceof String) {
                return JSONObject.quote((String) value);
            }
            if (value instanceof Number) {
                return JSONObject.numberToString((Number) value);
            }
            if (value instanceof Boolean) {
                return value.toString();
            }
            if (value == JSONObject.NULL) {
                return "null";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    // Escapes text placed inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first. Doubling them after the other replacements would also
        // double the backslashes those replacements insert, so It's would become It\\'s and end
        // the string early.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onNewToken(String token) {
        updateToken(token);
    }

    private void showNotification(RemoteMessage.Notification notification, String data, Intent intent) {
        // A message without a notification block displays nothing and sends no refresh broadcast,
        // so such background data messages end here.
        if (notification == null) return;
        intent.putExtra("item", data);
        // Request code 0 is used for every notification, and FLAG_ONE_SHOT lets the intent fire
        // once. From Android 12 a pending intent must say whether it is mutable.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        final Uri uri;
        if (notification.getSound() != null && !"default".equals(notification.getSound())) {
            uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + notification.getSound());
        } else {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setContentTitle(TextUtils.isEmpty(notification.getTitle())
                ? getString(R.string.app_name) : notification.getTitle());
        notificationBuilder.setContentText(notification.getBody());
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(uri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            // Every message reuses one channel id, with the channel named after the message title;
            // Android keeps the sound and importance a channel had when first created, so later
            // calls change only its name.
            NotificationChannel channel = new NotificationChannel(channelId, notification.getTitle(), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(uri, audioAttributes);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 means each new notification replaces the one already shown.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        sendRefreshBroadcast();
    }

    private void sendRefreshBroadcast() {
        Intent broadcastIntent = new Intent("notify-refresh-app-noti");
        LocalBroadcastHelper.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
    }

}
