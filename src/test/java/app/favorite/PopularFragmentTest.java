/*
 * Checks that the home list shows a first page of ten songs and that scrolling far down appends a
 * second page of ten different songs.
 */
package app.favorite;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.AppRule;
import app.model.FavoriteModel;
import app.ui.base.BaseAdapter;

import com.liketrotsong.oldpopsongbesthit.R;
import com.view.MainActivity;

import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopularFragmentTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void homeListsFirstPageAndScrollAppendsTheNext() throws Exception {
        MainActivity activity = app.start();
        RecyclerView list = app.waitForRows(activity, R.id.rv_popular_list, 10);
        assertEquals(10, list.getAdapter().getItemCount());
        // A scroll of 100000 pixels goes past the last row, which starts the load of the next
        // page.
        list.scrollBy(0, 100000);
        app.waitForRows(activity, R.id.rv_popular_list, 20);
        BaseAdapter<?> adapter = (BaseAdapter<?>) list.getAdapter();
        HashSet<String> ids = new HashSet<>();
        // Collecting the videoids into a set shows the 20 rows are 20 distinct songs, so the
        // second page did not repeat the first.
        for (Object item : adapter.getItems()) ids.add(((FavoriteModel) item).videoid);
        assertEquals(20, ids.size());
        assertEquals(20, adapter.getItemCount());
    }
}
