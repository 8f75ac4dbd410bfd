// Stand-in for the Vaadin Directory add-on LazyLayouts (LazyVerticalLayout): only the members 004_ui calls.
// The loading indicator is kept as the last component of the layout.
package org.vaadin.alump.lazylayouts;

import com.vaadin.ui.Component;
import com.vaadin.ui.VerticalLayout;

public class LazyVerticalLayout extends VerticalLayout {

    private Component lazyLoadingIndicator;

    public void setLazyLoadingIndicator(Component indicator) {
        if (lazyLoadingIndicator != null) {
            removeComponent(lazyLoadingIndicator);
        }
        lazyLoadingIndicator = indicator;
        if (indicator != null) {
            super.addComponent(indicator);
        }
    }

    @Override
    public void addComponent(Component c) {
        if (lazyLoadingIndicator != null && lazyLoadingIndicator.getParent() == this) {
            super.addComponent(c, getComponentIndex(lazyLoadingIndicator));
        } else {
            super.addComponent(c);
        }
    }
}
