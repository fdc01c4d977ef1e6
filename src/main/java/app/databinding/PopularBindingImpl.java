package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FavoriteModel;
import app.search.PlaylistViewModel;
import app.search.RecyclerAdapterKt;
import com.liketrotsong.oldpopsongbesthit.R;

import java.util.ArrayList;

public class PopularBindingImpl extends FragmentPopularBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_popular_list, 1);
    sViewsWithIds.put(R.id.include_loading, 2);
  }

  // bit 0: search.items, bit 1: search.moreItems, bit 2: search.loading, bit 3: search,
  // bit 4: invalidate all
  public long dirtyFlags = -1L;

  public PopularBindingImpl(b.k.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sViewsWithIds));
  }

  private PopularBindingImpl(b.k.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (RecyclerView) bindings[1], (View) bindings[2]);
    root.setTag(b.k.a.a_2.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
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
    if (fieldId != 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public void setSearch(PlaylistViewModel search) {
    this.mSearch = search;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    a(6);
    super.e();
  }

  @Override
  public void b() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PlaylistViewModel search = this.mSearch;
    ObservableField<ArrayList<FavoriteModel>> items = search != null ? search.getItems() : null;
    ObservableField<ArrayList<FavoriteModel>> moreItems = search != null ? search.getMoreItems() : null;
    ObservableField<Integer> loading = search != null ? search.getLoading() : null;
    a(0, items);
    a(1, moreItems);
    a(2, loading);
    // A new page replaces the rows; a next page is appended below them.
    if ((dirtyFlags & 0x19L) != 0 && items != null && items.get() != null) {
      RecyclerAdapterKt.replaceItems(this.rvPopularList, items.get());
    }
    if ((dirtyFlags & 0x2L) != 0 && moreItems != null && moreItems.get() != null) {
      RecyclerAdapterKt.appendItems(this.rvPopularList, moreItems.get());
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.includeLoading.setVisibility(ViewDataBinding.a(loading != null ? loading.get() : null));
    }
  }
}
