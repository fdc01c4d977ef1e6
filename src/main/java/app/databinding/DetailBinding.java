/*
 * Declares the view handles and model slots of the detail screen binding. A subclass constructor
 * passes in the views, and the two model slots are meant to change through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.DetailModel;
import app.search.DetailViewModel;

/**
 * Holds the detail screen views: back, share, favorite and more buttons, a divider, a list, a
 * title and a web view, plus the DetailViewModel and DetailModel stored by the subclass setters.
 */
public abstract class DetailBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final AppCompatImageView shareButton;

  public final AppCompatImageView favButton;

  public final AppCompatImageView moreButton;

  public final View divider;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final WebView webView;

  /**
   * The field is public and non-final, so code that assigns it directly skips the subclass setter
   * and whatever that setter does.
   */
  public DetailViewModel viewModel;

  public DetailModel detailModel;

  /**
   * The superclass takes the binding component, the root and the count of observed fields. Each
   * view argument is then stored once in a final field, so these handles cannot be repointed after
   * construction.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView backButton, AppCompatImageView shareButton,
      AppCompatImageView favButton, AppCompatImageView moreButton, View divider,
      RecyclerView recyclerView, TextView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.favButton = favButton;
    this.moreButton = moreButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setViewModel(DetailViewModel viewModel);

  public abstract void setDetailModel(DetailModel detailModel);
}
