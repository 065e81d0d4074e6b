/*
 * Detects the soft keyboard by comparing the height of the activity's root view with the window's
 * visible display frame, using a 100 dp threshold converted to pixels. listenForKeyboard installs
 * one global layout listener through registerListener and caches each open or closed change in
 * keyboardOpen, which isKeyboardOpen returns. isKeyboardVisible instead measures once when called.
 * The text methods do not depend on keyboard state: mapToReplacement lazily fills the replacements
 * map and compiles pattern on first use, and normalizeText runs a fixed chain of regex
 * replacements.
 */
package com.brarador.vetaulib.Component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brarador.vetaulib.Utils.LogUtils;
import com.brarador.vetaulib.callback.BooleanCallback;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeyboardVisibilityHelper {
    /**
     * Threshold in dp. Each method converts it to pixels for the current screen, and a covered
     * height greater than that many pixels counts as an open keyboard.
     */
    private final int threshold = 100;
    /**
     * Set only by listenForKeyboard. Once it is non-null, that method returns early, so a second
     * layout listener is never registered through it.
     */
    BooleanCallback listener;
    /**
     * Last state reported by the layout listener. It stays false until the keyboard is first seen
     * opening, and it is never updated if listenForKeyboard was not called.
     */
    private boolean keyboardOpen;
    /**
     * Filled once by initReplacements on the first mapToReplacement call.
     */
    private HashMap<String, String> replacements;
    /**
     * Compiled lazily in mapToReplacement and reused on later calls.
     */
    private Pattern pattern;
    /**
     * Null after the no-argument constructor. KeyboardHelperProvider fills it in through
     * setContext on its next call.
     */
    private Context context;

    /**
     * Leaves context null. The keyboard methods take an Activity parameter, so they do not need
     * the field.
     */
    public KeyboardVisibilityHelper() {
    }

    /**
     * Returns the first child of the android.R.id.content frame, which holds the layout set with
     * setContentView. If no content view has been set, the result is null and callers fail when
     * they use it.
     */
    private View findContentChild(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View result = content.getChildAt(0);
        return result;
    }

    /**
     * Registers at most once per helper. Because of the early return on a non-null listener, later
     * calls are no-ops, and any activity passed to those calls is ignored.
     */
    public void listenForKeyboard(Activity activity) {
        if (listener != null)
            return;
        // The callback only records the new state. The layout listener already filters out
        // repeats, so each call here reports a real change.
        listener = new BooleanCallback() {
            @Override
            public void onBoolean(boolean b) {
                keyboardOpen = b;
            }
        };
        registerListener(activity, listener);
    }

    /**
     * Delegates to stripDiacritics. A null argument throws a NullPointerException there.
     */
    public String normalizeText(String s) {
        return stripDiacritics(s);
    }

    /**
     * Constructor used by KeyboardHelperProvider, which passes an Activity as the context.
     */
    public KeyboardVisibilityHelper(Context context) {
        this.context = context;
    }

    /**
     * Builds the map only while it is still null, so the puts run once per helper. A HashMap keeps
     * one value per key, so if two puts use equal keys the later value wins and the map holds
     * fewer than 73 entries.
     */
    private void initReplacements() {
        if (replacements == null) {
            replacements = new HashMap<>();
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));
            replacements.put(StringLookup.decodeString(""), StringLookup.decodeString(""));

        }

    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces the context without checks. KeyboardHelperProvider calls it only when the stored
     * context is null.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the state cached by listenForKeyboard, not a fresh measurement. Use
     * isKeyboardVisible to measure now.
     */
    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    /**
     * Throws NullPointerException at once for a null activity or listener, because both are
     * captured by the layout listener and used on every layout pass. Each call adds another
     * listener to the view tree observer, and nothing in this class removes one.
     */
    public void registerListener(final Activity activity, final BooleanCallback listener) {
        if (activity == null)
            throw new NullPointerException(StringLookup.decodeString(""));

        if (listener == null)
            throw new NullPointerException(StringLookup.decodeString(""));

        final View contentChild = findContentChild(activity);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // One Rect is reused across layout passes, so no Rect is allocated per callback.
            private final Rect rect = new Rect();
            // Computed once when the listener is created. For example, 100 dp at densityDpi 480
            // gives 100 * 3 = 300 px.
            private final int thresholdPx = Math.round(dpToPx(activity, threshold));
            // Starts false, so no callback fires while the keyboard stays closed. The first report
            // comes when the keyboard first opens.
            private boolean wasOpen = false;

            @Override
            public void onGlobalLayout() {
                contentChild.getWindowVisibleDisplayFrame(rect);
                // Root height minus visible frame height is the height covered by the keyboard and
                // system bars. For example, a 2400 px root with a 1500 px visible frame gives 900
                // px, which is above a 300 px threshold, so isOpen is true.
                int heightDiff = contentChild.getRootView().getHeight() - rect.height();
                boolean isOpen = heightDiff > thresholdPx;

                // Layout passes happen often, so only a change from the previous state reaches the
                // listener.
                if (isOpen == wasOpen) {
                    return;
                }
                wasOpen = isOpen;
                listener.onBoolean(isOpen);
            }
        });
    }

    /**
     * Returns the mapped value for the last pattern match in the text. When nothing matches, or
     * the match has no map entry, it returns the decoded prefix followed by the whole input. The
     * map is filled and the pattern compiled on the first call only, and a null input throws in
     * pattern.matcher.
     */
    public String mapToReplacement(String textToReplace) {
        initReplacements();
        if (pattern == null) {
            pattern = Pattern
                    .compile(StringLookup.decodeString(""));
        }
        Matcher matcher = pattern.matcher(textToReplace);
        String keyToReplace = "";
        // The loop overwrites keyToReplace on each find, so with two matches in the text only the
        // second one is looked up.
        while (matcher.find()) {
            keyToReplace = matcher.group();
        }
        LogUtils.logInfo(StringLookup.decodeString(""), keyToReplace);
        // An empty key means there was no match, so the map lookup is skipped.
        if (!keyToReplace.isEmpty()) {
            if (replacements.containsKey(keyToReplace))
                return replacements.get(keyToReplace);
        }
        return StringLookup.decodeString("") + textToReplace;
    }

    /**
     * Does the same measurement as the layout listener, but once per call with a fresh Rect and
     * threshold. The activity must already have a content view, or findContentChild returns null.
     */
    public boolean isKeyboardVisible(final Activity activity) {
        Rect r = new Rect();
        View contentChild = findContentChild(activity);
        int heightDiff;
        int thresholdPx = Math.round(dpToPx(activity, threshold));
        //r will be populated with the coordinates of your view that area still visible.

        contentChild.getWindowVisibleDisplayFrame(r);
        // The keyboard counts as visible only when the covered height is strictly greater than the
        // pixel threshold.
        heightDiff = contentChild.getRootView().getHeight() - r.height();
        return (heightDiff > thresholdPx);
    }
/**
 * Scales dp by densityDpi relative to the 160 dpi baseline. For example, densityDpi 320 gives a
 * factor of 2, so 100 dp becomes 200 px.
 */
private float dpToPx(Context context, float valueInDp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return valueInDp * (metrics.densityDpi / 160f);
}
    /**
     * Applies fourteen regex replacements in a fixed left-to-right order. Each replaceAll sees the
     * output of the one before it, so reordering them can change the result. String.replaceAll
     * compiles its pattern again on every call.
     */
    public String stripDiacritics(String str) {
        return str.replaceAll(StringLookup.decodeString(""), StringLookup.decodeString("")).replaceAll(StringLookup.decodeString(""), StringLookup.decodeString(""))
                .replaceAll(StringLookup.decodeString(""), StringLookup.decodeString("")).replaceAll(StringLookup.decodeString(""), StringLookup.decodeString(""))
                .replaceAll(StringLookup.decodeString(""), StringLookup.decodeString("")).replaceAll(StringLookup.decodeString(""), StringLookup.decodeString(""))
                .replaceAll(StringLookup.decodeString(""), StringLookup.decodeString("")).replaceAll(StringLookup.decodeString(""), StringLookup.decodeString(""))
                .replaceAll(StringLookup.decodeString(""), StringLookup.decodeString("")).replaceAll(StringLookup.decodeString(""), StringLookup.decodeString(""))
                .replaceAll(StringLookup.decodeString(""), StringLookup.decodeString("")).replaceAll(StringLookup.decodeString(""), StringLookup.decodeString(""))
                .replaceAll(StringLookup.decodeString(""), StringLookup.decodeString("")).replaceAll(StringLookup.decodeString(""), StringLookup.decodeString(""));


    }


}
