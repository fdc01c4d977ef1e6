/*
 * Drives a search text field for its InputFragment: it trims the text, clears it, and swaps hint,
 * text size and clear-icon visibility as focus and content change. The listener fields are built
 * with this controller. input is lateinit and must be assigned before any method here runs.
 */
package app.favorite

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.playback.TextInputListener
import com.liketrotsong.oldpopsongbesthit.R

class InputController(@JvmField val owner: InputFragment) : TextInputListener {

    @JvmField val editorActionListener: TextView.OnEditorActionListener = SearchEditorActionListener(this)
    lateinit var input: EditText

    @JvmField val focusListener: View.OnFocusChangeListener = InputFocusListener(this)
    @JvmField val textWatcher: TextWatcher = InputTextWatcher(this)

    // Input text with leading and trailing whitespace removed
    override fun getTrimmedText(): String {

        val value = input.text.toString()
        var start = 0
        var end = value.length - 1
        var startFound = false

        while (start <= end) {

            val index = if (!startFound) start else end
            val c = value[index]

            val isWhitespace = Character.isWhitespace(c) || Character.isSpaceChar(c)
            if (!startFound) if (!isWhitespace) startFound = true else start += 1 else if (!isWhitespace) break else end -= 1
        }

        return value.subSequence(start, end + 1).toString()
    }

    override fun updateHint(hasFocus: Boolean) {

        if (hasFocus) {

            input.setHint("")
            setClearButtonVisible(true)

        } else if (!hasFocus) {

            input.setHint(R.string.label_input_1)
            setClearButtonVisible(false)
        }
    }

    override fun setClearButtonVisible(visible: Boolean) {
        if (visible) {
            InputFragment.getBinding(owner).clearIcon.visibility = View.VISIBLE
        } else {
            InputFragment.getBinding(owner).clearIcon.visibility = View.GONE
        }
    }

    override fun clearText() {
        this.input.setText("")
    }

    override fun clearFocus() {
        this.input.clearFocus()
    }

    override fun onTextChanged(s: Editable?) {

        // s must not be null, or !! throws. Empty text gets 14dp and no clear icon; any text gets
        // 18dp and the icon.
        if (s!!.isEmpty()) {

            input.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setClearButtonVisible(false)

        } else {

            input.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setClearButtonVisible(true)
        }
    }
}
