/*
 * Marker listener type for adapters, adding nothing to the base listener.
 */
package app.adapter;

import app.ui.base.BaseListener;

public interface AdapterCallback extends BaseListener {
}
