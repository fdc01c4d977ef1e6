package app.favorite;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.model.FavoriteModel;

import b.l.a.A;

import com.liketrotsong.oldpopsongbesthit.R;
import com.view.MainActivity;

import f.d.b.g_2;

import java.util.ArrayList;

/**
 * Activity-side handler for menu items, the bottom bar, the status bar and fragment navigation.
 */
public final class MainActivityController implements PlaylistHost {
    public final MainActivity activity;

    public MainActivityController(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void setNavigationEnabled(boolean z) {
        MenuItem findItem = MainActivity.getMenu(this.activity).findItem(R.id.app_bar_rating);
        g_2.a(findItem, "menu.findItem(R.id.app_bar_rating)");
        findItem.setVisible(z);
    }

    /**
     * The same visibility value goes to the bottom spacer and the app bar. 0 (View.VISIBLE) also
     * selects the FAB branch in updateBottomBar.
     */
    public void setBarVisibility(int i) {
        View view = MainActivity.getBinding(this.activity).bottomSpace;
        g_2.a(view, "binding.vMainBottomSpace");
        view.setVisibility(i);
        ViewGroup viewGroup = MainActivity.getBinding(this.activity).appBar;
        g_2.a(viewGroup, "binding.babMain");
        viewGroup.setVisibility(i);
        updateBottomBar(i);
    }

    /**
     * A null fragment is rejected before any transaction is built. Otherwise the fragment goes
     * into the contents container.
     */
    public void replaceFragment(b.l.a.h_2 fragment) {
        if (fragment == null) {
            g_2.a("fragment");
            throw null;
        }
        b.l.a.n fragmentManager = new b.l.a.u(this.activity.getSupportFragmentManager());
        g_2.a(fragmentManager, "supportFragmentManager");
        if (fragmentManager == null) {
            g_2.a("supportFragmentmanager");
            throw null;
        }
        if (fragment == null) {
            g_2.a("fragment");
            throw null;
        }
        b.l.a.u manager = (b.l.a.u) fragmentManager;
        A transaction = new b.l.a.a_2(manager);
        g_2.a(transaction, "supportFragmentmanager.beginTransaction()");
        transaction.a(R.id.fl_contents_container, fragment);
        transaction.a((String) null);
        transaction.a();
    }

    public void setMenuEnabled(boolean z) {
        MenuItem findItem = MainActivity.getMenu(this.activity).findItem(R.id.app_bar_search);
        g_2.a(findItem, "menu.findItem(R.id.app_bar_search)");
        findItem.setVisible(z);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread.
     */
    public void setFabAlignment(int i) {
        new Handler().postDelayed(new FabAlignmentRunnable(this, i), 200L);
    }

    /**
     * Both branches apply the same window flags. API 23 and up uses color_statusbar; older
     * versions use color_000000.
     */
    public void reset() {
        if (Build.VERSION.SDK_INT >= 23) {
            Activity activity = this.activity;
            int color = b.h.b.a_2.a(activity, R.color.color_statusbar);
            if (activity == null) {
                g_2.a("act");
                throw null;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // setStatusBarColor only takes effect when system bar backgrounds are drawn and
            // translucent status is cleared, hence the flags come before it.
            Window window = activity.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            // FLAG_TRANSLUCENT_STATUS
            window.clearFlags(67108864);
            g_2.a(window, "window");
            window.setStatusBarColor(color);
        } else {
            Activity activity = this.activity;
            int color = b.h.b.a_2.a(activity, R.color.color_000000);
            if (activity == null) {
                g_2.a("act");
                throw null;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            Window window2 = activity.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window2.addFlags(Integer.MIN_VALUE);
            // FLAG_TRANSLUCENT_STATUS
            window2.clearFlags(67108864);
            g_2.a(window2, "window");
            window2.setStatusBarColor(color);
        }
    }

    /**
     * A null dataSet is rejected at once. Otherwise the screen opens 100 ms later on this thread's
     * Looper.
     */
    public void showDataSet(ArrayList<FavoriteModel> arrayList, int i) {
        if (arrayList != null) {
            new Handler().postDelayed(new FragmentReplaceRunnable(this, arrayList, i), 100L);
        } else {
            g_2.a("dataSet");
            throw null;
        }
    }

    /**
     * The tab that the main screen shows.
     */
    public int selectedTab;

    public void selectTab(int tab) {
        this.selectedTab = tab;
    }

    /**
     * Only 0 (View.VISIBLE) takes the first FAB branch; every other value takes the second.
     */
    public void updateBottomBar(int i) {
        if (i == 0) {
            MainActivity.getBinding(this.activity).fab.show();
        } else {
            MainActivity.getBinding(this.activity).fab.hide();
        }
    }
}
