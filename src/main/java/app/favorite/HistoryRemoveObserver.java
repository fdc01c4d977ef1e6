package app.favorite;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;

import app.model.FavoriteModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the favorite at the observed index from the list and the adapter, and shows the empty
 * view once the list is empty.
 */
public final class HistoryRemoveObserver<T> implements Observer<T> {
    public final FavoriteFragment fragment;

    public HistoryRemoveObserver(FavoriteFragment favoriteFragment) {
        this.fragment = favoriteFragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer num = (Integer) o;
        ObservableArrayList<FavoriteModel> favorites = FavoriteFragment.getViewModel(this.fragment).favorites;
        if (num == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        favorites.remove(num.intValue());
        FavoriteFragment.getAdapter(this.fragment).notifyItemRemoved(num.intValue());
        // Checked after the removal, so removing the last item is what triggers it.
        if (FavoriteFragment.getViewModel(this.fragment).favorites.size() == 0) {
            FavoriteFragment.getViewModel(this.fragment).emptyFlag.set(View.VISIBLE);
        }
    }
}
