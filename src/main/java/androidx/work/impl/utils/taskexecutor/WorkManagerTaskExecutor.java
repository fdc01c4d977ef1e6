/*
 * Holds WorkManager's two executors: a main-thread executor that posts tasks through a Handler on
 * the main looper, and a background ExecutorService whose threads come from a
 * BackgroundThreadFactory that is given this instance. The fields are public and final, so helpers
 * such as MainThreadExecutor read them directly instead of going through getters.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

@SuppressWarnings("WeakerAccess")
public class WorkManagerTaskExecutor implements TaskExecutor {

    public final ExecutorService mBackgroundExecutor;

    public final Executor mMainThreadExecutor;
    public final Handler mMainThreadHandler;

    public final ThreadFactory mBackgroundThreadFactory;

    public volatile Thread mCurrentBackgroundExecutorThread;


    public WorkManagerTaskExecutor() {
        // Created before mMainThreadExecutor, since MainThreadExecutor reads this handler whenever
        // it executes.
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        mMainThreadExecutor = new MainThreadExecutor(this);

        mBackgroundThreadFactory = new BackgroundThreadFactory(this);

        // With a single thread, background tasks run one at a time, in the order they were
        // submitted.
        mBackgroundExecutor = Executors.newSingleThreadExecutor(mBackgroundThreadFactory);
    }


    public Executor getMainThreadExecutor() {
        return mMainThreadExecutor;
    }
}
