/*
 * Shows a not-found page with a title, a message and a Back link button, centred in a full-size
 * layout, and is registered as a Spring view under the name in VIEW. Each entry into the view
 * clears and rebuilds the layout. A click on Back, or the Enter key, is forwarded to a listener
 * set through setBackClickListener.
 */
package net.dravevan.common.ui.view;

import com.vaadin.event.ShortcutAction;
import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.spring.annotation.SpringView;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.themes.ValoTheme;

import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MVerticalLayout;

/**
 * Screen represents part of the view displayed when user access to the incorrect page.
 */
@SpringView(name = NotFoundView.VIEW)
public class NotFoundView extends MVerticalLayout implements View, Button.ClickListener {

    public static final String VIEW = "not_found";

    private Button.ClickListener backClickListener;

    @Override
    public void enter(ViewChangeListener.ViewChangeEvent viewChangeEvent) {
        buildUi();
    }

    private void buildUi() {

        // Clearing before rebuilding means entering the view again replaces the content instead of
        // adding another copy.
        removeAllComponents();

        final MLabel title = new MLabel()
                .withContentMode(ContentMode.HTML)
                .withValue("<h1>Not found</h1>");
        final MLabel description = new MLabel()
                .withContentMode(ContentMode.HTML)
                .withValue("<p>Page not found. Click 'Back' to get on the right place :)</p>");

        // The Enter shortcut fires a click on this button, so the keyboard path runs the same
        // buttonClick handler as the mouse.
        final MButton backButton = new MButton()
                .withCaption("Back")
                .withStyleName(ValoTheme.BUTTON_LINK)
                .withListener(this)
                .withClickShortcut(ShortcutAction.KeyCode.ENTER);

        final MVerticalLayout content = new MVerticalLayout()
                .withUndefinedSize()
                .add(title)
                .add(description, Alignment.MIDDLE_CENTER)
                .add(backButton, Alignment.MIDDLE_RIGHT);

        add(content, Alignment.MIDDLE_CENTER).withFullHeight().withFullWidth();

    }

    @Override
    public void buttonClick(Button.ClickEvent clickEvent) {
        // There is no null check, so a click before setBackClickListener has been called throws
        // NullPointerException.
        backClickListener.buttonClick(clickEvent);
    }

    @Override
    public String getViewName() {
        return VIEW;
    }

    public void setBackClickListener(final Button.ClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

}
