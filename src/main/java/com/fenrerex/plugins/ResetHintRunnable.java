/*
 * Returns a fingerprint status view to its idle state: gray text, the hint string and the "on"
 * icon. All three are looked up by resource name through the owner's context and package name.
 * `FingerprintAuthenticator` posts it from `showError` after the current error delay and removes
 * it when authentication succeeds.
 */
package com.fenrerex.plugins;

class ResetHintRunnable implements Runnable {
    /**
     * Fields are read from the owner each time the task runs, not copied at construction.
     */
    final FingerprintAuthenticator owner;

    ResetHintRunnable(FingerprintAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String id = "text_gray";
        // `getIdentifier` resolves the name within the activity's package, matching the owner's
        // other lookups.
        int resId = owner.context.getResources().getIdentifier(id, "color", owner.activity.getPackageName());
        int text_gray = owner.statusView.getResources().getColor(resId, null);
        owner.statusView.setTextColor(text_gray);

        id = "fingerprint_hint";
        resId = owner.context.getResources().getIdentifier(id, "string", owner.activity.getPackageName());
        String fingerprint_hint = owner.statusView.getResources().getString(resId);
        owner.statusView.setText(fingerprint_hint);

        id = "ic_finger_print_on";
        resId = owner.context.getResources().getIdentifier(id, "mipmap", owner.activity.getPackageName());
        owner.iconView.setImageResource(resId);
    }
}
