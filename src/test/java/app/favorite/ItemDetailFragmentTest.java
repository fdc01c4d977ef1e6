/*
 * Checks the song detail screen, reached either from the home list or from the bottom bar state's
 * showDataSet. open passes a song list and a start position to that state and returns the fragment
 * then in the content container. key7 reads the KEY_7 preference, which the tests expect to hold
 * the title of the song currently shown. The tests cover row selection, the favourite toggle and
 * its tint, sharing, back navigation, empty titles, rejection of null models by
 * ItemActionListener, and the pager used when the detail preference is off.
 */
package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.AppRule;
import app.database.repository.FavoriteRepository;
import app.favorite.pager.PagerFragment;
import app.model.FavoriteModel;
import app.share.ShareHelper;
import app.ui.base.BaseAdapter;
import app.util.helper.StateHelper;

import com.liketrotsong.oldpopsongbesthit.R;
import com.view.MainActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailFragmentTest {
    @Rule
    public final AppRule app = new AppRule();

    private static String key7(MainActivity activity) {
        // Returns null when the key has never been written.
        return ShareHelper.INSTANCE.getPreferences(activity).getString("KEY_7", null);
    }

    private ItemDetailFragment open(MainActivity activity, ArrayList<FavoriteModel> songs, int position) {
        activity.getBottomBarState().showDataSet(songs, position);
        // idle(200) lets the fragment transaction and its first bind run before the container is
        // queried.
        app.idle(200);
        return (ItemDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
    }

    private static int tint(MainActivity activity, int colorId) {
        // Resolves a color resource to its int so a PorterDuffColorFilter can be built for
        // comparison.
        return activity.getColor(colorId);
    }

    @Test
    public void tappedSongOpensDetailThatFollowsTheChosenRow() throws Exception {
        MainActivity activity = app.start();
        RecyclerView home = app.waitForRows(activity, R.id.rv_popular_list, 10);
        home.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.idle(200);
        ItemDetailFragment detail = (ItemDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
        FavoriteModel third = (FavoriteModel) ((BaseAdapter<?>) home.getAdapter()).getItems().get(2);
        // Tapping home row 2 opens the detail with that song's title, sets adapter currentPosition
        // to 2 and sets KEY_7 to the same title.
        assertEquals(third.getTitle(), detail.binding.titleView.getText().toString());
        assertEquals(2, detail.adapter.currentPosition);
        assertEquals(third.getTitle(), key7(activity));
        // The favourite state is null until the repository check completes, so waiting for any
        // value keeps the tint from being read too early.
        app.waitFor("favourite checked", () -> detail.favorite.getFavoriteState().getValue() != null);
        // An unsaved current song tints the toggle icon color_ffffff with SRC_IN, and a saved one
        // tints it color_ab7bf1.
        assertEquals(new PorterDuffColorFilter(tint(activity, R.color.color_ffffff), PorterDuff.Mode.SRC_IN),
                detail.binding.toggleIcon.getColorFilter());

        // Scrolling first makes the view holder at position 4 exist, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        detail.binding.recyclerView.scrollToPosition(4);
        app.idle(50);
        detail.binding.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        app.idle(100);
        FavoriteModel fifth = detail.adapter.getItems().get(4);
        assertEquals(fifth.getTitle(), detail.binding.titleView.getText().toString());
        assertEquals(4, detail.adapter.currentPosition);
        // Choosing row 4 moves the title, currentPosition, the row's selected state and KEY_7 to
        // the fifth song.
        assertTrue(detail.binding.recyclerView.findViewHolderForAdapterPosition(4).itemView.isSelected());
        assertEquals(fifth.getTitle(), key7(activity));

        detail.binding.favButton.performClick();
        app.waitFor("saved", () -> Boolean.TRUE.equals(detail.favorite.getFavoriteState().getValue()));
        assertEquals(new PorterDuffColorFilter(tint(activity, R.color.color_ab7bf1), PorterDuff.Mode.SRC_IN),
                detail.binding.toggleIcon.getColorFilter());
        assertTrue(new FavoriteRepository().isFavorite(activity, fifth.videoid).subscribeOn(Schedulers.io()).blockingFirst());

        // Registers one text/plain ACTION_SEND target so the share button has an app to offer.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "some.messenger";
        target.activityInfo.name = "some.messenger.Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        detail.binding.shareButton.performClick();
        // The share button starts a chooser whose wrapped intent carries text ending in watch?v=
        // followed by the current videoid.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("watch?v=" + fifth.videoid));

        // The back button leaves the detail and returns to HomeFragment.
        detail.binding.backButton.performClick();
        app.idle(0);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container) instanceof HomeFragment);
    }

    @Test
    public void headerShowsAndTogglesOnlyTheCurrentSong() throws Exception {
        MainActivity activity = app.start();
        app.waitForRows(activity, R.id.rv_popular_list, 10).findViewHolderForAdapterPosition(2).itemView.performClick();
        app.idle(200);
        ItemDetailFragment detail = (ItemDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
        app.waitFor("favourite checked", () -> detail.favorite.getFavoriteState().getValue() != null);
        FavoriteModel current = detail.adapter.getItems().get(2);
        FavoriteModel other = detail.adapter.getItems().get(6);
        detail.binding.recyclerView.scrollToPosition(6);
        app.idle(50);
        // Hearts the row at position 6, which is not the current song at position 2.
        detail.binding.recyclerView.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_item_playing_favorite).performClick();
        app.waitFor("other row saved", other::getFavorite);
        app.idle(500);
        // The header tint stays color_ffffff, so saving another row does not change the current
        // song's header.
        assertEquals(new PorterDuffColorFilter(tint(activity, R.color.color_ffffff), PorterDuff.Mode.SRC_IN),
                detail.binding.toggleIcon.getColorFilter());

        // The header button then saves the current song as well, and both ids end up stored.
        detail.binding.favButton.performClick();
        app.waitFor("current saved", () -> Boolean.TRUE.equals(detail.favorite.getFavoriteState().getValue()));
        assertEquals(new PorterDuffColorFilter(tint(activity, R.color.color_ab7bf1), PorterDuff.Mode.SRC_IN),
                detail.binding.toggleIcon.getColorFilter());
        assertTrue(new FavoriteRepository().isFavorite(activity, current.videoid).subscribeOn(Schedulers.io()).blockingFirst());
        assertTrue(new FavoriteRepository().isFavorite(activity, other.videoid).subscribeOn(Schedulers.io()).blockingFirst());
    }

    @Test
    public void emptyTitleIsStoredAsEmpty() {
        MainActivity activity = app.start();
        ArrayList<FavoriteModel> songs = new ArrayList<>();
        // Opening position 0 and then position 1 shows that an empty title overwrites KEY_7 with
        // an empty string rather than leaving the previous title in place.
        songs.add(new FavoriteModel("a1", "1", "First", "t", 100L));
        songs.add(new FavoriteModel("b2", "1", "", "t", 100L));
        open(activity, songs, 0);
        assertEquals("First", key7(activity));
        ItemDetailFragment detail = open(activity, songs, 1);
        assertEquals("", key7(activity));
        assertEquals("", detail.binding.titleView.getText().toString());
    }

    @Test
    public void itemActionsRejectANullModel() {
        MainActivity activity = app.start();
        ArrayList<FavoriteModel> songs = new ArrayList<>();
        songs.add(new FavoriteModel("a1", "1", "First", "t", 100L));
        // The listener is built on a real, opened detail fragment, so only the null model can
        // cause the failure.
        ItemActionListener listener = new ItemActionListener(open(activity, songs, 0));
        for (int i = 0; i < 2; i++) {
            try {
                // i = 0 checks onItemInserted and i = 1 checks onItemRemoved. Each must throw a
                // NullPointerException whose message mentions model.
                if (i == 0) listener.onItemInserted(0, null); else listener.onItemRemoved(0, null);
                fail("null model accepted");
            } catch (NullPointerException expected) {
                assertTrue(expected.getMessage().contains("model"));
            }
        }
    }

    @Test
    public void withTheDetailScreenOffTheSongsOpenInThePager() {
        MainActivity activity = app.start();
        // Turning KEY_DETAIL off in the preferences makes showDataSet open PagerFragment instead
        // of the detail screen.
        ShareHelper.INSTANCE.put(ShareHelper.INSTANCE.getPreferences(activity), StateHelper.KEY_DETAIL, false);
        ArrayList<FavoriteModel> songs = new ArrayList<>();
        // Each title is also used as the song's videoid.
        for (String title : new String[] {"One", "Two", "Three"}) songs.add(new FavoriteModel(title, "1", title, "t", 100L));
        activity.getBottomBarState().showDataSet(songs, 2);
        app.idle(200);
        PagerFragment pager = (PagerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
        ViewPager2 pages = (ViewPager2) pager.requireView();
        // The pager holds all three songs and opens at the requested index 2.
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(2, pages.getCurrentItem());
    }
}
