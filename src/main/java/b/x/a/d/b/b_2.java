package b.x.a.d.b;

import android.os.Handler;

import java.util.concurrent.Executor;

// Runs each task on the main thread through the executor's handler.
public class b_2 implements Executor {

    public final d_2 a;

    public b_2(d_2 taskExecutor) {
        this.a = taskExecutor;
    }

    @Override
    public void execute(Runnable runnable) {
        final Handler handler;

        handler = this.a.a;
        handler.post(runnable);
    }
}
