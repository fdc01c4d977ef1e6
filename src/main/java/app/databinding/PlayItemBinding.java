package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.FavoriteModel;

/**
 * Holds the search result row views and its model and position.
 */
public abstract class PlayItemBinding extends ViewDataBinding {
  public final ImageView ivItemPlayThumb;

  public final TextView tvItemPlayTitle;

  public final TextView tvItemPlayDuration;

  public final ImageView ivItemPlayFavorite;

  protected FavoriteModel mModel;

  protected int mPosition;

  public PlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumb,
      TextView title, TextView duration, ImageView favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPlayThumb = thumb;
    this.tvItemPlayTitle = title;
    this.tvItemPlayDuration = duration;
    this.ivItemPlayFavorite = favorite;
  }

  public FavoriteModel getModel() {
    return mModel;
  }

  public int getPosition() {
    return mPosition;
  }

  public abstract void setModel(FavoriteModel model);

  public abstract void setPosition(int position);
}
