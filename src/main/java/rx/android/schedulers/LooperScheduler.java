/*
 * Runs RxJava actions on an Android Looper's thread by posting them as Handler messages. Every
 * worker from one scheduler shares its single Handler. A worker passes each action through the
 * RxAndroid schedulers hook and wraps it in a ScheduledAction, which is both the Runnable that is
 * posted and the Subscription that is returned. Each message is tagged with its worker so that
 * unsubscribing the worker drops all of that worker's pending messages in one call. Errors thrown
 * by an action go to the RxJava error handler and then to the thread's uncaught exception handler.
 */
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaPlugins;
import rx.subscriptions.Subscriptions;
import rx.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.TimeUnit;

/** {@link Scheduler} backed by a {@link Handler}. */
class LooperScheduler extends Scheduler {
    /**
     * Shared by every worker; workers are told apart by the message token, not by separate
     * handlers.
     */
    private final Handler handler;

    LooperScheduler(Looper looper) {
        handler = new Handler(looper);
    }

    @Override public Scheduler.Worker createWorker() {
        return new LooperScheduler.HandlerWorker(handler);
    }

    static final class ScheduledAction implements Runnable, Subscription {
        private final rx.functions.Action0 action;
        private final Handler handler;
        private volatile boolean unsubscribed;

        ScheduledAction(rx.functions.Action0 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override public void unsubscribe() {
            unsubscribed = true;
            // This removes the message only while it is still queued; run never reads the flag.
            handler.removeCallbacks(this);
        }

        @Override public void run() {
            try {
                action.call();
            }
            catch (Throwable e) {
                // An OnErrorNotImplementedException gets a message about missing onError handling, and anything else is
                // reported as fatal. The hook sees the exception first, then the thread's uncaught
                // handler.
                IllegalStateException ex;
                if(e instanceof OnErrorNotImplementedException)
                    ex = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e);
                else
                    ex = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ex);
            }
        }
    }

    static class HandlerWorker extends Scheduler.Worker {

        private final Handler handler;

        private volatile boolean unsubscribed;
		private final RxAndroidSchedulersHook hook;

        HandlerWorker(Handler handler) {
            this.handler = handler;
			this.hook = RxAndroidPlugins.getInstance().getSchedulersHook();
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            // Every message this worker posted has obj set to this worker, so this clears them all
            // without touching other workers' messages on the shared handler.
            handler.removeCallbacksAndMessages(this);
        }

        public Subscription schedule(rx.functions.Action0 action, long delay, TimeUnit unit) {
            // After unsubscribe nothing is posted, and an already-unsubscribed subscription is
            // returned.
            if (unsubscribed) {
                return Subscriptions.unsubscribed();
            }

            action = hook.onSchedule(action);
            ScheduledAction handlerAction = new ScheduledAction(action, handler);
            Message message = Message.obtain(handler, handlerAction);
            // This tag is the token that unsubscribe removes by.
            message.obj = this;

            // toMillis truncates, so 1500 microseconds becomes a delay of 1 ms.
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // A second check covers an unsubscribe that ran between the first check and the send,
            // which could have missed this message.
            if (unsubscribed) {
                handler.removeCallbacks(handlerAction);
                return Subscriptions.unsubscribed();
            }
            return handlerAction;
        }

        @Override public Subscription schedule(rx.functions.Action0 action) {
            return schedule(action, 0L, TimeUnit.MILLISECONDS);
        }
    }
}
