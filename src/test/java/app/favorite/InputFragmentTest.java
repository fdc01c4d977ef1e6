/*
 * Tests the search input screen, which is opened from the app-bar search item before each test.
 * openSearch keeps the activity, the InputFragment then filling the content container and its
 * SearchBinding. top re-reads whatever fragment currently fills that container, so tests detect
 * navigation by its type. The tests cover submitting through the keyboard action or the voice
 * icon, text trimming, text size, hint and clear-icon changes, and the two-step back behaviour.
 */
package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.AppRule;
import app.databinding.SearchBinding;
import app.model.FavoriteModel;
import app.ui.base.BaseAdapter;

import com.liketrotsong.oldpopsongbesthit.R;
import com.view.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputFragmentTest {
    @Rule
    public final AppRule app = new AppRule();
    private MainActivity activity;
    private InputFragment input;
    private SearchBinding binding;

    @Before
    public void openSearch() {
        activity = app.start();
        activity.onOptionsItemSelected(MainActivity.getMenu(activity).findItem(R.id.app_bar_search));
        // idle(0) runs pending main-looper work so the fragment transaction is committed before
        // top is read.
        app.idle(0);
        input = (InputFragment) top();
        binding = InputFragment.getBinding(input);
    }

    private Object top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
    }

    private float dip(float value) {
        // Converts dp to pixels with the current display metrics, because getTextSize reports
        // pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void searchActionShowsResultsForTheQuery() throws Exception {
        // The app bar stays hidden while the search input is shown.
        assertEquals(View.GONE, MainActivity.getBinding(activity).appBar.getVisibility());
        // The surrounding spaces are dropped, so the results fragment receives love as its param1.
        binding.searchInput.setText(" love ");
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.idle(0);
        SearchFragment results = (SearchFragment) top();
        assertEquals("love", results.param1);
        RecyclerView list = app.waitForRows(activity, R.id.rv_search_list, 5);
        for (Object item : ((BaseAdapter<?>) list.getAdapter()).getItems()) {
            // Every result title must contain the query, compared in lower case.
            assertTrue(((FavoriteModel) item).getTitle().toLowerCase().contains("love"));
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(200);
        assertTrue(top() instanceof ItemDetailFragment);
    }

    @Test
    public void trimmedTextDropsSpacesAndNoBreakSpaces() {
        // U+00A0 no-break spaces are trimmed like ordinary ones, while the single inner space is
        // kept, giving old pop. Text made only of such spaces trims to an empty string.
        binding.searchInput.setText("\u00a0  old pop \u00a0 ");
        assertEquals("old pop", ((InputController) input.controller).getTrimmedText());
        binding.searchInput.setText(" \u00a0 ");
        assertEquals("", ((InputController) input.controller).getTrimmedText());
    }

    @Test
    public void submitWithEmptyTextDoesNothing() {
        binding.searchInput.setText("   ");
        // With only spaces typed, the voice-icon submit does nothing and the input fragment stays
        // on top. With real text it opens SearchFragment with that query.
        binding.voiceIcon.performClick();
        app.idle(0);
        assertSame(input, top());
        binding.searchInput.setText("summer");
        binding.voiceIcon.performClick();
        app.idle(0);
        assertEquals("summer", ((SearchFragment) top()).param1);
    }

    @Test
    public void typingFocusAndClearIconFollowTheText() {
        EditText edit = binding.searchInput;
        edit.setText("x");
        // The text size is 18dp while there is text and 14dp when it is empty. The clear icon is
        // visible only when there is text.
        assertEquals(dip(18), edit.getTextSize(), 0.01);
        assertEquals(View.VISIBLE, binding.clearIcon.getVisibility());
        edit.setText("");
        assertEquals(dip(14), edit.getTextSize(), 0.01);
        assertEquals(View.GONE, binding.clearIcon.getVisibility());
        edit.requestFocus();
        // Focusing the field clears its hint. The clear icon then empties the text, drops focus
        // and restores the label_input_1 hint.
        assertEquals("", edit.getHint().toString());
        edit.setText("night");
        binding.clearIcon.performClick();
        assertEquals("", edit.getText().toString());
        assertFalse(edit.hasFocus());
        assertEquals(activity.getString(R.string.label_input_1), edit.getHint().toString());
    }

    @Test
    public void backFirstReleasesFocusThenLeaves() {
        binding.searchInput.setText("love");
        binding.searchInput.requestFocus();
        // With focus held, the first back press only clears the text and focus and stays on the
        // input screen. The second press returns to HomeFragment and shows the app bar again.
        activity.onBackPressed();
        app.idle(0);
        assertSame(input, top());
        assertEquals("", binding.searchInput.getText().toString());
        assertFalse(binding.searchInput.hasFocus());
        activity.onBackPressed();
        app.idle(0);
        assertTrue(top() instanceof HomeFragment);
        assertEquals(View.VISIBLE, MainActivity.getBinding(activity).appBar.getVisibility());
    }
}
