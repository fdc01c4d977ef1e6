// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (short name e.a.a.a.b_2): hands the work to RxAndroid 2.
package e.a.a.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class b_2 {

    // mainThread()
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
