package app.util.pool;

/**
 * Whether a pooled object is in its pool.
 */
public abstract class PoolState {
    public static final class Default extends PoolState {
        public volatile boolean inPool;
    }
}
