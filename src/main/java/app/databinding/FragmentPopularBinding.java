/*
 * Names the popular screen's list. The same list and loading view also go to the list-screen base,
 * which fills that list and shows or hides the loading view.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the popular list and its loading view.
 */
public abstract class FragmentPopularBinding extends PlaylistBinding {
  public final RecyclerView rvPopularList;

  public FragmentPopularBinding(Object _bindingComponent, View _root, RecyclerView list, View includeLoading) {
    super(_bindingComponent, _root, list, includeLoading);
    this.rvPopularList = list;
  }
}
