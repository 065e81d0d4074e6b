/*
 * Pushes an unread count to the home-screen launcher by broadcasting a badge intent that names
 * this app's package and launcher activity. applyCount builds the intent, sendBadgeUpdate picks
 * which action to send, and broadcastIntent resolves the receivers and sends one package-targeted
 * copy to each. When no receiver is found, broadcastIntent throws BadgeException, which applyCount
 * absorbs.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import app.badge.BadgeException;

import java.util.Collections;
import java.util.List;

public class BadgeBroadcaster {

    /**
     * Shows the count on the app's launcher icon; 0 clears it. Launchers that take no badge
     * broadcast are left as they are.
     */
    public static void applyCount(Context context, int badgeCount) {
        // Receivers identify the icon by package plus launcher activity class, so without a launch
        // intent and its component there is nothing to badge and the method returns silently.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launchIntent.getComponent().getClassName());
        try {
            sendBadgeUpdate(context, intent);
        } catch (BadgeException e) {
            // no launcher on this device shows badges
        }
    }

    public static List<ResolveInfo> queryReceivers(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
        if (receivers == null) {
            return Collections.emptyList();
        }
        return receivers;
    }

    public static void sendBadgeUpdate(Context context, Intent intent) throws BadgeException {
        boolean isSentSuccessfully = false;
        // From Android O, a copy with the alternate action is tried first. The original intent is
        // sent only when that copy finds no receiver, so a device gets one action or the other,
        // never both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent newIntent = new Intent(intent);
            newIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");

            try {
                BadgeBroadcaster.broadcastIntent(context, newIntent);
                isSentSuccessfully = true;
            } catch (BadgeException e) {
            }
        }

        if (!isSentSuccessfully) {
            BadgeBroadcaster.broadcastIntent(context, intent);
        }
    }

    public static void broadcastIntent(Context context, Intent intent) throws BadgeException {
        final List<ResolveInfo> receivers = queryReceivers(context, intent);
        // An empty receiver list is the only failure signal; callers use the exception to fall
        // back or give up.
        if (receivers.size() == 0) {
            throw new BadgeException("unable to resolve intent: " + intent.toString());
        }

        for (ResolveInfo receiverInfo : receivers) {
            // Each receiver gets its own copy restricted by setPackage, which makes the broadcast
            // explicit so manifest-declared receivers on Android O and later still get it; null
            // entries are skipped.
            Intent updateIntent = new Intent(intent);
            if (receiverInfo != null) {
                updateIntent.setPackage(receiverInfo.activityInfo.packageName);
                context.sendBroadcast(updateIntent);
            }
        }
    }

}
