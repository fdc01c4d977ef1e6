package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.view.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.SiteServer;

/**
 * Starts the stand-in site as the README's start does, then the app; runs the main looper until
 * background work has landed.
 */
public class AppRule extends ExternalResource {
    private HttpServer server;
    public ActivityController<MainActivity> controller;

    @Override
    protected void before() throws Throwable {
        server = SiteServer.start(SiteServer.configuredPort());
    }

    @Override
    protected void after() {
        server.stop(0);
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Starts MainActivity and lets the splash pass. */
    public MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1500);
        return controller.get();
    }

    /** Runs what the main looper has, with the clock moved on by the given milliseconds. */
    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, up to 10 s, while background work goes on. */
    public void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle(20);
            if (condition.getAsBoolean()) {
                idle(20);
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the visible list holds at least the given number of items. */
    public RecyclerView waitForRows(MainActivity activity, int listId, int count) throws InterruptedException {
        waitFor(count + " rows", () -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= count;
        });
        return activity.findViewById(listId);
    }
}
