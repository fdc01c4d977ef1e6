/*
 * Runs a first search for query on the service at index 0 of OldSchool and emits one list of Song
 * objects, then completes. It builds a search extractor for the query and parses the result page
 * into it if needed. It then fills a SearchInfo from the extractor's link handler and initial
 * page. Failures in the url, spelling and initial-page steps go into searchInfo.errors and are not
 * thrown. The next-page url is stored in the shared SearchSession, so SearchNextPage can load the
 * following page from it.
 */
package app.search

import app.model.Song
import com.ob.HttpDownloader
import com.ob.LoadLib
import com.ob.extractor.ListExtractor
import com.ob.extractor.OldSchool
import com.ob.extractor.linkhandler.ContentFilters
import com.ob.extractor.linkhandler.SearchQueryHandler
import com.ob.extractor.search.SearchInfo
import com.ob.extractor.service.extractors.SiteSearchExtractor
import com.ob.extractor.service.linkhandler.SiteSearchQueryHandlerFactory
import com.ob.extractor.stream.StreamInfoItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.ArrayList
import org.jsoup.parser.Parser

class SearchFirstPage(private val session: SearchSession, private val query: String) : ObservableOnSubscribe<ArrayList<Song>> {

    override fun subscribe(emitter: ObservableEmitter<ArrayList<Song>>) {
        val service = OldSchool.getService(0)
        val extractor = service.getSearchExtractor(
            SiteSearchQueryHandlerFactory().fromQuery(query, ContentFilters.of(arrayOf(LoadLib.arg2())), "")
        )
        // download and parse the result page only once
        if (!extractor.pageFetched) {
            // The downloader must be an HttpDownloader and the extractor a SiteSearchExtractor, or
            // these casts throw out of subscribe. The parsed Jsoup document is stored on the
            // extractor.
            val downloader = extractor.downloader
            val searchExtractor = extractor as SiteSearchExtractor
            val pageUrl = searchExtractor.getUrl()
            val localization = searchExtractor.localization
            searchExtractor.document =
                Parser.parse((downloader as HttpDownloader).download(pageUrl, localization), pageUrl)
            // Setting pageFetched after the document is stored means the block above is skipped
            // whenever this extractor already has a page.
            extractor.pageFetched = true
        }
        val serviceId = extractor.service.serviceId
        val linkHandler = extractor.linkHandler
        val queryHandler = linkHandler as SearchQueryHandler
        val searchInfo = SearchInfo(serviceId, queryHandler, queryHandler.searchString)

        try {
            searchInfo.originalUrl = extractor.linkHandler.originalUrl
        } catch (e: Exception) {
            searchInfo.errors.add(e)
        }
        try {
            val spellingElement = (extractor as SiteSearchExtractor).document
                .select("div[class*=\"spell-correction\"]").first()
            if (spellingElement != null) {
                spellingElement.select("a").first().text()
            }
        } catch (e: Exception) {
            searchInfo.errors.add(e)
        }
        // If getInitialPage throws, the error is recorded and emptyPage is used, so the subscriber
        // still gets an empty list and no error.
        var tempResults: ListExtractor.ItemsPage<*>
        try {
            tempResults = extractor.getInitialPage()
            searchInfo.errors.addAll(tempResults.errors)
        } catch (e: Exception) {
            searchInfo.errors.add(e)
            tempResults = ListExtractor.ItemsPage.emptyPage
        }

        searchInfo.relatedItems = tempResults.items
        searchInfo.nextPageUrl = tempResults.nextPageUrl
        val list = searchInfo.relatedItems
        val results = ArrayList<Song>()
        if (!list.isEmpty()) {
            for (item in list) {
                // Every related item is cast to StreamInfoItem, so any other item type throws a
                // ClassCastException out of subscribe.
                val entry = item as StreamInfoItem
                val title = entry.name
                val thumbnailUrl = entry.thumbnailUrl
                val url = entry.url
                val duration = entry.duration
                val index = url.indexOf("=")
                val id = url.substring(index + 1)
                // The same next-page url is written for every item. It is written only when the
                // list is non-empty, so an empty result leaves the session's previous token in
                // place.
                val nextToken = searchInfo.nextPageUrl
                session.nextToken = nextToken
                val song = Song()
                song.id = id
                song.duration = duration
                // song.index holds the position of the "=" as a string, "20" in the example above,
                // and not the item's place in the list.
                song.index = index.toString()
                song.nextToken = nextToken
                song.thumbnailUrl = thumbnailUrl
                song.title = title
                results.add(song)
            }
        }
        emitter.onNext(results)
        emitter.onComplete()
    }

}
