/*
 * Forwards each focus change of the search input to InputController.updateHint, passing whether
 * the view now has focus.
 */
package app.favorite;

import android.view.View;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final InputController controller;

    public InputFocusListener(InputController inputController) {
        this.controller = inputController;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.controller.updateHint(hasFocus);
    }
}
