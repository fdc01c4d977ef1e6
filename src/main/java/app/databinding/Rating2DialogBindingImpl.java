package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A dialog layout with no bound views, as the policy dialog's.
 */
public class Rating2DialogBindingImpl extends PolicyDialogBindingImpl {

  public Rating2DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
