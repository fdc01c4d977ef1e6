// Stand-in for com.ob.extractor.service.linkhandler.SiteSearchQueryHandlerFactory of the extractor library: builds results-page urls.
package com.ob.extractor.service.linkhandler;

import com.ob.Settings;
import com.ob.extractor.linkhandler.SearchQueryHandler;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SiteSearchQueryHandlerFactory {
    public SiteSearchQueryHandlerFactory() {}

    /** {@code <base>/results?search_query=<query>&sp=<first content filter>&page=1}; the sort filter is ignored. */
    public SearchQueryHandler fromQuery(String query, List<String> contentFilters, String sortFilter) {
        String filter = contentFilters == null || contentFilters.isEmpty() ? "" : contentFilters.get(0);
        String url = Settings.siteBaseUrl() + "/results?search_query=" + encode(query) + "&sp=" + encode(filter) + "&page=1";
        return new SearchQueryHandler(url, query);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
