/*
 * Refreshes the detail screen whenever the observed value changes, ignoring the value itself. It
 * resets controls, timer and progress, then saves the current item's title under KEY_7 in
 * preferences. It then copies the view model's current position into the adapter and redraws the
 * list. Last, it asks FavoriteViewModel to check whether the current item is a favorite.
 */
package app.favorite;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.search.FavoriteViewModel;
import app.util.helper.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ResetObserver<T> implements Observer {
    public final ItemDetailFragment fragment;

    public ResetObserver(ItemDetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onChanged(Object o) {
        ItemDetailFragment.resetControls(this.fragment);
        ItemDetailFragment.resetTimer(this.fragment);
        ItemDetailFragment.resetProgress(this.fragment);
        CharSequence charSequence = ItemDetailFragment.getContentBinding(this.fragment).viewModel.getCurrentItem().title;
        // A null or empty title stores an empty string, so KEY_7 is overwritten on every change
        // and keeps no earlier title.
        if (charSequence != null && charSequence.length() > 0) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            PreferenceHelper.put(PreferenceHelper.getInstance(context), "KEY_7", charSequence);
        } else {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            PreferenceHelper.put(PreferenceHelper.getInstance(context), "KEY_7", "");
        }
        // The position is copied before notifyDataSetChanged so that rebound items see the new
        // value.
        ItemDetailFragment.getAdapter(this.fragment).currentPosition = ItemDetailFragment.getContentBinding(this.fragment).viewModel.currentPosition;
        // Notifies the adapter's observers that the data changed.
        ItemDetailFragment.getAdapter(this.fragment).notifyDataSetChanged();
        FavoriteViewModel favoriteViewModel = ItemDetailFragment.getFavoriteViewModel(this.fragment);
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String id = ItemDetailFragment.getContentBinding(this.fragment).viewModel.getCurrentItem().id;
        // A null id throws before checkFavorite is called.
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        favoriteViewModel.checkFavorite(context, id);
    }
}
