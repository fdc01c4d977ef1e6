/*
 * Tests FavoriteRepository against the Robolectric application context. Each Rx call is subscribed
 * on the io scheduler and then blocked on, so every assertion sees a finished write or read. The
 * tests cover list order, replacement on a duplicate id, membership checks, deletes and rejection
 * of a null videoid. song builds fixed models, and ids flattens a list to its videoid strings so
 * lists can be compared as short text.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.database.repository.FavoriteRepository;
import app.model.FavoriteModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FavoriteRepository repository = new FavoriteRepository();

    private static FavoriteModel song(String id, String title) {
        return new FavoriteModel(id, "31", title, "http://thumb/" + id, 200L);
    }

    private ArrayList<FavoriteModel> load() {
        // blockingFirst takes only the first emission, so load returns one snapshot of the stored
        // list.
        return repository.loadFavorites(context).subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void savedSongsComeBackNewestFirstAndAnExistingIdIsReplaced() {
        repository.insertFavorite(context, song("a", "A")).subscribeOn(Schedulers.io()).blockingAwait();
        repository.insertFavorite(context, song("b", "B")).subscribeOn(Schedulers.io()).blockingAwait();
        repository.insertFavorite(context, song("c", "C")).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("[c, b, a]", ids(load()));
        // Re-inserting id a keeps three rows and moves a to the front, so a duplicate id replaces
        // the old row instead of adding a second one. The front row then carries the second
        // insert's title.
        repository.insertFavorite(context, song("a", "A again")).subscribeOn(Schedulers.io()).blockingAwait();
        ArrayList<FavoriteModel> all = load();
        assertEquals("[a, c, b]", ids(all));
        assertEquals("A again", all.get(0).te);
        assertEquals(Long.valueOf(200L), all.get(0).dn);
    }

    @Test
    public void isFavoriteAndDeleteOfAnUnknownId() {
        repository.insertFavorite(context, song("a", "A")).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(repository.isFavorite(context, "a").subscribeOn(Schedulers.io()).blockingFirst());
        assertFalse(repository.isFavorite(context, "zz").subscribeOn(Schedulers.io()).blockingFirst());
        // Deleting an id that was never saved completes without error and leaves the list
        // unchanged, as the next assertion checks.
        repository.deleteFavorite(context, song("zz", "Z")).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("[a]", ids(load()));
        repository.deleteFavorite(context, song("a", "A")).subscribeOn(Schedulers.io()).blockingAwait();
        assertFalse(repository.isFavorite(context, "a").subscribeOn(Schedulers.io()).blockingFirst());
    }

    @Test
    public void aNullVideoidIsRejectedBeforeAnySql() {
        // Runs the same check twice, once for insert and once for delete.
        for (boolean insert : new boolean[] {true, false}) {
            try {
                FavoriteModel model = song(null, "N");
                (insert ? repository.insertFavorite(context, model) : repository.deleteFavorite(context, model)).subscribeOn(Schedulers.io()).blockingAwait();
                // Reached only if the Completable finished normally. blockingAwait rethrows the
                // NullPointerException raised on the io thread, so the catch below receives it.
                fail("accepted a null videoid");
            } catch (NullPointerException expected) {
                // rejected
            }
        }
        // Neither rejected call may leave a row behind, so the store is still empty.
        assertEquals("[]", ids(load()));
    }

    /**
     * Returns the List.toString form, such as [c, b, a], so order and content are checked in one
     * string comparison.
     */
    private static String ids(ArrayList<FavoriteModel> list) {
        ArrayList<String> ids = new ArrayList<>();
        for (FavoriteModel model : list) ids.add(model.videoid);
        return ids.toString();
    }
}
