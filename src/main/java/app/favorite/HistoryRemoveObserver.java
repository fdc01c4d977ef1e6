package app.favorite;

import app.model.FavoriteModel;

import f.d.b.g_2;

/**
 * Removes the favorite at the observed index from the list and the adapter, and posts 0 to
 * emptyFlag once the list is empty.
 */
public final class HistoryRemoveObserver<T> implements b.o.q<T> {
    public final FavoriteFragment viewModel;

    public HistoryRemoveObserver(FavoriteFragment favoriteFragment) {
        this.viewModel = favoriteFragment;
    }

    @Override
    public void a(Object o) {
        Integer num = (Integer) o;
        b.k.k<FavoriteModel> favorites = FavoriteFragment.getViewModel(this.viewModel).favorites;
        if (num == null) {
            g_2.a();
            throw null;
        }
        favorites.remove(num.intValue());
        FavoriteFragment.getAdapter(this.viewModel).notifyItemRemoved(num.intValue());
        // Checked after the removal, so removing the last item is what triggers it.
        if (FavoriteFragment.getViewModel(this.viewModel).favorites.size() == 0) {
            FavoriteFragment.getViewModel(this.viewModel).emptyFlag.a(Integer.valueOf(0));
        }
    }
}
