package app.ui.base

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote settings: whether they are in use, and the link of the navigation icon.
 */
class FirebaseHandler {
    private val config = FirebaseRemoteConfig.getInstance()

    fun isEnabled(): Boolean = config.getBoolean("enabled")

    fun getLink(): String = config.getString("link")
}
