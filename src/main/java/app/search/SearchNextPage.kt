/*
 * Loads the search page whose url is held in session.nextToken and emits the Song objects found on
 * it, then completes. It parses the downloaded page with Jsoup and collects its items. It then
 * builds the next url by adding one to the page query parameter. session.nextToken only has a
 * value after an earlier search stored one, so SearchFirstPage must run first. Songs already
 * present in seenItems are left out, and each new item moves the session token to the incremented
 * url.
 */
package app.search

import app.model.Song
import com.ob.HttpDownloader
import com.ob.LoadLib
import com.ob.extractor.ListExtractor
import com.ob.extractor.OldSchool
import com.ob.extractor.linkhandler.ContentFilters
import com.ob.extractor.service.extractors.SiteSearchExtractor
import com.ob.extractor.service.linkhandler.SiteSearchQueryHandlerFactory
import com.ob.extractor.stream.StreamInfoItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.net.URL
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap
import org.jsoup.parser.Parser

class SearchNextPage(private val session: SearchSession, private val query: String, private val seenItems: ArrayList<Song>) : ObservableOnSubscribe<ArrayList<Song>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<Song>>) {
        val service = OldSchool.getService(0)
        val queryHandler = SiteSearchQueryHandlerFactory()
            .fromQuery(query, ContentFilters.of(arrayOf(LoadLib.arg2())), "")
        // pageUrl needs a query string with a numeric page parameter. Otherwise the parsing below
        // throws, either from the null query or from parseInt.
        val pageUrl = session.nextToken

        val extractor = service.getSearchExtractor(queryHandler) as SiteSearchExtractor
        extractor.document =
            Parser.parse((extractor.downloader as HttpDownloader).fetch(pageUrl), pageUrl)

        // This fetch runs on every subscribe, unlike SearchFirstPage, which parses only when the
        // extractor has no page yet.
        val collector = extractor.collectItems(extractor.document)

        // read the query parameters of the current page url
        val params = HashMap<String, String>()
        // A parameter with no "=" maps to an empty string. A value is URL-decoded from UTF-8.
        for (param in URL(pageUrl).query.split("&")) {
            val pair = param.split("=")
            if (pair.size > 1) {
                params[pair[0]] = URLDecoder.decode(pair[1], "UTF-8")
            } else {
                params[pair[0]] = ""
            }
        }
        val pageId = Integer.parseInt(params["page"])
        // The next url has the page number raised by one, so "...&q=x&page=2" becomes
        // "...&q=x&page=3".
        val nextUrl = pageUrl.replace(
            "&page=$pageId",
            StringBuilder("&page=").append(pageId + 1).toString()
        )

        val page = ListExtractor.ItemsPage(collector, nextUrl)
        val entries = page.items
        val results = ArrayList<Song>()

        if (!entries.isEmpty()) {
            for (item in entries) {
                val entry = item as StreamInfoItem
                val title = entry.name
                val thumbnailUrl = entry.thumbnailUrl
                val url = entry.url
                val duration = entry.duration
                val index = url.indexOf("=")
                val id = url.substring(index + 1)
                val nextToken = page.nextPageUrl
                // The session token is overwritten by each item with the same incremented url, so
                // a page with no items leaves the token unchanged.
                session.nextToken = nextToken

                val song = Song()
                song.id = id
                song.duration = duration
                song.index = index.toString()
                song.nextToken = nextToken
                song.thumbnailUrl = thumbnailUrl
                song.title = title
                // Duplicate filtering relies on Song equality against seenItems. Skipped songs
                // still advance the session token above.
                if (!seenItems.contains(song)) {
                    results.add(song)
                }
            }
        }

        emitter.onNext(results)
        emitter.onComplete()
    }
}
