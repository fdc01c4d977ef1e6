package app.favorite;

import app.favorite.pager.PagerFragment;
import app.util.helper.StateHelper;

import com.liketrotsong.oldpopsongbesthit.R;

import f.d.b.g_2;

import java.util.ArrayList;

/**
 * Opens the pager or the detail screen for a list at a position, placing it in the contents
 * container and onto the back stack.
 */
public final class FragmentReplaceRunnable implements Runnable {
    public final ArrayList items;
    public final int position;
    public final MainActivityController controller;

    public FragmentReplaceRunnable(MainActivityController mainActivityController, ArrayList arrayList, int i) {
        this.controller = mainActivityController;
        this.items = arrayList;
        this.position = i;
    }

    @Override
    public final void run() {
        // When StateHelper reports disabled, the pager is shown and any exception while building
        // or adding it is swallowed.
        if (!StateHelper.INSTANCE.isEnabled(this.controller.activity)) {
            b.l.a.n fragmentManager = new b.l.a.u(this.controller.activity.getSupportFragmentManager());
            g_2.a(fragmentManager, "supportFragmentManager");
            PagerFragment pagerFragment = PagerFragment.Companion.newInstance(this.items, this.position);
            // Errors here leave the current screen as it is, with no retry.
            try {
                b.l.a.u manager = (b.l.a.u) fragmentManager;
                b.l.a.a_2 transaction = new b.l.a.a_2(manager);
                g_2.a(transaction, "supportFragmentmanager.beginTransaction()");
                transaction.a(R.id.fl_contents_container, pagerFragment, null, 1);
                // Same as addToBackStack(null)
                if (!transaction.j) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.i = true;
                transaction.k = null;
                transaction.b();
            } catch (Exception e) {
                // Failures while committing are ignored.
            }
        } else {
            // The detail branch has no catch, so failures here propagate to the Handler that
            // posted this runnable.
            b.l.a.n fragmentManager = new b.l.a.u(this.controller.activity.getSupportFragmentManager());
            g_2.a(fragmentManager, "supportFragmentManager");
            ItemDetailFragment detailFragment = ItemDetailFragment.newInstance(this.items, this.position);
            b.l.a.u manager = (b.l.a.u) fragmentManager;
            b.l.a.a_2 transaction = new b.l.a.a_2(manager);
            g_2.a(transaction, "supportFragmentmanager.beginTransaction()");
            transaction.a(R.id.fl_contents_container, detailFragment, null, 1);
            // Same as addToBackStack(null)
            if (!transaction.j) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.i = true;
            transaction.k = null;
            transaction.a();
        }
    }
}
