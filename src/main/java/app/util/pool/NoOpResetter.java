/*
 * A resetter that leaves the object as it is.
 */
package app.util.pool;

final class NoOpResetter implements PoolFactory.Resetter<Object> {
    @Override
    public void reset(Object object) {
    }
}
