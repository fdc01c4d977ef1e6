// Stand-in for com.ob.extractor.linkhandler.ContentFilters of the extractor library: turns an array of filters into a list.
package com.ob.extractor.linkhandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ContentFilters {
    private ContentFilters() {}

    public static List<String> of(String[] filters) {
        return Collections.unmodifiableList(Arrays.asList(filters.clone()));
    }
}
