/*
 * Opens a screen for a list of items and a starting position by adding a new fragment to the main
 * activity's fl_contents_container and pushing it on the back stack.
 * MainActivityController.showDataSet posts it after 100 ms. StateHelper.isEnabled chooses the
 * fragment: when it returns false a PagerFragment is added, otherwise an ItemDetailFragment.
 */
package app.favorite;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.favorite.pager.PagerFragment;
import app.util.helper.StateHelper;

import com.liketrotsong.oldpopsongbesthit.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentReplaceRunnable implements Runnable {
    public final ArrayList items;
    public final int position;
    public final MainActivityController controller;

    public FragmentReplaceRunnable(MainActivityController controller, ArrayList items, int position) {
        this.controller = controller;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void run() {
        // The branches commit differently. The pager branch uses commitAllowingStateLoss inside a
        // try, so a commit after the activity saved its state is still accepted and any exception
        // is swallowed. The detail branch uses a plain commit with no try.
        if (!StateHelper.INSTANCE.isEnabled(this.controller.activity)) {
            FragmentManager fragmentManager = this.controller.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            PagerFragment pagerFragment = PagerFragment.Companion.newInstance(this.items, this.position);
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentmanager.beginTransaction()");
                // Adding rather than replacing leaves the fragment beneath in place, and
                // addToBackStack(null) lets Back remove the new one.
                transaction.add(R.id.fl_contents_container, pagerFragment, null);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                // Failures while committing are ignored.
            }
        } else {
            FragmentManager fragmentManager = this.controller.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            ItemDetailFragment detailFragment = ItemDetailFragment.newInstance(this.items, this.position);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentmanager.beginTransaction()");
            transaction.add(R.id.fl_contents_container, detailFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
