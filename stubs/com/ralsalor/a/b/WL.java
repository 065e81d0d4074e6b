// Stand-in for the MobileFirst 8 hybrid API (com.worklight.androidgap.api.WL): web part in assets/www, actions between it and native code over Cordova.
package com.ralsalor.a.b;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalor.e.a.WLClient;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WL {

    private static final String MAIN_HTML = "www/index.html";

    private static WL instance;

    private final List<WLActionReceiver> receivers = new CopyOnWriteArrayList<WLActionReceiver>();
    private WeakReference<Activity> activity = new WeakReference<Activity>(null);

    public static synchronized WL createInstance(Context context) {
        if (instance == null) {
            instance = new WL();
        }
        WLClient.createInstance(context);
        if (context instanceof Activity) {
            instance.activity = new WeakReference<Activity>((Activity) context);
        }
        return instance;
    }

    public static synchronized WL getInstance() {
        if (instance == null) {
            throw new IllegalStateException("WL.createInstance(Context) was not called");
        }
        return instance;
    }

    /** The host activity shows its own start screen. */
    public void showSplashScreen(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    /** Succeeds when the web part's main page is in the assets. */
    public void initializeWebFrameworkWithListener(Context context, WLInitWebFrameworkListener listener) {
        try (InputStream in = context.getAssets().open(MAIN_HTML)) {
            listener.onInitWebFrameworkComplete(new WLInitWebFrameworkResult(WLInitWebFrameworkResult.SUCCESS, null));
        } catch (IOException e) {
            listener.onInitWebFrameworkComplete(new WLInitWebFrameworkResult(WLInitWebFrameworkResult.FAILURE,
                    "assets/" + MAIN_HTML + " is missing"));
        }
    }

    public String getMainHtmlFilePath() {
        return "file:///android_asset/" + MAIN_HTML;
    }

    public void addActionReceiver(WLActionReceiver receiver) {
        receivers.add(receiver);
    }

    /** Hands an action from the web part to every receiver. */
    public void receiveActionFromJS(String action, JSONObject data) {
        for (WLActionReceiver receiver : receivers) {
            receiver.onActionReceived(action, data);
        }
    }

    /** Fires the document event "wlaction" with {action, data} in the web view of the host activity. */
    public void sendActionToJS(String action, JSONObject data) {
        Activity host = activity.get();
        CordovaWebView webView = host != null ? findWebView(host.getWindow().getDecorView()) : null;
        if (webView == null) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("action", action);
            event.put("data", data);
        } catch (org.json.JSONException e) {
            return;
        }
        webView.sendJavascript("cordova.fireDocumentEvent('wlaction', " + event + ");");
    }

    private static CordovaWebView findWebView(View view) {
        if (view instanceof CordovaWebViewEngine.EngineView) {
            return ((CordovaWebViewEngine.EngineView) view).getCordovaWebView();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CordovaWebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
