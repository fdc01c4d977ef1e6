package app.favorite;

import app.listener.NavigationHandler;

import com.view.MainActivity;

/**
 * onNavigate has no effect; the activity is only stored.
 */
public final class NavigationCallback implements NavigationHandler {
    public final MainActivity activity;

    public NavigationCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onNavigate() {
    }
}
