/*
 * Carries out requests against MainActivity: it toggles the rating and search menu items, and
 * shows or hides the bottom spacer, app bar and FAB together. It also sets the status bar color
 * and adds fragments to fl_contents_container on the back stack. Two actions are deferred through
 * a Handler on the calling thread's looper: FAB alignment after 200 ms via FabAlignmentRunnable,
 * and opening a data set after 100 ms via FragmentReplaceRunnable. Those runnables read the
 * activity field when they run, so it must still hold a live activity then.
 */
package app.favorite;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.model.FavoriteModel;

import com.liketrotsong.oldpopsongbesthit.R;
import com.view.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityController implements PlaylistHost {
    public final MainActivity activity;

    public MainActivityController(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Shows or hides only the app_bar_rating menu item; true makes it visible.
     */
    public void setNavigationEnabled(boolean visible) {
        MenuItem findItem = MainActivity.getMenu(this.activity).findItem(R.id.app_bar_rating);
        Intrinsics.checkNotNullExpressionValue(findItem, "menu.findItem(R.id.app_bar_rating)");
        findItem.setVisible(visible);
    }

    /**
     * The same visibility value goes to the bottom spacer and the app bar. View.VISIBLE also
     * selects the FAB branch in updateBottomBar.
     */
    public void setBarVisibility(int visibility) {
        View view = MainActivity.getBinding(this.activity).bottomSpace;
        Intrinsics.checkNotNullExpressionValue(view, "binding.vMainBottomSpace");
        view.setVisibility(visibility);
        ViewGroup viewGroup = MainActivity.getBinding(this.activity).appBar;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.babMain");
        viewGroup.setVisibility(visibility);
        // For INVISIBLE or GONE the FAB is hidden as well, so the FAB follows the bar it sits in.
        updateBottomBar(visibility);
    }

    public void replaceFragment(Fragment fragment) {
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            throw null;
        }
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(fragmentManager, "supportFragmentmanager");
            throw null;
        }
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            throw null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentmanager.beginTransaction()");
        // The fragment is added on top of the current content rather than replacing it, and Back
        // pops it off.
        transaction.add(R.id.fl_contents_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void setMenuEnabled(boolean visible) {
        MenuItem findItem = MainActivity.getMenu(this.activity).findItem(R.id.app_bar_search);
        Intrinsics.checkNotNullExpressionValue(findItem, "menu.findItem(R.id.app_bar_search)");
        findItem.setVisible(visible);
    }

    public void setFabAlignment(int alignmentMode) {
        // new Handler() binds to the looper of the calling thread, so this must be called on a
        // thread that has a looper, normally the main thread.
        new Handler().postDelayed(new FabAlignmentRunnable(this, alignmentMode), 200L);
    }

    public void reset() {
        // On API 23 and up the bar takes color_statusbar; below that it takes color_000000. Both
        // branches set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clear FLAG_TRANSLUCENT_STATUS, which
        // setStatusBarColor needs in order to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity = this.activity;
            int color = ContextCompat.getColor(activity, R.color.color_statusbar);
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "act");
                throw null;
            }
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(color);
        } else {
            Activity activity = this.activity;
            int color = ContextCompat.getColor(activity, R.color.color_000000);
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "act");
                throw null;
            }
            Window window2 = activity.getWindow();
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intrinsics.checkNotNullExpressionValue(window2, "window");
            window2.setStatusBarColor(color);
        }
    }

    public void showDataSet(ArrayList<FavoriteModel> items, int position) {
        // A null list throws at once instead of reaching the posted runnable.
        if (items != null) {
            new Handler().postDelayed(new FragmentReplaceRunnable(this, items, position), 100L);
        } else {
            Intrinsics.checkNotNullParameter(items, "dataSet");
            throw null;
        }
    }

    /**
     * The tab that the main screen shows.
     */
    public int selectedTab;

    /**
     * Only stores the index; nothing in this method redraws the tabs.
     */
    public void selectTab(int tab) {
        this.selectedTab = tab;
    }

    /**
     * Only View.VISIBLE takes the first FAB branch; every other value takes the second.
     */
    public void updateBottomBar(int visibility) {
        if (visibility == View.VISIBLE) {
            MainActivity.getBinding(this.activity).fab.show();
        } else {
            MainActivity.getBinding(this.activity).fab.hide();
        }
    }
}
