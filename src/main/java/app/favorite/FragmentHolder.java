/*
 * Keeps a reference to an ItemDetailFragment behind the FragmentCallback type and defines no
 * methods of its own.
 */
package app.favorite;

import app.ui.base.callback.FragmentCallback;

public final class FragmentHolder implements FragmentCallback {
    public final ItemDetailFragment fragment;

    public FragmentHolder(ItemDetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
