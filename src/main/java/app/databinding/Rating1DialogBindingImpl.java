package app.databinding;

import android.view.View;

/**
 * A dialog layout with no bound views, as the policy dialog's.
 */
public class Rating1DialogBindingImpl extends PolicyDialogBindingImpl {

  public Rating1DialogBindingImpl(b.k.f_2 bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
