// Stand-in for the item collector of the extractor library: the items read from a page and the errors of items that could not be read.
package com.ob.extractor;

import java.util.ArrayList;
import java.util.List;

public class InfoItemsCollector<T> {
    private final List<T> items = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    public void commit(T item) {
        items.add(item);
    }

    public void addError(Throwable error) {
        errors.add(error);
    }

    public List<T> getItems() {
        return items;
    }

    public List<Throwable> getErrors() {
        return errors;
    }
}
