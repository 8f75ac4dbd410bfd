package net.dravevan.common.ui.widget.grid;

/**
 * Provides a count of entities in data provider grid.
 *
 * <p>
 * Used by any object which requires the exact count of entities represented by the data provider grid,
 * such as {@link EntityCountCondition}.
 * </p>
 */
public interface EntityCountProvider {

	/**
	 * The count of entities represented by the data provider grid, not depending on selection.
	 *
	 * @return the entity count for all entities in the data provider grid
	 */
	int count();
}
