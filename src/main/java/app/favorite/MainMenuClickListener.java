/*
 * On a click, opens the link returned by the activity's Firebase handler through LinkHelper, with
 * the activity as context; the clicked view is ignored.
 */
package app.favorite;

import android.view.View;

import app.util.LinkHelper;

import com.view.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        LinkHelper.open(activity, MainActivity.getFirebaseHandler(activity).getLink());
    }
}
