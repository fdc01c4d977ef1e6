// Stand-in for com.ob.extractor.service.SiteService of the extractor library: the one search service, id 0.
package com.ob.extractor.service;

import com.ob.extractor.ListExtractor;
import com.ob.extractor.OldSchool;
import com.ob.extractor.linkhandler.SearchQueryHandler;
import com.ob.extractor.service.extractors.SiteSearchExtractor;

public class SiteService {
    private final int serviceId;

    public SiteService(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    /** A new extractor for the query, using the downloader and localization set on OldSchool. */
    public ListExtractor getSearchExtractor(SearchQueryHandler handler) {
        return new SiteSearchExtractor(this, handler, OldSchool.downloader, OldSchool.localization);
    }
}
