package net.dravevan.common.ui.widget.grid;

import com.vaadin.ui.components.grid.MultiSelectionModelImpl;

/**
 * The multi-selection model the grid widgets install, so they can tell it from any other
 * multi-selection model.
 */
public class CustomMultiSelectionModel<T> extends MultiSelectionModelImpl<T> {

    private static final long serialVersionUID = 4120857032316416547L;

}
