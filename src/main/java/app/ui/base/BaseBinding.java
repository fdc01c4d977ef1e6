/*
 * An interface with no members.
 */
package app.ui.base;

public interface BaseBinding {
}
