// Stand-in for the Vaadin Directory add-on Viritin (MGrid): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.grid;

public class MGrid<T> extends com.vaadin.ui.Grid<T> {

}
