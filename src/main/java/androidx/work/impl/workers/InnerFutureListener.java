package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class InnerFutureListener implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture innerFuture;


    public InnerFutureListener(ConstraintTrackingWorker worker, ListenableFuture innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // Holding worker.mLock keeps the check of mAreConstraintsUnmet and the chosen branch atomic
        // against other code locking it.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(innerFuture);
            }
        }
    }
}
