package app.databinding;

import android.view.View;

/**
 * A dialog layout with no bound views, as the policy dialog's.
 */
public class Rating2DialogBindingImpl extends PolicyDialogBindingImpl {

  public Rating2DialogBindingImpl(b.k.f_2 bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
