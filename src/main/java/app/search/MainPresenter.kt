package app.search

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import app.search.ui.ActivityHelper
import app.share.ShareHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.view.MainActivity

/**
 * Start-up of the main screen: the splash, the network check, the remote settings and the
 * screen tracking.
 */
class MainPresenter(private val activity: MainActivity) {
    val activityHelper = ActivityHelper()
    val tracker = Tracker()
    val controller = Controller()
    val optionsHelper = ShareHelper.getPreferences(activity)

    /** Shows the splash; a moment later finishes when offline, else hides it. */
    fun refresh() {
        controller.pending = false
        activityHelper.visibility.set(View.VISIBLE)
        Handler(Looper.getMainLooper()).postDelayed({
            activityHelper.finishIfOffline(activity)
            if (!activity.isFinishing) activityHelper.visibility.set(View.GONE)
        }, SPLASH_MILLIS)
    }

    /** Loads the remote settings, then refreshes; pending marks a refresh owed after a pause. */
    inner class Controller {
        var pending = false

        fun load(activity: Activity) {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            refresh()
        }
    }

    /** Hands the screens shown to analytics. */
    class Tracker {
        private var analytics: FirebaseAnalytics? = null

        fun attach(activity: Activity) {
            analytics = FirebaseAnalytics.getInstance(activity)
        }

        fun resume(activity: Activity) {
            analytics?.setCurrentScreen(activity, activity.javaClass.simpleName, null)
        }
    }

    companion object {
        const val SPLASH_MILLIS = 1000L
    }
}
