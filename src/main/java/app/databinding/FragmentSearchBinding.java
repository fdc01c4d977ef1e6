package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search result list and its loading view.
 */
public abstract class FragmentSearchBinding extends PlaylistBinding {
  public final RecyclerView rvSearchList;

  public FragmentSearchBinding(Object _bindingComponent, View _root, RecyclerView list, View includeLoading) {
    super(_bindingComponent, _root, list, includeLoading);
    this.rvSearchList = list;
  }
}
