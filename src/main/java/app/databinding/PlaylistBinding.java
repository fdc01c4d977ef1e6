/*
 * Binds a song list screen to its search view model. The model's items, next-page and loading
 * fields are registered under local ids 0 to 2. A change to one of them sets that id's dirty bit.
 * executeBindings then replaces the rows, appends a page or updates the loading view, depending on
 * which bits are set. Setting a new view model sets bit 3, which re-reads the replace and loading
 * steps.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FavoriteModel;
import app.search.PlaylistViewModel;
import app.search.RecyclerAdapterKt;

import com.liketrotsong.oldpopsongbesthit.R;

import java.util.ArrayList;

/**
 * The bindings of a song list screen: the search variable's pages go into the list, its loading
 * state into the loading view.
 */
public abstract class PlaylistBinding extends ViewDataBinding {
  private final RecyclerView list;

  public final View includeLoading;

  protected PlaylistViewModel mSearch;

  // bit 0: search.items, bit 1: search.moreItems, bit 2: search.loading, bit 3: search,
  // bit 4: invalidate all
  public long dirtyFlags = -1L;

  protected PlaylistBinding(Object _bindingComponent, View _root, RecyclerView list, View includeLoading) {
    // 3 is the number of observable-field slots, matching the three updateRegistration ids below.
    super(_bindingComponent, _root, 3);
    this.list = list;
    this.includeLoading = includeLoading;
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public PlaylistViewModel getSearch() {
    return mSearch;
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any pending bits are replaced by 0x10. The replace and loading masks include 0x10, but the
      // append mask does not.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Only local ids 0 to 2 with field id 0 are handled. The dirty bit is 1 shifted by the local
    // id; for example, a loading change (id 2) ORs in 0x4.
    if (fieldId != 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  public void setSearch(PlaylistViewModel search) {
    this.mSearch = search;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PlaylistViewModel search = this.mSearch;
    ObservableField<ArrayList<FavoriteModel>> items = search != null ? search.getItems() : null;
    ObservableField<ArrayList<FavoriteModel>> moreItems = search != null ? search.getMoreItems() : null;
    ObservableField<Integer> loading = search != null ? search.getLoading() : null;
    // Registration runs on every pass, so after a view model swap the listeners move to the new
    // fields. With a null model they are dropped.
    updateRegistration(0, items);
    updateRegistration(1, moreItems);
    updateRegistration(2, loading);
    // A new page replaces the rows; a next page is appended below them.
    if ((dirtyFlags & 0x19L) != 0 && items != null && items.get() != null) {
      // Reached when the items bit 0x1, the search bit 0x8 or the invalidate-all bit 0x10 is set.
      // A new view model or a full rebind therefore redraws the rows from the first page.
      RecyclerAdapterKt.replaceItems(this.list, items.get());
    }
    if ((dirtyFlags & 0x2L) != 0 && moreItems != null && moreItems.get() != null) {
      // Only the next-page bit reaches here. A full rebind or a new view model never appends the
      // old next page again.
      RecyclerAdapterKt.appendItems(this.list, moreItems.get());
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // 0x1c covers loading, search and invalidate all. safeUnbox turns a missing value into 0,
      // which is View.VISIBLE, so with no view model the loading view shows.
      this.includeLoading.setVisibility(ViewDataBinding.safeUnbox(loading != null ? loading.get() : null));
    }
  }
}
