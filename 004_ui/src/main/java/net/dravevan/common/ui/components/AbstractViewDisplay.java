package net.dravevan.common.ui.components;

import com.vaadin.navigator.View;
import com.vaadin.navigator.ViewDisplay;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Component;
import com.vaadin.ui.SingleComponentContainer;
import com.vaadin.ui.UI;
import com.vaadin.ui.themes.ValoTheme;

import java.util.Objects;

import org.vaadin.viritin.layouts.MCssLayout;
import org.vaadin.viritin.layouts.MPanel;
import org.vaadin.viritin.layouts.MVerticalLayout;

/**
 * Custom UI view display.
 * Basically this allows us to manually place first level view (typically header, menu and content container) and
 * put there second level view (typically subnavigation and subcontent)
 */
public abstract class AbstractViewDisplay implements ViewDisplay {

    private static final long serialVersionUID = 7337438956445957794L;

    private final UI ui;
    private final SingleComponentContainer parent;

    /**
     * Container that manages CSS of second level views
     */
    private final MPanel viewContainer = new MPanel()
            .withStyleName(ValoTheme.PANEL_BORDERLESS, "view-container")
            .withFullHeight()
            .withFullWidth();

    /**
     * Container that manages the layout of view setting.
     * We can place to this column additional components that are filtering displayed view.
     */
    private final MVerticalLayout viewSettingsContainer = new MVerticalLayout()
            .withDefaultComponentAlignment(Alignment.MIDDLE_RIGHT)
            .withStyleName("view-settings-container")
            .withUndefinedWidth()
            .withSpacing(false)
            .withMargin(false);

    /**
     * {@inheritDoc}
     */
    @Override
    public void showView(View view) {
        // The view is added to the layout as a component, so any other View type is rejected.
        if (view instanceof Component) {
            // The skeleton is swapped in only when it is not already the parent's content, so
            // header and menu stay in place between navigations. This only works if
            // getDisplayLayoutSkeleton returns the same instance each time.
            if (!Objects.equals(parent.getContent(), getDisplayLayoutSkeleton())) {
                parent.setContent(getDisplayLayoutSkeleton());
            }

            // A fresh wrapper is built for every view. Adding the shared settings container moves
            // it out of the previous wrapper, because a Vaadin component can have only one parent.
            getViewContainer()
                    .setContent(new MCssLayout()
                                    .withFullWidth()
                                    .withFullHeight()
                                    .add(viewSettingsContainer)
                                    .add((Component) view)
                    );
        } else {
            throw new IllegalStateException("View is not component!");
        }
    }

    /**
     * First level view component
     *
     * @return component that represents the container
     */
    abstract Component getDisplayLayoutSkeleton();

    public MVerticalLayout getViewSettingsContainer() {
        return this.viewSettingsContainer;
    }

    /**
     * This style is set on top of DOM when the object is attached
     *
     * @return CSS style name
     */
    abstract String getStyle();

    /**
     * The style goes on both the UI and the skeleton, but onDetach removes it only from the UI.
     */
    void onAttach() {
        ui.addStyleName(getStyle());
        getDisplayLayoutSkeleton().addStyleName(getStyle());
    }

    void onDetach() {
        ui.removeStyleName(getStyle());
    }

    public AbstractViewDisplay(final UI ui, final SingleComponentContainer parent) {
        this.ui = ui;
        this.parent = parent;
    }

    UI getUi() {
        return this.ui;
    }

    MPanel getViewContainer() {
        return this.viewContainer;
    }
}
