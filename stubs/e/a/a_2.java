// Stand-in for io.reactivex.Completable (short name e.a.a_2): callers use RxJava 2's Completable API.
package e.a;

import io.reactivex.Completable;

public abstract class a_2 extends Completable {
}
