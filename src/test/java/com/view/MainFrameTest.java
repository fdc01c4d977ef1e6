/*
 * Robolectric tests of how the main activity's frame follows the screen on top: the bottom app
 * bar, bottom space, floating action button and menu items, back presses per screen, the exit
 * dialog's buttons, the FAB starting playback, the navigation icon's link, the splash view and an
 * offline start. Screens are added to the contents container on the back stack, and each step
 * waits with AppRule.idle before the assertions read views through MainActivity's static
 * accessors.
 */
package com.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.AppRule;
import app.databinding.ItemBindingImpl;
import app.databinding.MainActivityBinding;
import app.favorite.FavoriteFragment;
import app.favorite.HomeFragment;
import app.favorite.ItemDetailFragment;
import app.favorite.PlaylistFragment;
import app.favorite.RecentFragment;
import app.favorite.dialog.ExitDialog;
import app.favorite.dialog.NoticeDialogFragment;
import app.search.MainPresenter;
import app.share.ShareHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.liketrotsong.oldpopsongbesthit.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainFrameTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * findFragmentById gives the fragment added to the container most recently, so after push this
     * is the pushed screen.
     */
    private static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
    }

    private void push(MainActivity activity, Fragment fragment) {
        // Adds rather than replaces and records a back-stack entry, so one back press pops the
        // screen and the home stays underneath; the commit is asynchronous, hence the wait.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_contents_container, fragment).addToBackStack(null).commit();
        app.idle(250);
    }

    /**
     * visibility applies to both the app bar and the bottom space, and the FAB must be shown
     * exactly when they are visible; a negative fabMode skips the alignment check. Home is
     * (VISIBLE, true, 0): both menu items shown and the FAB centred (BottomAppBar mode 0), while
     * other screens use mode 1, end-aligned.
     */
    private static void assertBar(MainActivity activity, int visibility, boolean menu, int fabMode) {
        MainActivityBinding binding = MainActivity.getBinding(activity);
        Menu items = MainActivity.getMenu(activity);
        assertEquals(visibility, binding.appBar.getVisibility());
        assertEquals(visibility, binding.bottomSpace.getVisibility());
        assertEquals(visibility == View.VISIBLE, binding.fab.isOrWillBeShown());
        assertEquals(menu, items.findItem(R.id.app_bar_rating).isVisible());
        assertEquals(menu, items.findItem(R.id.app_bar_search).isVisible());
        if (fabMode >= 0) assertEquals(fabMode, binding.appBar.getFabAlignmentMode());
    }

    @Test
    public void barFollowsTheScreen() {
        MainActivity activity = app.start();
        // Calls the handler directly with the rating item, which must open FavoriteFragment.
        activity.onOptionsItemSelected(MainActivity.getMenu(activity).findItem(R.id.app_bar_rating));
        app.idle(250);
        assertTrue(top(activity) instanceof FavoriteFragment);
        assertBar(activity, View.VISIBLE, false, 1);
        activity.onBackPressed();
        app.idle(250);
        assertTrue(top(activity) instanceof HomeFragment);
        assertBar(activity, View.VISIBLE, true, 0);
        activity.onOptionsItemSelected(MainActivity.getMenu(activity).findItem(R.id.app_bar_search));
        app.idle(250);
        // The search screen hides the bar, bottom space and FAB, so alignment is not checked (-1).
        assertBar(activity, View.GONE, false, -1);
        // Pushing a playlist over the search screen must bring the bar back with the menu hidden
        // and the FAB at the end.
        push(activity, new PlaylistFragment());
        assertBar(activity, View.VISIBLE, false, 1);
    }

    @Test
    public void backPressPerScreen() {
        MainActivity activity = app.start();
        // Zeroing the status-bar colour first lets the later check prove that backing out of the
        // notice screen set color_statusbar.
        activity.getWindow().setStatusBarColor(0);
        push(activity, new NoticeDialogFragment());
        activity.onBackPressed();
        app.idle(0);
        assertEquals(activity.getColor(R.color.color_statusbar), activity.getWindow().getStatusBarColor());
        // KEY_6 is read with default true, so false shows that the back press stored false.
        assertFalse(ShareHelper.INSTANCE.getPreferences(activity).getBoolean("KEY_6", true));
        assertTrue(top(activity) instanceof HomeFragment);
        // Each of the three screens is pushed and popped in turn; each time the home must return
        // with the full bar (visible, menu shown, FAB centred).
        for (Fragment screen : new Fragment[] {new PlaylistFragment(), new RecentFragment(), new FavoriteFragment()}) {
            push(activity, screen);
            activity.onBackPressed();
            app.idle(250);
            assertTrue(top(activity) instanceof HomeFragment);
            assertBar(activity, View.VISIBLE, true, 0);
        }
        assertEquals(0, activity.getBottomBarState().selectedTab);
        // With only the home left, a back press must show the exit dialog and keep the home in the
        // container.
        activity.onBackPressed();
        app.idle(0);
        assertTrue(top(activity) instanceof HomeFragment);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ExitDialog.TAG_DIALOG));
    }

    @Test
    public void exitDialogClosesOrLeaves() {
        MainActivity activity = app.start();
        // Each pass opens the dialog with a back press and clicks one of its four views (root,
        // close button, then the two bound views); every click must dismiss the dialog, and only
        // slot 3 must finish the activity.
        for (int slot = 0; slot < 4; slot++) {
            activity.onBackPressed();
            app.idle(0);
            ExitDialog dialog = (ExitDialog) activity.getSupportFragmentManager().findFragmentByTag(ExitDialog.TAG_DIALOG);
            // The generated binding is read from the dialog root's R.id.dataBinding tag and cast
            // to ItemBindingImpl to reach its bound views.
            ItemBindingImpl binding = (ItemBindingImpl) dialog.requireView().getTag(R.id.dataBinding);
            View[] views = {binding.mboundView0, binding.closeButton, binding.mboundView2, binding.mboundView3};
            views[slot].performClick();
            app.idle(0);
            assertNull(activity.getSupportFragmentManager().findFragmentByTag(ExitDialog.TAG_DIALOG));
            assertEquals(slot == 3, activity.isFinishing());
        }
    }

    @Test
    public void fabPlaysTheHomeListFromItsFirstSong() throws Exception {
        MainActivity activity = app.start();
        // Waits for 10 home rows so the FAB has a list to play.
        app.waitForRows(activity, R.id.rv_popular_list, 10);
        MainActivity.getBinding(activity).fab.performClick();
        app.idle(200);
        ItemDetailFragment detail = (ItemDetailFragment) top(activity);
        // Position 0 means playback starts from the first song of the list.
        assertEquals(0, detail.viewModel.currentPosition);
    }

    @Test
    public void navigationIconOpensTheRemoteLink() {
        MainActivity activity = app.start();
        // The test treats the app bar's first child as its navigation icon.
        MainActivity.getBinding(activity).appBar.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The started view intent must carry the Firebase handler's link as its data.
        assertEquals(MainActivity.getFirebaseHandler(activity).getLink(), intent.getDataString());
    }

    @Test
    public void splashShowsThenHidesAndAPauseOwesARefresh() throws Exception {
        // Builds its own controller with setup() instead of app.start and stores it in the rule,
        // so the splash is checked while it is still showing.
        app.controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.controller.get();
        app.idle(0);
        View splash = MainActivity.getBinding(activity).splashView;
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Setup must already have recorded a "MainActivity" screen in analytics.
        assertTrue(FirebaseAnalytics.getInstance(activity).screens.contains("MainActivity"));
        // Reflection reads the private presenter field "main" to reach its controller.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("main");
        field.setAccessible(true);
        MainPresenter.Controller controller = ((MainPresenter) field.get(activity)).getController();
        // A pause must leave a refresh pending, and the following resume must clear it.
        app.controller.pause();
        assertTrue(controller.getPending());
        app.controller.resume();
        assertFalse(controller.getPending());
        // After 1500 ms the splash must be gone and the activity still running.
        app.idle(1500);
        assertEquals(View.GONE, splash.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineStartFinishesWithTheToast() {
        app.controller = Robolectric.buildActivity(MainActivity.class).setup();
        ConnectivityManager manager = (ConnectivityManager) app.controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before the start check runs.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.idle(1500);
        assertTrue(app.controller.get().isFinishing());
        // Going offline must finish the activity and show label_common_2 as the latest toast.
        assertEquals(app.controller.get().getString(R.string.label_common_2), ShadowToast.getTextOfLatestToast());
    }
}
