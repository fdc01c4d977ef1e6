// Stand-in for androidx.core.util.Pools.Pool (short name b.h.g.b_2).
package b.h.g;

public interface b_2<T> {

    // acquire()
    T a();

    // release(instance)
    boolean a(T instance);
}
