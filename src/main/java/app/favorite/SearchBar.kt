package app.favorite

import android.widget.EditText

/**
 * The search input as the activity's back press sees it.
 */
interface SearchBar {
    fun editText(): EditText

    fun releaseFocus()
}
