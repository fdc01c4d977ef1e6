// Stand-in for androidx.lifecycle.Observer (short name b.o.q): onChanged is a(value).
package b.o;

import androidx.lifecycle.Observer;

public interface q<T> extends Observer<T> {

    // onChanged(value)
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
