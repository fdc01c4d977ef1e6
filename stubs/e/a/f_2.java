// Stand-in for io.reactivex.ObservableOnSubscribe (short name e.a.f_2): hands the work to RxJava 2.
package e.a;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public interface f_2<T> extends ObservableOnSubscribe<T> {

    // subscribe(emitter) under its short name.
    void a(e_2<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        a(new e.a.e.e.b.b_2.a_2<T>(emitter));
    }
}
