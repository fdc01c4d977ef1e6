/*
 * Binds a layout that has nothing to bind. There are no observable-field slots, hasPendingBindings
 * is always false and the rebind methods are empty. Its only effect is storing this binding as the
 * root's tag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liketrotsong.oldpopsongbesthit.R;

/**
 * A dialog layout with no bound views: its binding only holds the root.
 */
public class PolicyDialogBindingImpl extends ViewDataBinding {

  public PolicyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The tag lets the binding be found again from the root view.
    root.setTag(R.id.dataBinding, this);
  }

  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
