// Stand-in for Play services ads logging helpers (ad code, not rebuilt).
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.Executor;

public class AdsLog {

    // Logs an error with its cause.
    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    // Logs the caller's tag once the future is done.
    public static void logWhenDone(ImmediateFuture future, final String tag) {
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
