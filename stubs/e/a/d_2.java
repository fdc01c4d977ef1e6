// Stand-in for io.reactivex.Observable (short name e.a.d_2): hands the work to RxJava 2.
package e.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class d_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    private d_2(ObservableSource<T> source) {
        this.source = source;
    }

    // create(source)
    public static <T> d_2<T> a(f_2<T> source) {
        return new d_2<T>(Observable.create(source));
    }

    // subscribeOn(scheduler)
    public d_2<T> b(Scheduler scheduler) {
        return new d_2<T>(subscribeOn(scheduler));
    }

    // observeOn(scheduler)
    public d_2<T> a(Scheduler scheduler) {
        return new d_2<T>(observeOn(scheduler));
    }

    // subscribe(observer)
    public void a(Observer<? super T> observer) {
        subscribe(observer);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
