// Stand-in for com.ob.extractor.search.SearchInfo of the extractor library: the result of one search.
package com.ob.extractor.search;

import com.ob.extractor.linkhandler.SearchQueryHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchInfo {
    private final List<Throwable> errors = new ArrayList<>();
    private String originalUrl;
    private List<?> relatedItems = Collections.emptyList();
    private String nextPageUrl = "";

    /** The service id and search string are not kept: no caller reads them back. */
    public SearchInfo(int serviceId, SearchQueryHandler linkHandler, String searchString) {
        this.originalUrl = linkHandler.getOriginalUrl();
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    public List<?> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(List<?> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }
}
