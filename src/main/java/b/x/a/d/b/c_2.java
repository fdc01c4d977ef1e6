package b.x.a.d.b;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.util.CommonUtils;

// Names each new thread with a running index and records it as the executor's background thread.
public class c_2 implements ThreadFactory {

    public final d_2 b;

    public int a;


    public c_2(d_2 taskExecutor) {
        this.b = taskExecutor;

        // Numbering starts at 0, so the first thread is "...-thread-0".
        this.a = 0;
    }


    @Override
    public Thread newThread(Runnable runnable) {
        final ThreadFactory defaultThreadFactory;
        Thread thread;
        defaultThreadFactory = Executors.defaultThreadFactory();

        thread = defaultThreadFactory.newThread(runnable);
        thread.setName(CommonUtils.newBuilder("WorkManager-WorkManagerTaskExecutor-thread-")
                .append(a)
                .toString());
        a++;

        // A single-thread pool makes a replacement if its worker dies; this keeps the record
        // current.
        this.b.c = thread;
        return thread;
    }

}
