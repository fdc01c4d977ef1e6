// Stand-in for io.reactivex.functions.Action (short name e.a.d.a_2): RxJava 2's Action.
package e.a.d;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
