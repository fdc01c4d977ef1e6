// Stand-in for io.reactivex.internal.operators.completable.CompletableFromAction (short name e.a.e.e.a.a_2): hands the work to RxJava 2.
package e.a.e.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

public final class a_2 extends e.a.a_2 {
    private final Action action;

    public a_2(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
