package app.favorite;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.playback.PlaybackManager;

import f.d.b.g_2;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final InputController fragment;

    public SearchEditorActionListener(InputController inputController) {
        this.fragment = inputController;
    }

    /**
     * Only the search action opens results and hides the keyboard. Returning false in every case
     * lets the editor's default handling run as well.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            PlaybackManager fragmentInteraction = this.fragment.owner.getFragmentInteraction();
            SearchFragment searchResult = SearchFragment.newInstance(this.fragment.getTrimmedText());
            ((MainActivityController) fragmentInteraction).replaceFragment(searchResult);
            // The keyboard is hidden only when some view holds focus and the input method service
            // is available. Otherwise nothing more happens.
            Activity activity = this.fragment.owner.D();
            g_2.a(activity, "requireActivity()");
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                Object systemService = activity.getSystemService("input_method");
                if (!(systemService instanceof InputMethodManager)) {
                    systemService = null;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        return false;
    }
}
