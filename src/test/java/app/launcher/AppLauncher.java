package app.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside a test report: Robolectric only boots an Android sandbox through its
 * JUnit runner, so main() hands {@link LaunchSession} to JUnitCore and exits with its outcome.
 */
public final class AppLauncher {
    private AppLauncher() {}

    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println("launch failed: " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
