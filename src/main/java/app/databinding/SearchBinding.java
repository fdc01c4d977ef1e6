/*
 * Base binding for the search bar layout that also acts as a SearchBar. editText() hands out the
 * input field and releaseFocus() clears its focus. The setters for an InputFragment and a
 * SearchViewModel are left to SearchBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.favorite.InputFragment;
import app.favorite.SearchBar;
import app.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding implements SearchBar {
  public final EditText searchInput;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView clearIcon;

  public final AppCompatImageView voiceIcon;

  /**
   * Holds the fragment whose controller and navigation the click stubs in SearchBindingImpl act
   * on.
   */
  public InputFragment viewModel;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, EditText searchInput, AppCompatImageView leftIcon,
      AppCompatImageView clearIcon, AppCompatImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.clearIcon = clearIcon;
    this.voiceIcon = voiceIcon;
  }

  @Override
  public EditText editText() {
    return searchInput;
  }

  @Override
  public void releaseFocus() {
    searchInput.clearFocus();
  }

  public abstract void setViewModel(InputFragment viewModel);

  public abstract void setSearchState(SearchViewModel searchState);
}
