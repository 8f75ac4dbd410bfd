// Stand-in for the Vaadin Directory add-on GridScrollExtension: only the members 004_ui calls.
// The real event comes from a client-side widget, which this server-side stand-in does not have.
package org.vaadin.extension.gridscroll;

import com.vaadin.ui.Component;
import com.vaadin.ui.Grid;

public class GridScrolledEvent<T> extends Component.Event {

    public GridScrolledEvent(Grid<T> source) {
        super(source);
    }
}
