package app.favorite.dialog

import androidx.fragment.app.DialogFragment
import app.favorite.MainActivityController

/**
 * A notice shown in the contents container; nothing opens it yet.
 */
class NoticeDialogFragment : DialogFragment() {
    var controller: MainActivityController? = null
}
