package app.favorite;

import android.view.View;

/**
 * Forwards focus changes so the hint follows whether the input has focus.
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final InputController fragment;

    public InputFocusListener(InputController inputController) {
        this.fragment = inputController;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.fragment.updateHint(z);
    }
}
