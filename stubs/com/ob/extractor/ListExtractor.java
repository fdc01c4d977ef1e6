// Stand-in for com.ob.extractor.ListExtractor of the extractor library: base of the search extractor, with its ItemsPage.
package com.ob.extractor;

import com.ob.HttpDownloader;
import com.ob.extractor.linkhandler.SearchQueryHandler;
import com.ob.extractor.service.SiteService;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListExtractor {
    /** Set by callers once the page has been downloaded into the extractor. */
    public boolean pageFetched;

    private final SiteService service;
    private final SearchQueryHandler linkHandler;
    private final HttpDownloader downloader;

    protected ListExtractor(SiteService service, SearchQueryHandler linkHandler, HttpDownloader downloader) {
        this.service = service;
        this.linkHandler = linkHandler;
        this.downloader = downloader;
    }

    public SiteService getService() {
        return service;
    }

    public SearchQueryHandler getLinkHandler() {
        return linkHandler;
    }

    public HttpDownloader getDownloader() {
        return downloader;
    }

    public abstract ItemsPage<?> getInitialPage() throws IOException;

    public static class ItemsPage<T> {
        public static final ItemsPage<?> emptyPage = new ItemsPage<>(new InfoItemsCollector<>(), "");

        private final List<T> items;
        private final String nextPageUrl;
        private final List<Throwable> errors;

        public ItemsPage(InfoItemsCollector<? extends T> collector, String nextPageUrl) {
            this.items = Collections.unmodifiableList(new ArrayList<T>(collector.getItems()));
            this.errors = Collections.unmodifiableList(new ArrayList<>(collector.getErrors()));
            this.nextPageUrl = nextPageUrl;
        }

        public List<T> getItems() {
            return items;
        }

        public String getNextPageUrl() {
            return nextPageUrl;
        }

        public List<Throwable> getErrors() {
            return errors;
        }
    }
}
