/*
 * Base binding for the favorites list screen. The constructor stores the empty placeholder, the
 * loading indicator and the list. The listModel and itemModel slots are filled through setters
 * that FavoriteListBindingImpl overrides to mark dirty bits and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.favorite.FavoriteFragment;
import app.search.FavoriteViewModel;

public abstract class FavoriteListBinding extends ViewDataBinding {
  public final View emptyView;

  public final View loadingView;

  public final RecyclerView recyclerView;

  public FavoriteFragment listModel;

  public FavoriteViewModel itemModel;

  /**
   * incldFavoriteEmpty is kept as emptyView and includeLoading as loadingView.
   */
  public FavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View incldFavoriteEmpty, View includeLoading,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = incldFavoriteEmpty;
    this.loadingView = includeLoading;
    this.recyclerView = recyclerView;
  }

  public abstract void setListModel(FavoriteFragment listModel);

  public abstract void setItemModel(FavoriteViewModel itemModel);
}
