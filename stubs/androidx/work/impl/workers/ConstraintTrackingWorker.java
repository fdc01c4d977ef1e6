// Stand-in for WorkManager's androidx.work.impl.workers.ConstraintTrackingWorker (host code, not rebuilt): only what b.x.a.e.* touch.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    // mLock
    public final Object f = new Object();
    // mAreConstraintsUnmet
    public volatile boolean g;
    // mFuture
    public final Settable h = new Settable();
    // How many times setup ran, and whether a retry was asked for.
    public int setupRuns;
    public boolean retryRequested;

    // setupAndRunConstraintTrackingWork()
    public void o() {
        setupRuns++;
    }

    // setFutureRetry()
    public void n() {
        retryRequested = true;
    }

    // SettableFuture: records the future it is set to follow.
    public static class Settable {
        public volatile ListenableFuture<?> future;

        // setFuture(future)
        public void b(ListenableFuture<?> future) {
            this.future = future;
        }
    }
}
