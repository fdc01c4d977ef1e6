package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

// Runs each task on the main thread through the executor's handler.
public class MainThreadExecutor implements Executor {

    public final WorkManagerTaskExecutor taskExecutor;

    public MainThreadExecutor(WorkManagerTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.taskExecutor.mMainThreadHandler.post(runnable);
    }
}
