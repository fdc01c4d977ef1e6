// Stand-in for com.ob.extractor.linkhandler.SearchQueryHandler of the extractor library: a search string and its results-page url.
package com.ob.extractor.linkhandler;

public class SearchQueryHandler {
    private final String url;
    private final String searchString;

    public SearchQueryHandler(String url, String searchString) {
        this.url = url;
        this.searchString = searchString;
    }

    public String getUrl() {
        return url;
    }

    public String getOriginalUrl() {
        return url;
    }

    public String getSearchString() {
        return searchString;
    }
}
