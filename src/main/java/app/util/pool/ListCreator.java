/*
 * Creates an empty ArrayList each time the pool needs one.
 */
package app.util.pool;

import java.util.ArrayList;
import java.util.List;

final class ListCreator<T> implements PoolFactory.Creator<List<T>> {
    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}
