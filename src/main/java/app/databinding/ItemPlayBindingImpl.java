/*
 * Builds a play row binding from an inflated row. The view lookup fills a five-slot array, with
 * the id table placing the thumb, favourite icon and duration. Those slots are then cast in the
 * play-row base's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liketrotsong.oldpopsongbesthit.R;

public class ItemPlayBindingImpl extends PlayItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_play_thumb, 2);
    sViewsWithIds.put(R.id.iv_item_play_favorite, 3);
    sViewsWithIds.put(R.id.tv_item_play_duration, 4);
  }

  public ItemPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private ItemPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the thumb, slot 1 the title, slot 4 the duration and slot 3 the favourite icon.
    // Swapping two slots of the same type would compile but would bind the wrong view.
    super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (ImageView) bindings[3]);
  }
}
