/*
 * Base binding for the main activity layout. It stores the bottom app bar, the floating action
 * button, the content container, the splash view and the bottom spacer. It declares setters for an
 * ActivityHelper and the MainActivity, which MainActivityBindingImpl uses for splash visibility
 * and fab clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.search.ui.ActivityHelper;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.view.MainActivity;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final BottomAppBar appBar;

  public final FloatingActionButton fab;

  public final FrameLayout container;

  public final View splashView;

  public final View bottomSpace;

  /**
   * Supplies the observable visibility that MainActivityBindingImpl applies to splashView.
   */
  public ActivityHelper viewModel;

  public MainActivity activity;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar appBar, FloatingActionButton fab, FrameLayout container, LinearLayout mainContents,
      View splashView, View bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.container = container;
    this.splashView = splashView;
    this.bottomSpace = bottomSpace;
  }

  public abstract void setViewModel(ActivityHelper viewModel);

  public abstract void setActivity(MainActivity activity);
}
