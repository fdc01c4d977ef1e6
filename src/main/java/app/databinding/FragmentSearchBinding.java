package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.PlaylistViewModel;

/**
 * Holds the search result list and its loading view, plus the search variable stored by setSearch.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  public final RecyclerView rvSearchList;

  public final View includeLoading;

  protected PlaylistViewModel mSearch;

  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list,
      View includeLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchList = list;
    this.includeLoading = includeLoading;
  }

  public PlaylistViewModel getSearch() {
    return mSearch;
  }

  public abstract void setSearch(PlaylistViewModel search);
}
