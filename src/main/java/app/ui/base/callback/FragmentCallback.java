/*
 * An interface with no members.
 */
package app.ui.base.callback;

public interface FragmentCallback {
}
