/*
 * Builds a confirmation popup from a title label, an HTML description and a footer with No and Yes
 * buttons, all stacked in one vertical layout that PopupView shows as its popup content. The
 * constructor first builds the layout and then registers the button listeners. The setters change
 * labels and captions afterwards. Clicks go to the single DialogClickHandler if one is set. The
 * buttons never hide the popup themselves, so hiding happens through close().
 */
package net.dravevan.common.ui.widget;

import com.vaadin.event.ShortcutAction;
import com.vaadin.event.ShortcutListener;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.shared.ui.MarginInfo;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.PopupView;
import com.vaadin.ui.VerticalLayout;

import java.io.Serializable;

import org.vaadin.viritin.button.MButton;

@Deprecated
public class ConfirmDialogPopup extends PopupView {

    /**
     * Read at click time, so it may be set or replaced after construction; while it is null, Yes,
     * No and Enter do nothing.
     */
    private DialogClickHandler dialogClickHandler;

    private VerticalLayout confirmDialog;
    private Label dialogTitle = new Label();
    private Label dialogDescription = new Label();
    private HorizontalLayout buttonsHolder = new HorizontalLayout();
    private VerticalLayout dialogFooter = new VerticalLayout();

    private MButton noB = new MButton().withCaption("No");
    private MButton yesB = new MButton().withCaption("Yes");

    public ConfirmDialogPopup() {
        this(new VerticalLayout());

    }

    /**
     * Takes the layout as a parameter so the same instance can be handed to the PopupView
     * superclass and also kept in confirmDialog, which the public constructor could not reference
     * before super().
     */
    private ConfirmDialogPopup(VerticalLayout content) {
        super(null, content);
        this.confirmDialog = content;

        this.build();
        this.registerHandlers();
    }

    private void build() {
        this.dialogTitle.setContentMode(ContentMode.HTML);
        this.dialogDescription.setContentMode(ContentMode.HTML);


        // Keeps the popup open when the pointer leaves it, so moving the mouse away does not
        // dismiss the question.
        setHideOnMouseOut(false);

        this.confirmDialog.addComponent(this.dialogTitle);
        this.confirmDialog.addComponent(this.dialogDescription);
        this.confirmDialog.addComponent(this.dialogFooter);

        this.buttonsHolder.setSpacing(true);
        this.buttonsHolder.addComponent(this.noB);
        this.buttonsHolder.addComponent(this.yesB);
        this.buttonsHolder.setComponentAlignment(this.noB, Alignment.TOP_RIGHT);
        this.buttonsHolder.setComponentAlignment(this.yesB, Alignment.TOP_RIGHT);

        this.dialogFooter.setMargin(new MarginInfo(true, false, false, false));
        this.dialogFooter.addComponent(this.buttonsHolder);
        this.dialogFooter.setSizeFull();
        this.dialogFooter.setComponentAlignment(this.buttonsHolder, Alignment.MIDDLE_RIGHT);

        this.confirmDialog.setMargin(true);
        this.confirmDialog.addStyleName("confirm-dialog");
        // Undefined sizes let the popup fit the width of its labels instead of stretching.
        this.confirmDialog.setSizeUndefined();
        this.dialogTitle.setSizeUndefined();
        this.dialogDescription.setSizeUndefined();
    }

    private void registerHandlers() {
        yesB.addClickListener((Button.ClickListener & Serializable) e -> {
            if (dialogClickHandler != null) {
                dialogClickHandler.onYesClick(ConfirmDialogPopup.this);
            }
        });
        noB.addClickListener((Button.ClickListener & Serializable) e -> {
            if (dialogClickHandler != null) {
                dialogClickHandler.onNoClick(ConfirmDialogPopup.this);
            }
        });
        // Enter is registered on the Yes button and simulates a click on it, so it runs the same
        // listener and handler path as a mouse click on Yes.
        ShortcutListener enterListener = new ShortcutListener("enter shortcut", ShortcutAction.KeyCode.ENTER, null) {
            @Override
            public void handleAction(Object sender, Object target) {
                yesB.click();
            }
        };
        yesB.addShortcutListener(enterListener);
    }

    public void setTitle(String title) {
        // The title is wrapped in an h2 element and rendered as HTML; for example "Delete?"
        // becomes <h2>Delete?</h2>.
        this.dialogTitle.setValue(String.format("<h2>%s</h2>", title));
    }

    public void setDescription(String descriptionHtml) {
        this.dialogDescription.setValue(descriptionHtml);
    }

    public void setYesButtonText(String text) {
        this.yesB.setCaption(text);
    }

    public void setNoButtonText(String text) {
        this.noB.setCaption(text);
    }

    public void setDialogClickHandler(DialogClickHandler clickHandler) {
        this.dialogClickHandler = clickHandler;
    }

    public void show() {
        setPopupVisible(true);
    }

    public void close() {
        setPopupVisible(false);
    }

    /**
     * Drops the whole button row from the layout, after which the dialog offers no Yes or No
     * buttons.
     */
    public void removeFooter() {
        this.confirmDialog.removeComponent(this.dialogFooter);
    }

    public void removeHeader() {
        this.confirmDialog.removeComponent(this.dialogTitle);
    }

    public static interface DialogClickHandler {
        public void onYesClick(ConfirmDialogPopup dialog);

        public void onNoClick(ConfirmDialogPopup dialog);
    }
}
