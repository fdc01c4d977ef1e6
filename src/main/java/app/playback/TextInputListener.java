package app.playback;

import android.text.Editable;

/**
 * What the search input screen asks of its controller.
 */
public interface TextInputListener {
    String getTrimmedText();

    void updateHint(boolean hasFocus);

    void setClearButtonVisible(boolean visible);

    void clearText();

    void clearFocus();

    void onTextChanged(Editable s);
}
