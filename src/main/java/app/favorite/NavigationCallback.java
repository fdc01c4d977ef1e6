package app.favorite;

import app.playback.NavigationListener;

import com.view.MainActivity;

/**
 * start has no effect; the activity is only stored.
 */
public final class NavigationCallback implements NavigationListener {
    public final MainActivity activity;

    public NavigationCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void start() {
    }
}
