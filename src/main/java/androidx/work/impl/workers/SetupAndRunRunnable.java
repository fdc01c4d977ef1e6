/*
 * Wraps ConstraintTrackingWorker's setup-and-run step as a Runnable, so an executor can run it
 * later.
 */
package androidx.work.impl.workers;

public class SetupAndRunRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;


    public SetupAndRunRunnable(ConstraintTrackingWorker worker) {
        this.worker = worker;
    }


    @Override
    public void run() {
        worker.setupAndRunConstraintTrackingWork();
    }

}
