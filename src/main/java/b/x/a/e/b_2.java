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
        // Holding b.f keeps the check of g and the chosen branch atomic against other code locking
        // it.
        synchronized (b.f) {
            if (b.g) {
                b.n();
            } else {
                b.h.b(a);
            }
        }
    }
}
