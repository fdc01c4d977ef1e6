/*
 * Binds the main activity layout to an ActivityHelper and a MainActivity. The helper's visibility
 * observable drives the splash view, and the activity receives fab clicks through a reused
 * listener stub. Setters and the observable callback set bits in dirtyFlags and request a rebind.
 * executeBindings() takes and clears the bits and recomputes only the parts whose masks are hit:
 * 0xb for the splash and 0xc for the fab.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.search.ui.ActivityHelper;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.liketrotsong.oldpopsongbesthit.R;
import com.view.MainActivity;

public class MainActivityBindingImpl extends MainActivityBinding {

  /**
   * Ids mapped to binding slots: splash 2, main contents 3, content container 4, bottom spacer 5
   * and bottom app bar 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splash, 2);
    sViewsWithIds.put(R.id.ll_main_contents, 3);
    sViewsWithIds.put(R.id.fl_contents_container, 4);
    sViewsWithIds.put(R.id.v_main_bottom_space, 5);
    sViewsWithIds.put(R.id.bab_main, 6);
  }
  public fabClickListener fabListener;
  // views
  public final CoordinatorLayout coordinator;

  // bit 0: viewModel.visibility, bit 1: viewModel, bit 2: activity, bit 3: invalidate all
  public long dirtyFlags = -1L;
  public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root at 0 and the fab at 1, plus slots 2 to 6 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }
  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is passed as _localFieldCount, matching the single case 0 handled in onFieldChange.
    super(bindingComponent, root, 1
        , (BottomAppBar) bindings[6]
        , (FloatingActionButton) bindings[1]
        , (FrameLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (View) bindings[2]
        , (View) bindings[5]
        );
    this.fab.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate-all bit is set; 0x8 matches both masks in executeBindings(), 0xb and
        // 0xc, so everything is rebound.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left over, including one set after executeBindings() cleared the flags, reports
        // pending work.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVisibilityFlag((ObservableField) variable, fieldId);
    }
    return false;
  }
  public final boolean onChangeVisibilityFlag(ObservableField<Integer> ModelVisibilityFlag, int fieldId) {
    // Only fieldId 0 sets bit 0; returning true has the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ActivityHelper viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 is in 0xb but not in 0xc, so a new viewModel rereads visibility and leaves the fab
      // listener as it is.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setActivity(MainActivity activity) {
    this.activity = activity;
    synchronized(this) {
      // 0x4 is only in 0xc, so a new activity rewires the fab without rereading visibility.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so bits set during this pass lead to another one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ActivityHelper viewModel = this.viewModel;
    MainActivity activity = this.activity;

    Integer viewModelVisibilityGetValue = null;
    int viewModelVisibilityViewVISIBLEViewGONE = 0;
    ObservableField<Integer> viewModelVisibility = null;
    View.OnClickListener activityOnClickFabAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0xbL) != 0) {



        if (viewModel != null) {
            // read viewModel.visibility
            viewModelVisibility = viewModel.visibility;
        }
        // Slot 0 here is the same slot that case 0 of onFieldChange routes to
        // onChangeVisibilityFlag; the two must stay in step.
        updateRegistration(0, viewModelVisibility);


        if (viewModelVisibility != null) {
            // read viewModel.visibility.get()
            viewModelVisibilityGetValue = viewModelVisibility.get();
        }


        // safeUnbox() turns null into 0, which is View.VISIBLE, so with no viewModel or an unset
        // visibility the splash is shown.
        viewModelVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null activity the listener stays null, and the fab loses its click handling
        // below.
        if (activity != null) {
            // read (View view) -> activity.onClickFab(view)
            if (fabListener == null) {
                fabListener = new fabClickListener();
            }
            fabListener.value = activity;
            activityOnClickFabAndroidViewViewOnClickListener = fabListener;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        this.fab.setOnClickListener(activityOnClickFabAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.splashView.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static class fabClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings() sets value before the stub is attached, so a click reaches the current
         * activity.
         */
        public MainActivity value;
        @Override
        public void onClick(View arg0) {
            // Hands the clicked fab view to the activity.
            value.onClickFab(arg0);
        }
    }
}
