// Stand-in for io.reactivex.ObservableEmitter (short name e.a.e_2): hands the work to RxJava 2.
package e.a;

import io.reactivex.ObservableEmitter;

public interface e_2<T> extends ObservableEmitter<T> {

    // onNext(value)
    default void a(T value) {
        onNext(value);
    }

    // onComplete()
    default void a() {
        onComplete();
    }
}
