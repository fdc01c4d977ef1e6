/*
 * Drives MainActivity through AppRule to check favourite toggling from the home list, the
 * favourites screen and the detail screen, and persistence across a restart. tapFavorite clicks a
 * row's heart, waits until the model's favourite flag flips, then checks the drawable shown.
 * openFavorites selects the app-bar item and waits until the FavoriteFragment has finished
 * loading. After UI actions the tests query FavoriteRepository directly, so they see the database
 * state and not only the views.
 */
package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.AppRule;
import app.database.repository.FavoriteRepository;
import app.databinding.PlayItemBinding;
import app.model.FavoriteModel;
import app.ui.base.BaseAdapter;
import app.ui.base.adapter.BaseViewHolder;

import com.liketrotsong.oldpopsongbesthit.R;
import com.view.MainActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Reads the adapter's backing list, not the laid-out child views, so counts include rows that
     * are off screen.
     */
    private static List<?> items(RecyclerView list) {
        return ((BaseAdapter<?>) list.getAdapter()).getItems();
    }

    private static PlayItemBinding row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
        // must pass only positions currently on screen.
        return (PlayItemBinding) ((BaseViewHolder<?>) list.findViewHolderForAdapterPosition(position)).getRowBinding();
    }

    private FavoriteModel tapFavorite(RecyclerView list, int position) throws InterruptedException {
        FavoriteModel song = (FavoriteModel) items(list).get(position);
        // Recorded before the click so the wait can detect the flip in either direction.
        boolean before = song.getFavorite();
        row(list, position).ivItemPlayFavorite.performClick();
        app.waitFor("favourite toggled", () -> song.getFavorite() != before);
        // Gives pending main-thread work time to finish before the icon is read.
        app.idle(500);
        // Example: an unsaved song (before false) must end up showing ic_favorite_on, and a saved
        // one must show ic_favorite_off.
        assertEquals(before ? R.drawable.ic_favorite_off : R.drawable.ic_favorite_on,
                Shadows.shadowOf(row(list, position).ivItemPlayFavorite.getDrawable()).getCreatedFromResId());
        return song;
    }

    private RecyclerView openFavorites(MainActivity activity) throws InterruptedException {
        activity.onOptionsItemSelected(MainActivity.getMenu(activity).findItem(R.id.app_bar_rating));
        // A one-element array lets the lambda pass the found fragment back out, because lambdas
        // may only capture effectively final locals.
        FavoriteFragment[] fragment = new FavoriteFragment[1];
        app.waitFor("favorites loaded", () -> {
            Object top = activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
            // Until the transaction commits, the container may still hold the previous fragment,
            // so polling continues.
            if (!(top instanceof FavoriteFragment)) return false;
            fragment[0] = (FavoriteFragment) top;
            // The loading view turning GONE is the signal that the list has been filled.
            return fragment[0].binding.loadingView.getVisibility() == View.GONE;
        });
        return fragment[0].binding.recyclerView;
    }

    @Test
    public void homeIconSavesAndRemovesAFavourite() throws Exception {
        MainActivity activity = app.start();
        RecyclerView list = app.waitForRows(activity, R.id.rv_popular_list, 10);
        // Tapping row 1 twice must first store the song and then remove it from the database.
        FavoriteModel song = tapFavorite(list, 1);
        assertTrue(new FavoriteRepository().isFavorite(activity, song.videoid).subscribeOn(Schedulers.io()).blockingFirst());
        tapFavorite(list, 1);
        assertFalse(new FavoriteRepository().isFavorite(activity, song.videoid).subscribeOn(Schedulers.io()).blockingFirst());
    }

    @Test
    public void favoritesScreenListsNewestFirstAndRemovesToEmpty() throws Exception {
        MainActivity activity = app.start();
        RecyclerView home = app.waitForRows(activity, R.id.rv_popular_list, 10);
        FavoriteModel first = tapFavorite(home, 0);
        // Rows 0 and 2 are saved in that order. second is the later save, so it must head the
        // newest-first favourites list.
        FavoriteModel second = tapFavorite(home, 2);
        FavoriteFragment fragment;
        RecyclerView list = openFavorites(activity);
        assertEquals(2, items(list).size());
        assertEquals(second.videoid, ((FavoriteModel) items(list).get(0)).videoid);
        fragment = (FavoriteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());

        // Removing the top row on the favourites screen leaves only the earlier save, first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_favorite_favorite).performClick();
        app.waitFor("one removed", () -> items(list).size() == 1);
        assertEquals(first.videoid, ((FavoriteModel) items(list).get(0)).videoid);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_favorite_favorite).performClick();
        // After the last removal the empty view becomes visible and the adapter list is empty.
        app.waitFor("empty view", () -> fragment.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, items(list).size());
    }

    @Test
    public void favoritesScreenIconRemovesASongUnsavedInItsDetail() throws Exception {
        MainActivity activity = app.start();
        RecyclerView home = app.waitForRows(activity, R.id.rv_popular_list, 10);
        tapFavorite(home, 0);
        tapFavorite(home, 2);
        RecyclerView list = openFavorites(activity);
        FavoriteModel song = (FavoriteModel) items(list).get(0);
        // Opens the detail screen for the newest saved song.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(200);
        ItemDetailFragment detail = (ItemDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
        app.waitFor("favourite checked", () -> Boolean.TRUE.equals(detail.favorite.getFavoriteState().getValue()));
        detail.binding.favButton.performClick();
        app.waitFor("unsaved", () -> Boolean.FALSE.equals(detail.favorite.getFavoriteState().getValue()));
        detail.binding.backButton.performClick();
        app.idle(200);

        // The favourites row still shows the song that was just unsaved in the detail screen. Its
        // heart must remove the row rather than save the song again, and the database must still
        // not hold it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_favorite_favorite).performClick();
        app.waitFor("row removed", () -> items(list).size() == 1);
        app.idle(500);
        assertFalse(new FavoriteRepository().isFavorite(activity, song.videoid).subscribeOn(Schedulers.io()).blockingFirst());
        // Leaving and reopening the screen reloads from the database, so only the other song
        // remains.
        activity.onBackPressed();
        app.idle(200);
        assertEquals(1, items(openFavorites(activity)).size());
    }

    @Test
    public void favouritesStayAfterARestart() throws Exception {
        MainActivity activity = app.start();
        FavoriteModel song = tapFavorite(app.waitForRows(activity, R.id.rv_popular_list, 10), 4);
        // Pausing, stopping and destroying the activity before a fresh start shows the favourite
        // comes from storage, not from objects in memory.
        app.controller.pause().stop().destroy();
        activity = app.start();
        RecyclerView list = openFavorites(activity);
        assertEquals(1, items(list).size());
        assertEquals(song.getTitle(), ((FavoriteModel) items(list).get(0)).getTitle());
    }
}
