/*
 * Runs SearchFirstPage and SearchNextPage against a local HTTP server started before each test and
 * stopped after it. OldSchool's downloader is set to an OkHttp-based HttpDownloader first.
 * SearchSession carries the next-page token from one call to the next. page wraps each source in
 * an Observable and blocks for its first emission, so an error inside a source is thrown back into
 * the test.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.FavoriteModel;

import com.ob.HttpDownloader;
import com.ob.extractor.OldSchool;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.SiteServer;

public class SearchNextPageTest {
    private HttpServer server;

    @Before
    public void startSite() throws Exception {
        server = SiteServer.start(SiteServer.configuredPort());
        OldSchool.downloader = new HttpDownloader(new OkHttpClient.Builder());
    }

    @After
    public void stopSite() {
        // stop(0) shuts the server down without waiting for open exchanges to finish.
        server.stop(0);
    }

    private static ArrayList<FavoriteModel> page(ObservableOnSubscribe<ArrayList<FavoriteModel>> source) {
        return Observable.create(source).blockingFirst();
    }

    @Test
    public void nextPageSkipsSongsAlreadySeenAndAdvancesTheToken() {
        SearchSession session = new SearchSession();
        ArrayList<FavoriteModel> first = page(new SearchFirstPage(session, "old pop"));
        String secondUrl = session.getNextToken();
        // After the first page, the token is a URL ending in &page=2.
        assertTrue(secondUrl.endsWith("&page=2"));
        ArrayList<FavoriteModel> second = page(new SearchNextPage(session, "old pop", first));
        // The second page yields 10 songs, none of them taken from the first page, and moves the
        // token on to &page=3.
        assertEquals(10, second.size());
        assertFalse(second.contains(first.get(0)));
        assertTrue(session.getNextToken().endsWith("&page=3"));

        // Rewinding the token to page 2 and adding one of that page's songs to the seen list makes
        // the same page return 9 songs, because the seen song is filtered out.
        session.setNextToken(secondUrl);
        ArrayList<FavoriteModel> seen = new ArrayList<>(first);
        seen.add(second.get(3));
        ArrayList<FavoriteModel> again = page(new SearchNextPage(session, "old pop", seen));
        assertEquals(9, again.size());
        assertFalse(again.contains(second.get(3)));
    }

    @Test(expected = NumberFormatException.class)
    public void tokenWithoutNumericPageEndsInError() {
        SearchSession session = new SearchSession();
        page(new SearchFirstPage(session, "old pop"));
        // Replacing the page number with non-digits makes SearchNextPage fail with
        // NumberFormatException, which blockingFirst rethrows.
        session.setNextToken(session.getNextToken().replace("&page=2", "&page=two"));
        page(new SearchNextPage(session, "old pop", new ArrayList<>()));
    }
}
