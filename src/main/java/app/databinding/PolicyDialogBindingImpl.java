package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A dialog layout with no bound views: its binding only holds the root.
 */
public class PolicyDialogBindingImpl extends ViewDataBinding {

  public PolicyDialogBindingImpl(b.k.f_2 bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(b.k.a.a_2.dataBinding, this);
  }

  public void invalidateAll() {
  }

  @Override
  public boolean d() {
    return false;
  }

  @Override
  public boolean a(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void b() {
  }
}
