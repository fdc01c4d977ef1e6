package app.playback;

/**
 * The activity-side host that fragments hand their actions to.
 */
public interface PlaybackManager {
}
