/*
 * Checks the data binding mapper. Every layout must inflate into its expected binding class, and
 * that binding must be stored on its root view. The mapper must reject views whose tag is wrong or
 * missing, return null for ids that are not layouts and for an empty view array, and report one
 * dependency mapper.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.*;

import com.liketrotsong.oldpopsongbesthit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {
    /**
     * Inflation goes through the app theme, so the layouts are built as the app builds them.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    private final AppDataBinderMapper mapper = new AppDataBinderMapper();

    @Test
    public void eachLayoutInflatesIntoItsBinding() {
        // Each entry pairs a layout with the binding class it must produce.
        // fragment_finish_dialog, for example, maps to ItemBindingImpl.
        Object[][] layouts = {
            {R.layout.activity_main, MainActivityBindingImpl.class}, {R.layout.fragment_favorite, FavoriteListBindingImpl.class},
            {R.layout.fragment_finish_dialog, ItemBindingImpl.class}, {R.layout.fragment_input, SearchBindingImpl.class},
            {R.layout.fragment_player, PlayerBindingImpl.class}, {R.layout.fragment_policy_dialog, PolicyDialogBindingImpl.class},
            {R.layout.fragment_popular, PopularBindingImpl.class}, {R.layout.fragment_rating1_dialog, Rating1DialogBindingImpl.class},
            {R.layout.fragment_rating2_dialog, Rating2DialogBindingImpl.class}, {R.layout.fragment_search, SearchScreenBindingImpl.class},
            {R.layout.item_favorite, ItemFavoriteBindingImpl.class}, {R.layout.item_play, ItemPlayBindingImpl.class},
            {R.layout.item_playing, ItemPlayingBindingImpl.class}};
        for (Object[] layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
            // The binding must be stored under the dataBinding id on its root view.
            assertEquals(binding, binding.getRoot().getTag(R.id.dataBinding));
        }
    }

    @Test
    public void wrongOrMissingTagsAndUnknownLayouts() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag names item_play, but item_playing is requested, so the mapper must throw. The
        // message names both the layout and the tag received.
        view.setTag("layout/item_play_0");
        try {
            mapper.getDataBinder(null, view, R.layout.item_playing);
            fail("wrong tag accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for item_playing is invalid. Received: layout/item_play_0", expected.getMessage());
        }
        view.setTag(null);
        // The null entry checks the single-view call, and {view} checks the view-array call. Both
        // must reject the untagged view with the same message.
        for (View[] views : new View[][] {null, {view}}) {
            try {
                if (views == null) mapper.getDataBinder(null, view, R.layout.item_play);
                else mapper.getDataBinder(null, views, R.layout.item_play);
                fail("untagged view accepted");
            } catch (RuntimeException expected) {
                assertEquals("view must have a tag", expected.getMessage());
            }
        }
        // A menu id is not a layout, so no binder is returned.
        assertNull(mapper.getDataBinder(null, view, R.menu.bottomappbar_menu));
        // An empty view array gives null rather than an error.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_play));
        // Only the base adapters mapper is listed as a dependency.
        assertEquals(1, mapper.collectDependencies().size());
        assertTrue(mapper.collectDependencies().get(0) instanceof DataBinderMapperImpl);
    }
}
