/*
 * Dialog fragment holding the search input. onCreateView inflates fragment_input with data
 * binding, binds the fragment itself and a fresh InputViewModel into it, and hands the EditText to
 * an InputController. It then attaches that controller's text watcher, focus listener and
 * editor-action listener. InputFocusListener and SearchEditorActionListener reach back through
 * that controller, so the controller must get its input before any of these listeners fire. The
 * binding stays null until onCreateView runs, and getBinding throws an uninitialized-property
 * exception if called earlier.
 */
package app.favorite;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SearchBinding;
import app.playback.TextInputListener;
import app.search.InputViewModel;
import app.ui.base.BaseDialogFragment;

import com.liketrotsong.oldpopsongbesthit.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InputFragment extends BaseDialogFragment {
    /**
     * INSTANCE is one shared fragment returned by getInstance, while newInstance builds a new
     * fragment on each call.
     */
    public static final InputFragment INSTANCE = new InputFragment();
    public static final InputFragment nullInstance = null;
    public SearchBinding binding;
    /**
     * The controller is created with the fragment and kept for its lifetime, so each onCreateView
     * reattaches the same watcher and listeners to the new EditText.
     */
    public final TextInputListener controller = new InputController(this);
    public HashMap viewCache;
    public InputViewModel inputViewModel;

    public static InputFragment newInstance() {
        return new InputFragment();
    }

    public static final InputFragment getInstance() {
        return INSTANCE;
    }

    /**
     * Static accessor for other classes; it throws instead of returning null, so a caller that
     * runs before onCreateView fails at once.
     */
    public static final SearchBinding getBinding(InputFragment inputFragment) {
        SearchBinding binding = inputFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // A new InputViewModel is made on every view creation, so search state does not carry
            // over when the view is rebuilt.
            this.inputViewModel = new InputViewModel();
            ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_input, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…_input, container, false)");
            this.binding = (SearchBinding) inflated;
            SearchBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // setViewModel receives the fragment itself, while the InputViewModel goes to
            // setSearchState.
            binding.setViewModel(this);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            InputViewModel inputViewModel = this.inputViewModel;
            if (inputViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("input");
                throw null;
            }
            binding.setSearchState(inputViewModel);
            TextInputListener handler = this.controller;
            SearchBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText = currentBinding.searchInput;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtInputInput");
            // This cast always holds because controller is created as an InputController.
            InputController inputController = (InputController) handler;
            inputController.input = editText;
            // The text is cleared and sized to 14dip before the watcher is attached, so this reset
            // never reaches it.
            editText.setText("");
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            editText.addTextChangedListener(inputController.textWatcher);
            editText.setOnFocusChangeListener(inputController.focusListener);
            // Editor actions reach SearchEditorActionListener, which opens a search result for
            // IME_ACTION_SEARCH.
            editText.setOnEditorActionListener(inputController.editorActionListener);
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return viewDataBinding.getRoot();
        }
        // Reached only with a null inflater; it throws a null-parameter exception naming inflater.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        throw null;
    }
}
