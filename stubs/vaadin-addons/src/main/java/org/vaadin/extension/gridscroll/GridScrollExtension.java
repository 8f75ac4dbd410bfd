// Stand-in for the Vaadin Directory add-on GridScrollExtension: only the members 004_ui calls.
// Scroll positions are reported by the add-on's client-side widget; without it they stay at 0 and no
// scroll event is fired, and column widths are left to the grid.
package org.vaadin.extension.gridscroll;

import com.vaadin.shared.Registration;
import com.vaadin.ui.Grid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GridScrollExtension<T> implements Serializable {

    public interface GridScrolledListener<T> extends Serializable {
        void gridScrolled(GridScrolledEvent<T> event);
    }

    private final List<GridScrolledListener<T>> listeners = new ArrayList<>();
    private int lastXPosition;
    private int lastYPosition;

    public GridScrollExtension(Grid<T> grid) {
    }

    public Registration addGridScrolledListener(GridScrolledListener<T> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    public void adjustLastColumnWidth() {
        // done by the client-side widget in the add-on
    }

    public int getLastXPosition() {
        return lastXPosition;
    }

    public int getLastYPosition() {
        return lastYPosition;
    }
}
