package com.melsavex.lienviet24h;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.ralsalor.e.a.WLClient;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * What the job tests share: a MockWebServer behind the MobileFirst client that answers each adapter
 * call by its function code (clientHeader.function) and records what was sent, the program's own
 * activities started as the system starts them, and running the main looper until the answers are in.
 */
public final class JobHarness {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<JSONObject> sent = new CopyOnWriteArrayList<>();
    private final AtomicLong lastAnswer = new AtomicLong();
    private final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    /**
     * Starts the server and points the program's MobileFirst client at it. The broadcast singletons
     * start empty, so screens of an earlier test receive nothing.
     */
    public JobHarness start() throws IOException {
        ReflectionHelpers.setStaticField(LocalBroadcastHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    JSONObject json = new JSONObject(request.getBody().readUtf8());
                    sent.add(json);
                    String code = json.optJSONObject("clientHeader") == null ? ""
                            : json.getJSONObject("clientHeader").optString("function");
                    String body = answers.containsKey(code) ? answers.get(code) : "{\"code\":\"0\",\"message\":\"\"}";
                    return new MockResponse().setBody("{\"exception\":false,\"body\":" + body + "}");
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                } finally {
                    lastAnswer.set(System.currentTimeMillis());
                }
            }
        });
        server.start();
        WLClient.createInstance(RuntimeEnvironment.getApplication());
        WLClient.getInstance().setServerUrl(server.url("/mfp").url());
        return this;
    }

    /** Destroys the activities it launched and stops the server. */
    public void stop() throws IOException {
        for (ActivityController<? extends Activity> controller : launched) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the program
            }
        }
        launched.clear();
        server.shutdown();
    }

    /**
     * The body the back end answers for this function code (JSON object; a code other than "0" is a
     * business error, which the adapter answers as data, not as an exception).
     */
    public JobHarness answer(String function, String bodyJson) {
        answers.put(function, bodyJson);
        return this;
    }

    /** The request bodies sent under this function code, in order. */
    public List<JSONObject> sent(String function) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject json : sent) {
            JSONObject header = json.optJSONObject("clientHeader");
            if (header != null && function.equals(header.optString("function"))) {
                result.add(json.optJSONObject("body"));
            }
        }
        return result;
    }

    /** The function codes called so far, in order. */
    public List<String> functions() {
        List<String> result = new ArrayList<>();
        for (JSONObject json : sent) {
            JSONObject header = json.optJSONObject("clientHeader");
            result.add(header == null ? "" : header.optString("function"));
        }
        return result;
    }

    /**
     * Runs the main looper until no call of the MobileFirst client is in flight and no answer has
     * come for a while (answers arrive on other threads).
     */
    public void settle() {
        OkHttpClient http = ReflectionHelpers.callInstanceMethod(WLClient.getInstance(), "getHttpClient");
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            long now = System.currentTimeMillis();
            if (http.dispatcher().runningCallsCount() > 0) {
                quietSince = now;
            }
            if (now - Math.max(quietSince, lastAnswer.get()) > 500) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts an activity of the program as the system would: the intent must resolve through the
     * package manager (the manifest) to this class. Then lets it settle.
     */
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (!type.getName().equals(resolve(intent))) {
            throw new ActivityNotFoundException("No activity of the manifest handles " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    public <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity of the manifest that handles this intent (an explicit or implicit one). */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        String name = resolve(intent);
        if (name == null) {
            throw new ActivityNotFoundException("No activity of the manifest handles " + intent);
        }
        return launch(Class.forName(name).asSubclass(Activity.class), intent);
    }

    /** The activity class the package manager resolves this intent to, or null. */
    public static String resolve(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.name;
    }

    /**
     * Starts the activity that this one asked the system to start. An intent for another app's
     * screen (no component) that nothing of the manifest handles gives null.
     */
    public Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null && resolve(next) == null) {
            return null;
        }
        return launch(next);
    }

    /** The fragment shown in this container of the activity. */
    public static Fragment shown(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** The texts of the dialogs on screen (the web view may show its own beside the program's). */
    public static String dialogTexts() {
        StringBuilder texts = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.append(texts(dialog.getWindow().getDecorView()));
            }
        }
        return texts.toString();
    }

    /** Whether a dialog on screen holds a loading spinner. */
    public static boolean loadingShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !views(dialog.getWindow().getDecorView(), ProgressBar.class).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The views of this type under this one (itself included), in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Taps the view of the screen that shows this text. */
    public static void tap(View screen, String text) {
        for (TextView view : views(screen, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                view.performClick();
                return;
            }
        }
        fail("no view shows " + text);
    }

    /** The texts of the visible views under this one, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
