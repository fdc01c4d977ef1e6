/*
 * Names a detail-list row's thumbnail, title, duration and favourite icon. Only the title is
 * bound, by the song-row base, which receives the same title view as this class's field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the detail list row views.
 */
public abstract class PlayingItemBinding extends SongItemBinding {
  public final ImageView ivItemPlayingThumb;

  public final TextView tvItemPlayingTitle;

  public final TextView tvItemPlayingDuration;

  public final ImageView ivItemPlayingFavorite;

  public PlayingItemBinding(Object _bindingComponent, View _root, ImageView thumb, TextView title,
      TextView duration, ImageView favorite) {
    // The base constructor runs invalidateAll before these fields are assigned. It only touches
    // its own title reference, so the order is harmless.
    super(_bindingComponent, _root, title);
    this.ivItemPlayingThumb = thumb;
    this.tvItemPlayingTitle = title;
    this.tvItemPlayingDuration = duration;
    this.ivItemPlayingFavorite = favorite;
  }
}
