package app.util.helper

import android.app.Activity
import app.share.ShareHelper

/**
 * Whether a song opens in the detail screen (the default) or in the pager.
 */
object StateHelper {
    const val KEY_DETAIL = "KEY_DETAIL"

    fun isEnabled(activity: Activity): Boolean =
        ShareHelper.getPreferences(activity).getBoolean(KEY_DETAIL, true)
}
