package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.FavoriteModel;

/**
 * Holds the detail list row views and its model and position.
 */
public abstract class PlayingItemBinding extends ViewDataBinding {
  public final ImageView ivItemPlayingThumb;

  public final TextView tvItemPlayingTitle;

  public final TextView tvItemPlayingDuration;

  public final ImageView ivItemPlayingFavorite;

  protected FavoriteModel mModel;

  protected int mPosition;

  public PlayingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumb,
      TextView title, TextView duration, ImageView favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPlayingThumb = thumb;
    this.tvItemPlayingTitle = title;
    this.tvItemPlayingDuration = duration;
    this.ivItemPlayingFavorite = favorite;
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
