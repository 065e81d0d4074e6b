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
        if (receivers.size() == 0) {
            throw new BadgeException("unable to resolve intent: " + intent.toString());
        }

        for (ResolveInfo receiverInfo : receivers) {
            Intent updateIntent = new Intent(intent);
            if (receiverInfo != null) {
                updateIntent.setPackage(receiverInfo.resolvePackageName);
                context.sendBroadcast(updateIntent);
            }
        }
    }

}
