/*
 * Builds background threads from the default thread factory, names each with a running creation
 * index, and stores the newest one in the executor's mCurrentBackgroundExecutorThread field,
 * replacing whatever thread was recorded there before.
 */
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.util.CommonUtils;

// Names each new thread with a running index and records it as the executor's background thread.
public class BackgroundThreadFactory implements ThreadFactory {

    public final WorkManagerTaskExecutor taskExecutor;

    public int mThreadsCreated;


    public BackgroundThreadFactory(WorkManagerTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;

        this.mThreadsCreated = 0;
    }


    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName(CommonUtils.newBuilder("WorkManager-WorkManagerTaskExecutor-thread-")
                .append(mThreadsCreated)
                .toString());
        // The counter is bumped after the name is built, so the first thread ends in -thread-0 and
        // the second in -thread-1.
        mThreadsCreated++;

        this.taskExecutor.mCurrentBackgroundExecutorThread = thread;
        return thread;
    }

}
