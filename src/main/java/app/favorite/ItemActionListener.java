/*
 * Turns list item events from the detail screen into view-model calls. An insert resets the
 * content view model and selects the given position. A removal toggles that item's favorite state
 * through FavoriteViewModel, using the fragment's context. Either method throws when the model is
 * null, before touching any view model.
 */
package app.favorite;

import android.content.Context;

import app.ui.listener.ItemChangeListener;
import app.model.FavoriteModel;
import app.search.FavoriteViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionListener implements ItemChangeListener {
    public final ItemDetailFragment fragment;

    public ItemActionListener(ItemDetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onItemInserted(int position, FavoriteModel favoriteModel) {
        if (favoriteModel != null) {
            ItemDetailFragment.getContentBinding(this.fragment).viewModel.reset();
            ItemDetailFragment.getContentBinding(this.fragment).viewModel.select(position);
            return;
        }
        Intrinsics.checkNotNullParameter(favoriteModel, "model");
        throw null;
    }

    @Override
    public void onItemRemoved(int position, FavoriteModel favoriteModel) {
        if (favoriteModel != null) {
            FavoriteViewModel favoriteViewModel = ItemDetailFragment.getFavoriteViewModel(this.fragment);
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // requireContext throws if the fragment is detached, so the toggle runs only while the
            // fragment is attached.
            favoriteViewModel.toggleFavorite(context, position, favoriteModel);
            return;
        }
        Intrinsics.checkNotNullParameter(favoriteModel, "model");
        throw null;
    }
}
