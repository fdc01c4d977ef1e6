/*
 * Keeps a reference to a FavoriteFragment behind the AdapterCallback type and defines no methods
 * of its own.
 */
package app.favorite;

import app.adapter.AdapterCallback;

public final class ViewModelHolder implements AdapterCallback {
    public final FavoriteFragment fragment;

    public ViewModelHolder(FavoriteFragment favoriteFragment) {
        this.fragment = favoriteFragment;
    }
}
