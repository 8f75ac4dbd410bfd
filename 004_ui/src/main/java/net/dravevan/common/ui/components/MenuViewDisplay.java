/*
 * View display that places a menu component beside the view container in one full-size horizontal
 * row.
 */
package net.dravevan.common.ui.components;

import com.vaadin.ui.Component;
import com.vaadin.ui.SingleComponentContainer;
import com.vaadin.ui.UI;

import lombok.NonNull;

import org.vaadin.viritin.layouts.MHorizontalLayout;

public class MenuViewDisplay extends AbstractViewDisplay {


    private static final long serialVersionUID = 7038408490415404467L;
    private final MHorizontalLayout horizontalLayout;

    public MenuViewDisplay(@NonNull UI ui, @NonNull SingleComponentContainer parent, @NonNull Component menu) {
        super(ui, parent);

        // The menu is added first, so it sits on the left; the view container gets expand ratio 1
        // and takes all the width the menu leaves, with no spacing between them.
        horizontalLayout = new MHorizontalLayout()
                .add(menu)
                .withFullWidth()
                .withFullHeight()
                .withSpacing(false)
                .add(getViewContainer())
                .withExpand(getViewContainer(), 1f);
    }

    @Override
    Component getDisplayLayoutSkeleton() {
        return horizontalLayout;
    }

    @Override
    String getStyle() {
        return "menu-display";
    }
}
