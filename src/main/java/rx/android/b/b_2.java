package rx.android.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import rx.Scheduler;
import rx.Subscription;
import rx.plugins.RxJavaPlugins;
import rx.subscriptions.Subscriptions;
import rx.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.TimeUnit;

/** {@link Scheduler} backed by a {@link Handler}. */
class b_2 extends Scheduler {
    private final Handler a;

    b_2(Looper looper) {
        a = new Handler(looper);
    }

    @Override public Scheduler.Worker createWorker() {
        return new b_2.a_2(a);
    }

    /**
     * Runnable posted to the Handler, and also the subscription returned to the caller.
     */
    static final class b_3 implements Runnable, Subscription {
        private final rx.functions.Action0 a;
        private final Handler b;
        private volatile boolean c;

        b_3(rx.functions.Action0 action, Handler handler) {
            this.a = action;
            this.b = handler;
        }

        @Override public boolean isUnsubscribed() {
            return c;
        }

        @Override public void unsubscribe() {
            c = true;
            // Drops the callback if it is still queued; a run that has already started continues.
            b.removeCallbacks(this);
        }

        @Override public void run() {
            try {
                a.call();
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

    static class a_2 extends Scheduler.Worker {

        private final Handler a;

        private volatile boolean c;
		private final rx.android.a.b_2 b;

        a_2(Handler handler) {
            this.a = handler;
			this.b = rx.android.a.a_2.a().b();
        }

        @Override
        public boolean isUnsubscribed() {
            return c;
        }

        @Override
        public void unsubscribe() {
            c = true;
            // Removes every message whose obj is this worker, which is why each scheduled message
            // sets obj to this.
            a.removeCallbacksAndMessages(this);
        }

        public Subscription schedule(rx.functions.Action0 action, long delay, TimeUnit unit) {
            if (c) {
                return Subscriptions.unsubscribed();
            }

            action = b.a(action);
            b_3 handlerAction = new b_3(action, a);
            Message message = Message.obtain(a, handlerAction);
            message.obj = this;

            // The delay truncates to whole milliseconds, so 1500 microseconds becomes 1 ms.
            a.sendMessageDelayed(message, unit.toMillis(delay));

            // An unsubscribe between the first check and sendMessageDelayed would miss the newly
            // queued message, so it is removed here.
            if (c) {
                a.removeCallbacks(handlerAction);
                return Subscriptions.unsubscribed();
            }
            return handlerAction;
        }

        @Override public Subscription schedule(rx.functions.Action0 action) {
            // A zero delay still posts through the Handler, so the action never runs inline.
            return schedule(action, 0L, TimeUnit.MILLISECONDS);
        }
    }
}
