package app.favorite;

import app.adapter.AdapterCallback;

/**
 * Only stores the FavoriteFragment it was constructed with.
 */
public final class ViewModelHolder implements AdapterCallback {
    public final FavoriteFragment viewModel;

    public ViewModelHolder(FavoriteFragment favoriteFragment) {
        this.viewModel = favoriteFragment;
    }
}
