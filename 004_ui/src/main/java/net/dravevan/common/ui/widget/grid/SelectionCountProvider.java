package net.dravevan.common.ui.widget.grid;

/**
 * Provides a count of currently selected entities in an entity grid.
 *
 * <p>
 * Used by any object which is dependent on a certain amount of entities which must be currently
 * selected in an entity grid.
 *
 * @see com.vaadin.data.SelectionModel
 */
public interface SelectionCountProvider {

	/**
	 * The current number of selected items, compared inclusively against min and max.
	 */
	int getSelectionCount();

}
