package b.x.a.d.b;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

@SuppressWarnings("WeakerAccess")
public class d_2 implements a_2 {

    public final ExecutorService e;

    public final Executor b;
    public final Handler a;

    public final ThreadFactory d;

    /**
     * Written on the pool's thread-creating side and read elsewhere, so it is volatile; null until
     * the first task starts a thread.
     */
    public volatile Thread c;


    public d_2() {
        // Created before b, since b_2 reads this handler whenever it executes.
        a = new Handler(Looper.getMainLooper());
        b = new b_2(this);

        d = new c_2(this);

        // Created last, after the factory that points back at this object.
        e = Executors.newSingleThreadExecutor(d);
    }


    public Executor a() {
        return b;
    }
}
