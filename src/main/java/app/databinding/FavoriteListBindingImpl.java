/*
 * Keeps the favorites list screen in step with its two model objects. Setters and observable
 * callbacks only set bits in dirtyFlags under the object lock and ask for a rebind.
 * executeBindings() later takes and clears those bits and rereads the itemModel observables it
 * needs. It re-registers them in slots 0 to 2, so later changes come back through onFieldChange().
 * It then updates the empty and loading visibilities, the recycler items and the back button
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.favorite.FavoriteFragment;
import app.favorite.MainActivityController;
import app.model.FavoriteModel;
import app.search.FavoriteViewModel;
import com.liketrotsong.oldpopsongbesthit.R;

public class FavoriteListBindingImpl extends FavoriteListBinding {

  /**
   * Views that have ids but no binding expression, with their slot in the bindings array:
   * mapBindings() puts the empty view at 3, the loading view at 4 and the top menu at 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.incld_favorite_empty, 3);
    sViewsWithIds.put(R.id.include_loading, 4);
    sViewsWithIds.put(R.id.cl_favorite_topmenu, 5);
  }
  /**
   * Created on the first rebind that has a non-null listModel and reused afterwards; only its
   * value field is repointed.
   */
  public ListBackClickListener backListener;
  // views
  public final ConstraintLayout mboundView0;
  /**
   * Back button image; executeBindings() attaches the back click listener to it.
   */
  public final AppCompatImageView mboundView1;

  // bit 0: itemModel.emptyFlag, bit 1: itemModel.loadingFlag, bit 2: itemModel.favorites,
  // bit 3: itemModel, bit 4: listModel, bit 5: invalidate all
  public long dirtyFlags = -1L;
  public FavoriteListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings() fills 6 slots, indices 0 to 5, where 5 is the highest index any view uses.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }
  private FavoriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields, matching cases 0 to 2 in onFieldChange: emptyFlag, loadingFlag
    // and favorites.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[5]
        , (View) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[2]
        );

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
    // again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone matches every mask in executeBindings(): 0x2f, 0x29, 0x2a, 0x2c and 0x30.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // These case numbers are the same 0, 1 and 2 that executeBindings() passes with each
    // observable; both sides must stay in step.
    switch (localFieldId) {
        case 0 :
            return onChangeListModelEmpty((ObservableField) variable, fieldId);
        case 1 :
            return onChangeListModelLoading((ObservableField) variable, fieldId);
        case 2 :
            return onChangeListModelList((ObservableArrayList<FavoriteModel>) variable, fieldId);
    }
    return false;
  }
  public final boolean onChangeListModelEmpty(ObservableField<Integer> listModelEmpty, int fieldId) {
    // Only fieldId 0 marks bit 0; any other id returns false and leaves dirtyFlags as it is.
    // Returning true tells the base class that the change needs a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeListModelLoading(ObservableField<Integer> listModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeListModelList(ObservableArrayList<FavoriteModel> listModelList, int fieldId) {
    // Same rule for the favorites list, marking bit 2, which the 0x2c blocks test.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListModel(FavoriteFragment listModel) {
    this.listModel = listModel;
    synchronized(this) {
      // 0x10 is tested only by the 0x30 mask. A new listModel, null included, therefore rebinds
      // just the back button listener and leaves the visibilities and the list untouched.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setItemModel(FavoriteViewModel itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
      // 0x8 falls in masks 0x29, 0x2a and 0x2c but not in 0x30. A new itemModel therefore rereads
      // all three observables and leaves the back listener alone.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a bit set while this pass runs is kept
      // for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FavoriteViewModel itemModel = this.itemModel;
    FavoriteFragment listModel = this.listModel;

    ObservableArrayList<FavoriteModel> listModelList = null;
    Integer listModelLoadingGetValue = null;
    int listModelEmptyViewVISIBLEViewGONE = 0;
    int listModelLoadingViewVISIBLEViewGONE = 0;
    Integer listModelEmptyGetValue = null;
    ObservableField<Integer> listModelEmpty = null;
    android.view.View.OnClickListener listModelOnClickBackButton = null;
    ObservableField<Integer> listModelLoading = null;

    if ((dirtyFlags & 0x2fL) != 0) {


        if ((dirtyFlags & 0x29L) != 0) {

                if (itemModel != null) {
                    // read itemModel.emptyFlag
                    listModelEmpty = itemModel.emptyFlag;
                }
                // Registering slot 0 even with null drops the listener on an earlier emptyFlag
                // once itemModel is replaced or set to null.
                updateRegistration(0, listModelEmpty);


                if (listModelEmpty != null) {
                    // read itemModel.emptyFlag.get()
                    listModelEmptyGetValue = listModelEmpty.get();
                }


                // safeUnbox() gives 0 for null. With no itemModel or an unset field the result is
                // 0, which is View.VISIBLE, so the empty view is shown.
                listModelEmptyViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(listModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (itemModel != null) {
                    // read itemModel.loadingFlag
                    listModelLoading = itemModel.loadingFlag;
                }
                updateRegistration(1, listModelLoading);


                if (listModelLoading != null) {
                    // read itemModel.loadingFlag.get()
                    listModelLoadingGetValue = listModelLoading.get();
                }


                listModelLoadingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(listModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {


                if (itemModel != null) {
                    // read itemModel.favorites
                    listModelList = itemModel.favorites;
                }
                updateRegistration(2, listModelList);
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {



        // With a null listModel the listener stays null, and the later setOnClickListener(null)
        // removes the back button's click handling.
        if (listModel != null) {
            // read (View it) -> listModel.getFragmentInteraction().activity.onBackPressed()
            if (backListener == null) {
                backListener = new ListBackClickListener();
            }
            backListener.value = listModel;
            listModelOnClickBackButton = backListener;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x29L) != 0) {

        // Views are written only after all reads, each under the mask that computed its value, so
        // an input that did not change leaves its view untouched.
        this.emptyView.setVisibility(listModelEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        this.loadingView.setVisibility(listModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.mboundView1.setOnClickListener(listModelOnClickBackButton);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        // Receives the list read above, or null when itemModel or its favorites field was null.
        app.search.RecyclerAdapterKt.replaceItems(this.recyclerView, listModelList);
    }
  }
  // Listener Stub Implementations
  public static class ListBackClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings() before the stub is attached. onClick casts
         * getFragmentInteraction() to MainActivityController, so any other type throws
         * ClassCastException.
         */
        public FavoriteFragment value;
        @Override
        public void onClick(View view) {
            ((MainActivityController) value.getFragmentInteraction()).activity.onBackPressed();
        }
    }
}
