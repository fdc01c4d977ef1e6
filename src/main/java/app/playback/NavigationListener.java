/*
 * A listener whose single action is start.
 */
package app.playback;

public interface NavigationListener {
    void start();
}
