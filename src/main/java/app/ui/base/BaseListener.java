package app.ui.base;

/**
 * A listener that a list adapter hands row clicks to.
 */
public interface BaseListener {
}
