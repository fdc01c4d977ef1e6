/*
 * Binds the player layout. A nine-slot view lookup supplies the detail base's views. Setting
 * either variable ORs in a dirty bit, notifies the property and asks for a rebind. executeBindings
 * takes and clears the bits under the lock, then writes the current song's title when the detail
 * model changed or a full invalidation is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.DetailModel;
import app.search.DetailViewModel;

import com.liketrotsong.oldpopsongbesthit.R;

public class PlayerBindingImpl extends DetailBinding {

  public static final SparseIntArray sViewsWithIds = null;

  /** The favourite button, tinted by the song's favourite state. */
  public final AppCompatImageView toggleIcon;

  // bit 0: viewModel, bit 1: detailModel, bit 2: invalidate all
  public long dirtyFlags = -1L;

  public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
  }

  private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (View) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[7]
        , (WebView) bindings[8]
        );
    // toggleIcon is another name for the base's favourite button, not a separate view.
    this.toggleIcon = this.favButton;
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any pending bits are replaced by the invalidate-all
      // bit. The title step treats that bit as a change.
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
    // The base was given 0 observable-field slots, so no field change can reach here.
    return false;
  }

  @Override
  public void setViewModel(DetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setDetailModel(DetailModel detailModel) {
    this.detailModel = detailModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x6 is the detail-model bit 0x2 plus the invalidate-all bit 0x4. For example, after only
    // setViewModel the flags are 0x1, so the title is left untouched. A null detail model clears
    // the title.
    if ((dirtyFlags & 0x6L) != 0) {
      // the title of the current song
      this.titleView.setText(detailModel != null ? detailModel.title : null);
    }
  }
}
