package b.x.a.e;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class b_2 implements Runnable {

    public final ConstraintTrackingWorker b;
    public final ListenableFuture a;


    public b_2(ConstraintTrackingWorker worker, ListenableFuture completer) {
        this.b = worker;
        this.a = completer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // Holding b.mLock keeps the check of mAreConstraintsUnmet and the chosen branch atomic
        // against other code locking it.
        synchronized (b.mLock) {
            if (b.mAreConstraintsUnmet) {
                b.setFutureRetry();
            } else {
                b.mFuture.setFuture(a);
            }
        }
    }
}
