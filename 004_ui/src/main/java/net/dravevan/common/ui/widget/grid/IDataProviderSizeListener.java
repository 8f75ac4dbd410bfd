/*
 * Callback that receives the entity count a data provider has just fetched.
 */
package net.dravevan.common.ui.widget.grid;

public interface IDataProviderSizeListener {

	void onSizeFetchedAction(final int size);


}
