package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class LinkHelper {
    private LinkHelper() {
    }

    /**
     * Opens the link in whatever app views it.
     */
    public static void open(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
