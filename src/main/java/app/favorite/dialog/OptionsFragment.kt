package app.favorite.dialog

import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/**
 * The options screen; nothing opens it yet.
 */
class OptionsFragment : Fragment() {
    var optionsHelper: SharedPreferences? = null
}
