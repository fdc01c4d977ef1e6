// Stand-in for io.reactivex.plugins.RxJavaPlugins (short name c.m.b.a.e_2): hands onAssembly to RxJava 2.
package c.m.b.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;

public class e_2 {

    // onAssembly(completable)
    public static e.a.a_2 a(e.a.a_2 completable) {
        final Completable result = RxJavaPlugins.onAssembly(completable);
        if (result == completable || result instanceof e.a.a_2) {
            return (e.a.a_2) result;
        }
        // A hook returned a plain Completable: wrap it so the short type still fits.
        return new e.a.a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                result.subscribe(observer);
            }
        };
    }
}
