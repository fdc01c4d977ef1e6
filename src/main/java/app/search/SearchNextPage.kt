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
        val request0 = session.nextToken

        // The page is downloaded from the session's token rather than rebuilt from the query.
        val modelRequest = service.getSearchExtractor(queryHandler) as SiteSearchExtractor
        modelRequest.document =
            Parser.parse((modelRequest.downloader as HttpDownloader).fetch(request0), request0)

        val collector = modelRequest.collectItems(modelRequest.document)

        // read the query parameters of the current page url
        val request = HashMap<String, String>()
        for (param in URL(request0).query.split("&")) {
            val pair = param.split("=")
            if (pair.size > 1) {
                request[pair[0]] = URLDecoder.decode(pair[1], "UTF-8")
            } else {
                request[pair[0]] = ""
            }
        }
        // The token must carry a numeric page parameter, or parsing throws.
        val pageId = Integer.parseInt(request["page"])
        // The next url only bumps the page number, e.g. "&page=2" becomes "&page=3". Only an
        // occurrence preceded by "&" is replaced.
        val nextUrl = request0.replace(
            "&page=$pageId",
            StringBuilder("&page=").append(pageId + 1).toString()
        )

        val eventResult = ListExtractor.ItemsPage(collector, nextUrl)
        val entries = eventResult.items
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
                val nextToken = eventResult.nextPageUrl
                session.nextToken = nextToken

                val temp = Song()
                temp.id = id
                temp.duration = duration
                temp.index = index.toString()
                temp.nextToken = nextToken
                temp.thumbnailUrl = thumbnailUrl
                temp.title = title
                // Items equal to ones already in seenItems are dropped, so appending a page does
                // not repeat earlier songs.
                if (!seenItems.contains(temp)) {
                    results.add(temp)
                }
            }
        }

        emitter.onNext(results)
        emitter.onComplete()
    }
}
