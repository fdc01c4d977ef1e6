/*
 * Builds the search screen binding. The view lookup fills a three-slot array, using the id table
 * to place the search list in slot 1 and the loading view in slot 2. Those slots go to the
 * search-screen base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liketrotsong.oldpopsongbesthit.R;

public class SearchScreenBindingImpl extends FragmentSearchBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_search_list, 1);
    sViewsWithIds.put(R.id.include_loading, 2);
  }

  public SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  private SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be the RecyclerView and slot 2 the loading view, as the id table places them.
    super(bindingComponent, root, (RecyclerView) bindings[1], (View) bindings[2]);
  }
}
