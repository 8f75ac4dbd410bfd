/*
 * Gives listeners access to a grid's current selection model whenever they need it.
 */
package net.dravevan.common.ui.widget.grid.selection;

import com.vaadin.ui.components.grid.GridSelectionModel;

public interface IGridSelectionModelProvider {

    GridSelectionModel<?> getSelectionModel();

}
