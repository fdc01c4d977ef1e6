/*
 * Forwards the text to the controller only once each change is done. The before and during
 * callbacks are left empty on purpose.
 */
package app.favorite

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands each finished text change to the controller.
 */
class InputTextWatcher(private val controller: InputController) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        controller.onTextChanged(s)
    }
}
