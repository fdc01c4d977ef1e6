/*
 * Base binding for the exit dialog layout. It keeps the close button and an ExitDialog model slot
 * that ItemBindingImpl's setModel override fills and then uses to wire click handlers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.favorite.dialog.ExitDialog;

public abstract class ItemBinding extends ViewDataBinding {
  public final AppCompatImageView closeButton;

  public ExitDialog model;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  public abstract void setModel(ExitDialog model);
}
