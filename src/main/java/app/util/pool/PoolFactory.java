/*
 * Builds object pools that create an item through a Creator when the backing pool is empty and run
 * a Resetter before handing an item back to it. For Poolable items the wrapper also sets a flag
 * saying whether the item sits in the pool.
 */
package app.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

public final class PoolFactory {
    public static final Resetter<Object> noOpResetter = new NoOpResetter();

    public interface Poolable {
       PoolState getPoolState();
    }


    public interface Creator<T> {
         T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static <T extends Poolable> Pools.Pool<T> createPool(int size, Creator<T> creator) {
        // Wraps a SynchronizedPool of the given size with the no-op resetter, so released items
        // are stored unchanged.
        return wrapPool(new Pools.SynchronizedPool(size), creator, (Resetter) noOpResetter);
    }


    public static  <T> Pools.Pool<List<T>> createDefaultPool() {
        // Holds up to 20 lists, built by ListCreator and passed through ListResetter on release.
        return wrapPool(new Pools.SynchronizedPool(20), new ListCreator(), new ListResetter());
    }

    public static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool, Creator<T> creator, Resetter<T> resetter) {
        return new PoolWrapper<>(pool, creator, resetter);

    }

    private static final class PoolWrapper<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Creator<T> creator;
        public final Resetter<T> resetter;

        public PoolWrapper(Pools.Pool<T> pool, Creator<T> creator, Resetter<T> resetter) {
            this.pool = pool;
            this.creator = creator;
            this.resetter = resetter;
        }


        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = creator.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new "+result.getClass());
                }
            }
            // Runs for pooled and newly created items alike. getPoolState() must return a
            // PoolState.Default, or the cast throws ClassCastException.
            if (result instanceof Poolable){
                ((PoolState.Default) ((Poolable) result).getPoolState()).inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((PoolState.Default) ((Poolable) instance).getPoolState()).inPool = true;
            }
            resetter.reset(instance);
            // The flag and the reset happen first. pool.release() returns false when the pool is
            // full, and releasing an instance already in a SimplePool throws
            // IllegalStateException.
            return pool.release(instance);
        }
    }
}
