/*
 * Overrides setSelectionModel with public access and passes the given model unchanged to the
 * superclass.
 */
package net.dravevan.common.ui.widget.grid;

import com.vaadin.ui.components.grid.GridSelectionModel;

import org.vaadin.viritin.grid.MGrid;

public class CustomGrid<T> extends MGrid<T> {

    private static final long serialVersionUID = 1847942005187204642L;

    @Override
    public void setSelectionModel(final GridSelectionModel<T> model) {
        super.setSelectionModel(model);
    }

}
