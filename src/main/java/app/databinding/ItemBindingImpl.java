/*
 * Wires the exit dialog's clicks to an ExitDialog model. setModel() marks bit 0 and requests a
 * rebind. executeBindings() then points four reusable listener stubs at the model and attaches
 * them to the close button, the root layout and two text views. No observables are registered, so
 * the model reference is the only input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite.dialog.ExitDialog;

import com.liketrotsong.oldpopsongbesthit.R;

public class ItemBindingImpl extends ItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // No id mapping is needed, since every bound view of this layout is found by mapBindings()
    // without one.
    sViewsWithIds = null;
  }
  /**
   * Each stub is built on the first rebind that has a non-null model and is reused afterwards; a
   * rebind only changes its value.
   */
  public onClickCancelAndroidViewView cancelListener;
  public onClickSwipeAreaAndroidViewView swipeAreaListener;
  public onClickCloseAndroidViewView closeListener;
  public onClickTitleAndroidViewView titleListener;
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    // bit 0: model, bit 1: invalidate all
    public long dirtyFlags = -1L;
    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the close button at 1 and the two text views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the empty switch in onFieldChange().
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.closeButton.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; it matches the 0x3 mask in executeBindings().
            dirtyFlags = 0x2L;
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
        // This class never calls updateRegistration(), so nothing is routed here and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(ExitDialog model) {
        this.model = model;
        synchronized(this) {
            // Bit 0 is inside the only mask, 0x3, so any new model, including null, rewires all
            // four listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExitDialog model = this.model;
        android.view.View.OnClickListener modelOnClickSwipeAreaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnClickTitleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnClickCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnClickCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model every listener stays null, and the four views lose their click
            // handling below.
            if (model != null) {
                // read (View view) -> model.dismiss()
                if (swipeAreaListener == null) {
                    swipeAreaListener = new onClickSwipeAreaAndroidViewView();
                }
                // Because the stub is reused, a listener attached on an earlier pass follows the
                // new model as soon as value is set.
                swipeAreaListener.value = model;
                modelOnClickSwipeAreaAndroidViewViewOnClickListener = swipeAreaListener;
                // read (View view) -> model.dismiss()
                if (titleListener == null) {
                    titleListener = new onClickTitleAndroidViewView();
                }
                titleListener.value = model;
                modelOnClickTitleAndroidViewViewOnClickListener = titleListener;
                // read (View view) -> model.onClickClose(view)
                if (closeListener == null) {
                    closeListener = new onClickCloseAndroidViewView();
                }
                closeListener.value = model;
                modelOnClickCloseAndroidViewViewOnClickListener = closeListener;
                // read (View view) -> model.dismiss(); model.requireActivity().finish()
                if (cancelListener == null) {
                    cancelListener = new onClickCancelAndroidViewView();
                }
                cancelListener.value = model;
                modelOnClickCancelAndroidViewViewOnClickListener = cancelListener;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The close button calls onClickClose(); the root and the first text view only
            // dismiss; the second text view dismisses and then finishes the activity.
            this.closeButton.setOnClickListener(modelOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(modelOnClickSwipeAreaAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(modelOnClickTitleAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(modelOnClickCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class onClickTitleAndroidViewView implements android.view.View.OnClickListener{
        /**
         * Set before the stub is attached, and only from a non-null model, so a click always finds
         * value set.
         */
        public ExitDialog value;

        public void onClick(android.view.View arg0) {
            value.dismiss();
        }
    }
    /**
     * Dismisses as title and swipe area do, then finishes the activity.
     */
    public static class onClickCancelAndroidViewView implements View.OnClickListener{
        public ExitDialog value;

        public void onClick(android.view.View arg0) {
            value.dismiss();
            // Runs after dismiss(), reaching the activity through the dialog.
            value.requireActivity().finish();
        }
    }
    public static class onClickSwipeAreaAndroidViewView implements android.view.View.OnClickListener{
        public ExitDialog value;

        public void onClick(android.view.View arg0) {
            value.dismiss();
        }
    }
    public static class onClickCloseAndroidViewView implements android.view.View.OnClickListener{
        public ExitDialog value;

        public void onClick(android.view.View arg0) {
            // Passes the clicked close button on to the dialog.
            value.onClickClose(arg0);
        }
    }
}
