/*
 * Wires the search bar's icons to an InputFragment. setViewModel() marks bit 1 and requests a
 * rebind. executeBindings() points three reusable listener stubs at the fragment and attaches them
 * to the icons. The left icon navigates back, the clear icon empties and unfocuses the input, and
 * the voice icon submits the current text by opening a SearchFragment. Clear and submit both hide
 * the soft keyboard from the focused view's window. No observables are registered.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite.InputFragment;
import app.favorite.MainActivityController;
import app.favorite.SearchFragment;
import app.search.SearchViewModel;
import com.liketrotsong.oldpopsongbesthit.R;

public class SearchBindingImpl extends SearchBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Id-only views: the top bar at slot 4 and the input field at slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_search_topbar, 4);
    sViewsWithIds.put(R.id.edt_input_input, 5);
  }
  /**
   * Built on the first rebind that has a non-null viewModel, then reused with value repointed.
   */
  public onSubmitClickListener submitListener;
  public onClickClearAndroidViewView clearListener;
  public onNavBackAndroidViewView navBackListener;
  // views
  public final ConstraintLayout mboundView0;

  // bit 1: viewModel, bit 2: invalidate all
  public long dirtyFlags = -1L;
  public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root at 0, the three icons at 1 to 3, and slots 4 and 5 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }
  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (EditText) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        );
    // Tags are cleared only on the icons and the root; the input and the top bar come from
    // sViewsWithIds and keep theirs.
    this.leftIcon.setTag(null);
    this.clearIcon.setTag(null);
    this.voiceIcon.setTag(null);

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; with viewModel's 0x2 it makes up the 0x6 mask in
        // executeBindings().
        dirtyFlags = 0x4L;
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
    // Zero observed fields are passed to super, so the switch is empty and always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setViewModel(InputFragment viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 is in the single 0x6 mask, so any new viewModel, null included, rewires all three
      // icons.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setSearchState(SearchViewModel searchState) {
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InputFragment viewModel = this.viewModel;
    android.view.View.OnClickListener viewModelOnClickClearAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnClickSubmitAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnClickNavBackAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // With a null viewModel all three listeners stay null, and the icons lose their click
        // handling below.
        if (viewModel != null) {
            // clear the input and hide the keyboard
            if (clearListener == null) {
                clearListener = new onClickClearAndroidViewView();
            }
            clearListener.value = viewModel;
            viewModelOnClickClearAndroidViewViewOnClickListener = clearListener;
            // search for the entered text and hide the keyboard
            if (submitListener == null) {
                submitListener = new onSubmitClickListener();
            }
            submitListener.value = viewModel;
            viewModelOnClickSubmitAndroidViewViewOnClickListener = submitListener;
            // navigate back
            if (navBackListener == null) {
                navBackListener = new onNavBackAndroidViewView();
            }
            navBackListener.value = viewModel;
            viewModelOnClickNavBackAndroidViewViewOnClickListener = navBackListener;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // The voice icon carries the submit listener.
        this.leftIcon.setOnClickListener(viewModelOnClickNavBackAndroidViewViewOnClickListener);
        this.clearIcon.setOnClickListener(viewModelOnClickClearAndroidViewViewOnClickListener);
        this.voiceIcon.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class onNavBackAndroidViewView implements android.view.View.OnClickListener{
        /**
         * onClick casts getFragmentInteraction() to MainActivityController, so any other type
         * throws ClassCastException.
         */
        public InputFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            ((MainActivityController) value.getFragmentInteraction()).activity.onBackPressed();
        }
    }

  public static class onClickClearAndroidViewView implements android.view.View.OnClickListener{
        public InputFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // The input is cleared and unfocused before the keyboard is hidden.
            InputFragment fragment = value;
            fragment.controller.clearText();
            fragment.controller.clearFocus();
            Activity activity = fragment.requireActivity();
            // The keyboard is hidden from the focused view's window; when nothing has focus, no
            // hiding is attempted.
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                // A missing or different service leaves manager null and skips hiding.
                Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager manager = systemService instanceof InputMethodManager
                        ? (InputMethodManager) systemService : null;
                if (manager != null) {
                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
    }
  public static class onSubmitClickListener implements android.view.View.OnClickListener{
        public InputFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            InputFragment fragment = value;
            // When getTrimmedText() is empty the click does nothing: no navigation, and focus and
            // keyboard are left as they are.
            if (fragment.controller.getTrimmedText().length() != 0) {
                ((MainActivityController) fragment.getFragmentInteraction())
                        .replaceFragment(SearchFragment.newInstance(fragment.controller.getTrimmedText()));
                // The current fragment has already been replaced by a new SearchFragment built
                // from the same text. Focus is then cleared and the keyboard hidden in the same
                // way as in the clear listener.
                fragment.controller.clearFocus();
                Activity activity = fragment.requireActivity();
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    InputMethodManager manager = systemService instanceof InputMethodManager
                            ? (InputMethodManager) systemService : null;
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }
        }
    }
}
