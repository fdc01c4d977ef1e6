// Stand-in for the data-binding runtime's ObservableArrayList (not served): an ArrayList that reports changes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only add, addAll, remove(int) and clear notify here; set, add at an index, remove(Object) and
 * removeRange change the list silently, whereas the library reports them.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        inserted(size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean changed = super.addAll(items);
        if (changed) inserted(start, items.size());
        return changed;
    }

    @Override
    public T remove(int index) {
        T item = super.remove(index);
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeRemoved(this, index, 1);
        }
        return item;
    }

    @Override
    public void clear() {
        int size = size();
        super.clear();
        if (size == 0) return;
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeRemoved(this, 0, size);
        }
    }

    private void inserted(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeInserted(this, start, count);
        }
    }
}
