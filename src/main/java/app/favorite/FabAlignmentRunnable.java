/*
 * Applies a FAB alignment mode to the main activity's bottom app bar when run.
 * MainActivityController.setFabAlignment posts it with a 200 ms delay, so the change lands after
 * that delay rather than at once.
 */
package app.favorite;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FabAlignmentRunnable implements Runnable {
    public final int alignmentMode;
    public final MainActivityController controller;

    public FabAlignmentRunnable(MainActivityController controller, int alignmentMode) {
        this.controller = controller;
        this.alignmentMode = alignmentMode;
    }

    @Override
    public final void run() {
        BottomAppBar bottomAppBar = MainActivity.getBinding(this.controller.activity).appBar;
        Intrinsics.checkNotNullExpressionValue(bottomAppBar, "binding.babMain");
        bottomAppBar.setFabAlignmentMode(this.alignmentMode);
    }
}
