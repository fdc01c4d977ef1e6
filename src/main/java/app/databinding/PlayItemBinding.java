/*
 * Names a play row's thumbnail, title, duration and favourite icon. Only the title is bound, by
 * the song-row base, which is given the same title view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the search result row views.
 */
public abstract class PlayItemBinding extends SongItemBinding {
  public final ImageView ivItemPlayThumb;

  public final TextView tvItemPlayTitle;

  public final TextView tvItemPlayDuration;

  public final ImageView ivItemPlayFavorite;

  public PlayItemBinding(Object _bindingComponent, View _root, ImageView thumb, TextView title,
      TextView duration, ImageView favorite) {
    // The base constructor runs invalidateAll before these fields are set. That is harmless,
    // because the base only uses its own title reference.
    super(_bindingComponent, _root, title);
    this.ivItemPlayThumb = thumb;
    this.tvItemPlayTitle = title;
    this.tvItemPlayDuration = duration;
    this.ivItemPlayFavorite = favorite;
  }
}
