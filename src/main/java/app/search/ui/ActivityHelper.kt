/*
 * Holds an observable visibility value for data binding and two window helpers. One clears the
 * activity window background and the fullscreen flag. The other shows a toast and finishes the
 * activity when no active network is connected.
 */
package app.search.ui

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.ObservableField
import com.liketrotsong.oldpopsongbesthit.R

class ActivityHelper {
    /**
     * MainActivity.onResume reads this value, and only VISIBLE together with a pending controller
     * triggers a refresh. A null value counts as not visible.
     */
    @JvmField val visibility = ObservableField<Int>()

    fun exitFullscreen(activity: Activity) {
        activity.window.setBackgroundDrawable(null)
        activity.window
            .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun finishIfOffline(activity: Activity) {
        val cm = activity
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        // A null active network and a network that is present but not connected are both treated
        // as offline.
        if (netInfo == null || !netInfo.isConnected) {
            Toast.makeText(activity, R.string.label_common_2, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}
