// Stand-in for com.ob.extractor.service.extractors.SiteSearchExtractor of the extractor library: reads songs from a results page.
package com.ob.extractor.service.extractors;

import com.ob.HttpDownloader;
import com.ob.extractor.InfoItemsCollector;
import com.ob.extractor.ListExtractor;
import com.ob.extractor.linkhandler.SearchQueryHandler;
import com.ob.extractor.service.SiteService;
import com.ob.extractor.stream.StreamInfoItem;
import com.ob.localization.Localization;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

public class SiteSearchExtractor extends ListExtractor {
    private static final Pattern PAGE = Pattern.compile("([?&]page=)(\\d+)");

    private final Localization localization;
    private Document document;

    public SiteSearchExtractor(SiteService service, SearchQueryHandler handler, HttpDownloader downloader, Localization localization) {
        super(service, handler, downloader);
        this.localization = localization;
    }

    public String getUrl() {
        return getLinkHandler().getUrl();
    }

    public Localization getLocalization() {
        return localization;
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    /** Songs of {@code document}; the next page url is the page's url with page+1, or "" for a page without songs. */
    @Override
    public ItemsPage<StreamInfoItem> getInitialPage() throws IOException {
        if (document == null) {
            if (getDownloader() == null) {
                throw new IllegalStateException("no page: document not set and OldSchool.downloader is null");
            }
            document = Parser.parse(getDownloader().download(getUrl(), localization), getUrl());
            pageFetched = true;
        }
        InfoItemsCollector<StreamInfoItem> collector = collectItems(document);
        String pageUrl = document.location().isEmpty() ? getUrl() : document.location();
        return new ItemsPage<>(collector, collector.getItems().isEmpty() ? "" : nextPageUrl(pageUrl));
    }

    /** Reads every {@code div.song} of the page; a song that cannot be read becomes an error of the collector. */
    public InfoItemsCollector<StreamInfoItem> collectItems(Document page) {
        InfoItemsCollector<StreamInfoItem> collector = new InfoItemsCollector<>();
        for (Element song : page.select("div.song")) {
            try {
                Element link = required(song, "a.title");
                String url = link.absUrl("href");
                if (url.isEmpty()) {
                    throw new IllegalStateException("song without a link: " + song.outerHtml());
                }
                collector.commit(new StreamInfoItem(link.text(), url, required(song, "img").absUrl("src"),
                        Long.parseLong(required(song, "span.duration").text().trim()),
                        Long.parseLong(required(song, "span.views").text().trim())));
            } catch (RuntimeException e) {
                collector.addError(e);
            }
        }
        return collector;
    }

    private static Element required(Element song, String css) {
        Element element = song.selectFirst(css);
        if (element == null) {
            throw new IllegalStateException("song without " + css + ": " + song.outerHtml());
        }
        return element;
    }

    private static String nextPageUrl(String url) {
        Matcher matcher = PAGE.matcher(url);
        if (!matcher.find()) {
            return url + (url.contains("?") ? "&" : "?") + "page=2";
        }
        int next = Integer.parseInt(matcher.group(2)) + 1;
        return url.substring(0, matcher.start()) + matcher.group(1) + next + url.substring(matcher.end());
    }
}
