/*
 * Base for popups made of a header and a body supplied by the subclass, placed above a
 * cancel/submit footer. build() lays these out in a vertical layout that serves as the PopupView
 * content. The popup shows no content until build() has been called, but the buttons exist from
 * construction. Enter and Escape are bound to submit and cancel only while the popup is visible,
 * and reset() runs each time it opens.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.event.ShortcutAction.KeyCode;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Component;
import com.vaadin.ui.Layout;
import com.vaadin.ui.PopupView;

import java.io.Serializable;

import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.layouts.MHorizontalLayout;
import org.vaadin.viritin.layouts.MVerticalLayout;

public abstract class CustomPopup extends PopupView {

    private static final long serialVersionUID = 5141885869870292646L;

    protected MButton submitButton;

    protected MButton cancelButton;

    protected CustomPopup() {
        super("", new MVerticalLayout());

        // The caption getters run during superclass construction, so overrides must not depend on
        // subclass fields, which are still unset at this point.
        submitButton = new MButton().withWidth("100px").withCaption(getSubmitButtonCaption()).withListener(e -> onSubmit());
        // Cancel only hides the popup; the visibility listener below then removes both shortcuts.
        cancelButton = new MButton().withWidth("100px").withCaption(getCancelButtonCaption()).withListener(event -> setPopupVisible(false));

        setHideOnMouseOut(false);

        addPopupVisibilityListener((PopupVisibilityListener & Serializable) event -> {
            if (event.isPopupVisible()) {
                submitButton.withClickShortcut(KeyCode.ENTER);
                cancelButton.withClickShortcut(KeyCode.ESCAPE);
                reset();
            } else {
                submitButton.removeClickShortcut();
                cancelButton.removeClickShortcut();
            }
        });
    }

    public void build() {
        // Clearing first lets build() be called again to rebuild the content with a fresh header,
        // body and footer.
        this.getMainLayout()
                .removeAllComponents();
        this.getMainLayout()
                .withSpacing(true)
                .add(getHeader(), Alignment.MIDDLE_CENTER)
                .add(getBody(), Alignment.MIDDLE_CENTER)
                .add(getFooter(), Alignment.MIDDLE_CENTER);
    }

    private MVerticalLayout getMainLayout() {
        return (MVerticalLayout) getContent().getPopupComponent();
    }

    protected void reset() {
    }

    protected String getSubmitButtonCaption() {
        return "Ok";
    }

    protected String getCancelButtonCaption() {
        return "Cancel";
    }

    protected abstract void onSubmit();

    protected abstract Component getHeader();

    protected abstract Component getBody();

    protected Layout getFooter() {
        return new MHorizontalLayout()
                .add(cancelButton)
                .add(submitButton)
                .withUndefinedSize()
                .withSpacing(true);
    }
}
