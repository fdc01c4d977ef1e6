/*
 * Robolectric tests that the main activity opens on the home screen with its rating and search
 * menu items, and that a rotation keeps both the home list and an opened detail screen. Each test
 * starts the activity through AppRule and waits with the rule's idle or waitForRows before reading
 * fragments and adapters.
 */
package com.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import app.AppRule;
import app.favorite.HomeFragment;
import app.favorite.ItemDetailFragment;

import com.liketrotsong.oldpopsongbesthit.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void startShowsHomeWithBothMenuItems() {
        MainActivity activity = app.start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container) instanceof HomeFragment);
        Menu menu = MainActivity.getMenu(activity);
        assertNotNull(menu.findItem(R.id.app_bar_rating));
        assertNotNull(menu.findItem(R.id.app_bar_search));
    }

    private void rotate(MainActivity activity) {
        // Copies the current configuration so only the orientation differs: landscape becomes
        // portrait, and portrait or an undefined orientation becomes landscape.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = config.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        app.controller.configurationChange(config);
        app.idle(200);
    }

    @Test
    public void rotationKeepsTheHomeAndDetailScreens() throws Exception {
        MainActivity activity = app.start();
        RecyclerView home = app.waitForRows(activity, R.id.rv_popular_list, 10);
        rotate(activity);
        // assertSame needs the change delivered to the existing activity; if Robolectric recreated
        // it instead, the controller would hold a new instance.
        assertSame(activity, app.controller.get());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container) instanceof HomeFragment);
        assertEquals(10, home.getAdapter().getItemCount());

        // Opens the second row (adapter position 1), which the detail checks after the second
        // rotation expect to still be current.
        home.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(200);
        rotate(activity);
        ItemDetailFragment detail = (ItemDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
        // The detail adapter must still hold all 10 home rows after rotating.
        assertEquals(10, detail.adapter.getItemCount());
        assertEquals(1, detail.adapter.currentPosition);
    }
}
