/*
 * Builds a favourite row binding from an inflated row. The data-binding view lookup fills a
 * four-slot array, using the id table for the thumb and favourite icon. The slots are then cast
 * and handed to the favourite-row base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liketrotsong.oldpopsongbesthit.R;

public class ItemFavoriteBindingImpl extends FavoriteItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_favorite_thumb, 2);
    sViewsWithIds.put(R.id.iv_item_favorite_favorite, 3);
  }

  public ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers and the base constructor's order: slot 2 is the thumb,
    // slot 1 the title and slot 3 the favourite icon.
    super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
  }
}
