package net.dravevan.common.ui.widget.grid;

import com.vaadin.server.Sizeable;

/**
 * Configuration object to hold {@link GridWidget} proper dimensions information
 */
public class GridDimen {

	/**
	 * Minimum possible Grid width
	 */
	private final int minWidth;

	/**
	 * Maximum possible Grid width
	 */
	private final int maxWidth;

	/**
	 * Current Grid width
	 */
	private final int gridWidth;

	/**
	 * Measurement units
	 */
	private final Sizeable.Unit unit;

	/**
	 * @param minWidth  Minimum possible Grid width
	 * @param maxWidth  Maximum possible Grid width
	 * @param gridWidth Current Grid width
	 * @param unit      Measurement units
	 */
	public GridDimen(final int minWidth, final int maxWidth, final int gridWidth, final Sizeable.Unit unit) {
		// Values are stored as given. Nothing checks that minWidth ≤ gridWidth ≤ maxWidth, and all
		// three share the single unit.
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
		this.gridWidth = gridWidth;
		this.unit = unit;
	}

	public int getMinWidth() {
		return minWidth;
	}

	public int getMaxWidth() {
		return maxWidth;
	}

	public int getGridWidth() {
		return gridWidth;
	}

	public Sizeable.Unit getUnit() {
		return unit;
	}
}
