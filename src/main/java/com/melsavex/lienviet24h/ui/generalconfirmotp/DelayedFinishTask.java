/*
 * Runnable that finishes the activity held by its HomeOrClearListener; that listener posts it with
 * a delay.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

class DelayedFinishTask implements Runnable {
    final HomeOrClearListener parent;

    DelayedFinishTask(HomeOrClearListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.finish();
    }
}
