/*
 * Extends the Vaadin navigator View with a method that returns the view's name.
 */
package net.dravevan.common.ui.view;

public interface View extends com.vaadin.navigator.View {
    String getViewName();
}
