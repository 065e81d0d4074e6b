package rx.android.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import j.h_2;
import j.l;
import j.e.x;
import j.g.d_2;
import j.a.f_2;

import java.util.concurrent.TimeUnit;

/** {@link h_2} backed by a {@link Handler}. */
class b_2 extends h_2 {
    private final Handler a;

    b_2(Looper looper) {
        a = new Handler(looper);
    }

    @Override public h_2.a_2 a() {
        return new b_2.a_2(a);
    }

    /**
     * Runnable posted to the Handler, and also the subscription returned to the caller.
     */
    static final class b_3 implements Runnable, l {
        private final j.b.a_2 a;
        private final Handler b;
        private volatile boolean c;

        b_3(j.b.a_2 action, Handler handler) {
            this.a = action;
            this.b = handler;
        }

        @Override public boolean a() {
            return c;
        }

        @Override public void b() {
            c = true;
            // Drops the callback if it is still queued; a run that has already started continues.
            b.removeCallbacks(this);
        }

        @Override public void run() {
            try {
                a.call();
            }
            catch (Throwable e) {
                // An f_2 gets a message about missing onError handling, and anything else is
                // reported as fatal. The hook sees the exception first, then the thread's uncaught
                // handler.
                IllegalStateException ex;
                if(e instanceof f_2)
                    ex = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e);
                else
                    ex = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);
                x.c().b().a(ex);
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ex);
            }
        }
    }

    static class a_2 extends h_2.a_2 {

        private final Handler a;

        private volatile boolean c;
		private final rx.android.a.b_2 b;

        a_2(Handler handler) {
            this.a = handler;
			this.b = rx.android.a.a_2.a().b();
        }

        @Override
        public boolean a() {
            return c;
        }

        @Override
        public void b() {
            c = true;
            // Removes every message whose obj is this worker, which is why each scheduled message
            // sets obj to this.
            a.removeCallbacksAndMessages(this);
        }

        public l a(j.b.a_2 action, long delay, TimeUnit unit) {
            if (c) {
                return d_2.a();
            }

            b.a(action);
            b_3 handlerAction = new b_3(action, a);
            Message message = Message.obtain(a, handlerAction);
            message.obj = this;

            // The delay truncates to whole milliseconds, so 1500 microseconds becomes 1 ms.
            a.sendMessageDelayed(message, unit.toMillis(delay));

            // An unsubscribe between the first check and sendMessageDelayed would miss the newly
            // queued message, so it is removed here.
            if (c) {
                a.removeCallbacks(handlerAction);
                return d_2.a();
            }
            return handlerAction;
        }

        @Override public l a(j.b.a_2 action) {
            // A zero delay still posts through the Handler, so the action never runs inline.
            return a(action, 0L, TimeUnit.MILLISECONDS);
        }
    }
}
