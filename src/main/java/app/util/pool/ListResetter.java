/*
 * Empties a list so it can be reused.
 */
package app.util.pool;

import java.util.List;

final class ListResetter<T> implements PoolFactory.Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        list.clear();
    }
}
