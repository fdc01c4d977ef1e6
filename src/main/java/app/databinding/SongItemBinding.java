package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.FavoriteModel;

import com.liketrotsong.oldpopsongbesthit.R;

/**
 * The bindings of a song row: the model's title goes into the row's title view; the model and
 * position are the row's variables.
 */
public abstract class SongItemBinding extends ViewDataBinding {
  private final TextView titleView;

  protected FavoriteModel mModel;

  protected int mPosition;

  // bit 0: model, bit 1: position, bit 2: invalidate all
  public long dirtyFlags = -1L;

  protected SongItemBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public FavoriteModel getModel() {
    return mModel;
  }

  public int getPosition() {
    return mPosition;
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  public void setModel(FavoriteModel model) {
    this.mModel = model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // the title of the model, none without one
      this.titleView.setText(mModel != null ? mModel.getTitle() : null);
    }
  }
}
