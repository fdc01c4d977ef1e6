// Stand-in for io.reactivex.schedulers.Schedulers (short name e.a.g.b_2): hands the work to RxJava 2.
package e.a.g;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class b_2 {

    // io()
    public static Scheduler a() {
        return Schedulers.io();
    }
}
