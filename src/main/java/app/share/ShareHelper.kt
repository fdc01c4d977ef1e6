/*
 * Stores booleans in the app's private preferences and opens a share chooser for a text message.
 * shareMessage finds every activity that accepts a plain-text ACTION_SEND and builds one explicit
 * intent per target carrying the message. The intents are ordered in three passes, and a chooser
 * is started from them. The return value is a code for how far it got.
 */
package app.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Parcelable
import com.liketrotsong.oldpopsongbesthit.R

object ShareHelper {

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("app", Context.MODE_PRIVATE)

    fun put(preferences: SharedPreferences, key: String, value: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).apply()
    }

    // Returns 0 when no share target exists, 1 when no intent was built, 2 when the chooser was shown.
    fun shareMessage(context: Context, shareMsg: String): Int {

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        // Flags 0 means no filter. Each ResolveInfo is one activity that can take the message.
        val resInfo = context.packageManager.queryIntentActivities(shareIntent, 0)
        if (resInfo.isEmpty()) return 0

        val targetedShareIntents = ArrayList<Intent>()

        // KakaoTalk first, then KakaoStory, then all other targets
        for (resolveInfo in resInfo) {

            val packageName = resolveInfo.activityInfo.packageName

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"

            if (packageName == "com.kakao.talk") {

                val componentName = ComponentName(packageName, resolveInfo.activityInfo.name)

                intent.putExtra(Intent.EXTRA_TEXT, shareMsg)
                intent.component = componentName
                intent.`package` = packageName
                targetedShareIntents.add(intent)
            }
        }

        for (resolveInfo in resInfo) {

            val packageName = resolveInfo.activityInfo.packageName

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"

            if (packageName == "com.kakao.story") {

                val componentName = ComponentName(packageName, resolveInfo.activityInfo.name)

                intent.putExtra(Intent.EXTRA_TEXT, shareMsg)
                intent.component = componentName
                intent.`package` = packageName
                targetedShareIntents.add(intent)
            }
        }

        for (resolveInfo in resInfo) {

            val packageName = resolveInfo.activityInfo.packageName

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"

            if (packageName != "com.kakao.talk" && packageName != "com.kakao.story") {

                // Setting both component and package pins the intent to this exact activity, so
                // the chooser lists it as its own entry.
                val componentName = ComponentName(packageName, resolveInfo.activityInfo.name)

                intent.putExtra(Intent.EXTRA_TEXT, shareMsg)
                intent.component = componentName
                intent.`package` = packageName
                targetedShareIntents.add(intent)
            }
        }

        if (targetedShareIntents.isEmpty()) return 1

        // The first built intent becomes the chooser's main intent. The rest go in as initial
        // intents, in the order built above, so each target is listed once.
        val chooserIntent = Intent.createChooser(targetedShareIntents.removeAt(0), context.getString(R.string.label_common_1))
        // Example: targets found as mail, com.kakao.story and com.kakao.talk are built as talk,
        // story, mail. Talk becomes the main intent; story and mail become the initial intents.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())

        context.startActivity(chooserIntent)

        return 2
    }
}
