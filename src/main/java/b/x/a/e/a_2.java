package b.x.a.e;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Wraps one call on the worker as a Runnable for handing to an executor.
 */
public class a_2 implements Runnable {

    public final ConstraintTrackingWorker a;


    public a_2(ConstraintTrackingWorker worker) {
        this.a = worker;
    }


    @Override
    public void run() {
        a.setupAndRunConstraintTrackingWork();
    }

}
