/*
 * Shows an access-denied page with a title, a short message and a Back link button, centred in a
 * full-size layout. The layout is built each time the navigator enters the view. A click on Back
 * is handed on to a listener supplied from outside through setBackClickListener.
 */
package net.dravevan.common.ui.view;

import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.themes.ValoTheme;

import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MVerticalLayout;

/**
 * Screen represents part of the view displayed when user access to the page is denied.
 */
public class AccessDeniedView extends MVerticalLayout implements View, Button.ClickListener {

    /**
     * buttonClick calls this without a null check, so it must be set before the Back button is
     * clicked.
     */
    private Button.ClickListener backClickListener;

    @Override
    public String getViewName() {
        return "access_denied";
    }

    @Override
    public void enter(ViewChangeListener.ViewChangeEvent viewChangeEvent) {
        buildUi();
    }

    private void buildUi() {

        final MLabel title = new MLabel()
                .withValue("<h1>Access denied</h1>")
                .withContentMode(ContentMode.HTML);

        final MLabel description = new MLabel()
                .withValue("<p>Click 'Back' to get on the right place :)</p>")
                .withContentMode(ContentMode.HTML);
        final MButton backButton = new MButton()
                .withCaption("Back")
                .withStyleName(ValoTheme.BUTTON_LINK)
                .withListener(this);

        final MVerticalLayout content = new MVerticalLayout()
                .withUndefinedSize()
                .add(title)
                .add(description, Alignment.MIDDLE_CENTER)
                .add(backButton, Alignment.MIDDLE_RIGHT);

        // Clearing first stops a repeated entry into the view from stacking a second copy of the
        // content under the first.
        removeAllComponents();

        add(content, Alignment.MIDDLE_CENTER).withFullHeight().withFullWidth();

    }

    @Override
    public void buttonClick(Button.ClickEvent clickEvent) {
        // All click handling is delegated, so this view itself decides nothing about where Back
        // leads.
        backClickListener.buttonClick(clickEvent);
    }

    public void setBackClickListener(final Button.ClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

}
