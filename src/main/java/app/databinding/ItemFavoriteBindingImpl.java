package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.FavoriteModel;
import com.liketrotsong.oldpopsongbesthit.R;

public class ItemFavoriteBindingImpl extends FavoriteItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_favorite_thumb, 2);
    sViewsWithIds.put(R.id.iv_item_favorite_favorite, 3);
  }

  // bit 0: model, bit 1: position, bit 2: invalidate all
  public long dirtyFlags = -1L;

  public ItemFavoriteBindingImpl(b.k.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sViewsWithIds));
  }

  private ItemFavoriteBindingImpl(b.k.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
    root.setTag(b.k.a.a_2.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    e();
  }

  @Override
  public boolean d() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean a(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setModel(FavoriteModel model) {
    this.mModel = model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    a(4);
    super.e();
  }

  @Override
  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    a(5);
    super.e();
  }

  @Override
  public void b() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // the title of the model, none without one
      this.tvItemFavoriteTitle.setText(mModel != null ? mModel.getTitle() : null);
    }
  }
}
