// Stand-in for androidx.core.util.Pools.SynchronizedPool (short name b.h.g.d_2): hands the work to androidx.core's pool.
package b.h.g;

import androidx.core.util.Pools;

public class d_2<T> implements b_2<T> {
    private final Pools.SynchronizedPool<T> pool;

    public d_2(int maxPoolSize) {
        this.pool = new Pools.SynchronizedPool<T>(maxPoolSize);
    }

    @Override
    public T a() {
        return pool.acquire();
    }

    @Override
    public boolean a(T instance) {
        return pool.release(instance);
    }
}
