/*
 * Handles the search keyboard action. For IME_ACTION_SEARCH it opens a SearchFragment built from
 * the controller's trimmed text on top of the main content, then hides the soft keyboard from
 * whichever view has focus. It always returns false, so the EditText still does its default
 * handling.
 */
package app.favorite;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.playback.PlaybackManager;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final InputController controller;

    public SearchEditorActionListener(InputController inputController) {
        this.controller = inputController;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            PlaybackManager fragmentInteraction = this.controller.owner.getFragmentInteraction();
            SearchFragment searchResult = SearchFragment.newInstance(this.controller.getTrimmedText());
            ((MainActivityController) fragmentInteraction).replaceFragment(searchResult);
            Activity activity = this.controller.owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            View currentFocus = activity.getCurrentFocus();
            // With no focused view there is no window token to pass, so the keyboard is left as it
            // is.
            if (currentFocus != null) {
                Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // A service of another type is treated as absent rather than cast.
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
