/*
 * Runs one Robolectric session that starts MainActivity and waits until the home list has at least
 * one row. It then prints a text tree of the visible window and writes a drawing of it as a PNG.
 * Native graphics mode makes the drawing produce real pixels, and the fixed 360x640dp xhdpi
 * qualifiers keep the screen size the same on every run.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppRule;

import com.view.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** One session of the app: the stand-in site, then MainActivity as the launcher starts it; prints the screen, saves a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchSession {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void run() throws Exception {
        MainActivity activity = app.start();
        // Waiting for a row means the first page has loaded, so the dump and the screenshot show
        // content.
        app.waitForRows(activity, com.liketrotsong.oldpopsongbesthit.R.id.rv_popular_list, 1);
        System.out.println("Started " + activity.getClass().getName() + " (title: " + activity.getTitle() + ")");
        dump(activity.getWindow().getDecorView(), "  ");
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, and ARGB_8888 keeps full color and
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The basedir system property, when set, roots the output; otherwise the working directory
        // is used.
        File png = new File(System.getProperty("basedir", "."), "target/app-launch.png");
        // Creates target/ if it is missing, because FileOutputStream fails when the parent
        // directory does not exist.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String extra = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String name = v.getClass().getName();
        // Only text views and views from com.google or androidx packages are printed. Every
        // visible group is still recursed into, so children of unprinted containers still appear,
        // indented by their depth.
        if (v instanceof TextView || name.startsWith("com.google") || name.startsWith("androidx")) {
            System.out.println(indent + v.getClass().getSimpleName() + extra);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
