/*
 * An interface with no members.
 */
package app.playback;

public interface ViewModelFactory {
}
