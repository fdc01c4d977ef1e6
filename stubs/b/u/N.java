// Stand-in for a Play services ads static-helper holder (short name b.u.N): logging helpers.
package b.u;

import android.util.Log;

import c.h.b.a.e.a.Ru;

import java.util.concurrent.Executor;

public class N {

    // Logs an error with its cause.
    public static void c(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    // Logs the caller's tag once the future is done.
    public static void b(Ru future, final String tag) {
        Executor direct = new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        future.addListener(new Runnable() {
            @Override
            public void run() {
                Log.d("Ads", "Future done: " + tag);
            }
        }, direct);
    }
}
