package com.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import app.AppRule;
import app.favorite.HomeFragment;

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
}
