/*
 * View display whose layout is the bare view container, with no menu or other wrapping around the
 * shown view.
 */
package net.dravevan.common.ui.components;

import com.vaadin.ui.Component;
import com.vaadin.ui.SingleComponentContainer;
import com.vaadin.ui.UI;

import lombok.NonNull;

public class SingleViewDisplay extends AbstractViewDisplay {

    private static final long serialVersionUID = -1582502339866657149L;

    public SingleViewDisplay(@NonNull UI ui, @NonNull SingleComponentContainer parent) {
        super(ui, parent);
    }

    @Override
    Component getDisplayLayoutSkeleton() {
        return getViewContainer();
    }

    @Override
    String getStyle() {
        return "single-display";
    }

}
