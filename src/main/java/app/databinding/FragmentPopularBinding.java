package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.PlaylistViewModel;

/**
 * Holds the popular list and its loading view, plus the search variable stored by setSearch.
 */
public abstract class FragmentPopularBinding extends ViewDataBinding {
  public final RecyclerView rvPopularList;

  public final View includeLoading;

  protected PlaylistViewModel mSearch;

  public FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list,
      View includeLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPopularList = list;
    this.includeLoading = includeLoading;
  }

  public PlaylistViewModel getSearch() {
    return mSearch;
  }

  public abstract void setSearch(PlaylistViewModel search);
}
