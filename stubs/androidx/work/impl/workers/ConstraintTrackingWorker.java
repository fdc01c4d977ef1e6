// Stand-in for WorkManager's androidx.work.impl.workers.ConstraintTrackingWorker (host code, not rebuilt): only what SetupAndRunRunnable and InnerFutureListener touch.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture mFuture = new SettableFuture();
    // How many times setup ran, and whether a retry was asked for.
    public int setupRuns;
    public boolean retryRequested;

    public void setupAndRunConstraintTrackingWork() {
        setupRuns++;
    }

    public void setFutureRetry() {
        retryRequested = true;
    }

    // Stands in for WorkManager's SettableFuture: records only the future it is set to follow.
    public static class SettableFuture {
        public volatile ListenableFuture<?> future;

        public void setFuture(ListenableFuture<?> future) {
            this.future = future;
        }
    }
}
