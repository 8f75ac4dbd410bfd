/*
 * Shows a button with a clipboard icon whose client side is set up through CommonUtilsJS, which is
 * attached with @Connect. The text lives on the server and is passed to CommonUtilsJS when the
 * component is attached, on each setText made while attached, and on each click.
 */
package net.dravevan.common.ui.components;

import com.vaadin.icons.VaadinIcons;
import com.vaadin.server.ClientConnector;
import com.vaadin.shared.ui.Connect;
import com.vaadin.ui.Button;
import com.vaadin.ui.Composite;

import java.io.Serializable;

import lombok.NonNull;

import net.dravevan.common.ui.util.CommonUtilsJS;

import org.vaadin.viritin.button.MButton;

@Connect(CommonUtilsJS.class)
public class CopyToClipboardComponent extends Composite {

    private static final long serialVersionUID = -5360570825915431450L;

    private final MButton compositeRoot = new MButton();

    private String text = "";

    public CopyToClipboardComponent() {
        init();
        setCompositionRoot(compositeRoot);
        compositeRoot.addAttachListener((ClientConnector.AttachListener & Serializable) this::onAttach);
    }

    private void onAttach(ClientConnector.AttachEvent event) {
        // initialize the JS side to set the required properties and functionality on the client
        CommonUtilsJS.useOn(compositeRoot);

        // The text is read again at every attach, so a value set while detached reaches the client
        // once the component is attached again.
        CommonUtilsJS.addCopyToClipboardListener(text, compositeRoot);
    }

    public String getText() {
        return text;
    }

    /**
     * Lombok rejects null with NullPointerException, so the text starts as "" and never becomes
     * null.
     */
    public void setText(@NonNull String text) {
        this.text = text;

        if (this.isAttached()) {
            CommonUtilsJS.presetClipBoardText(text, compositeRoot);
        }
    }

    private void init() {
        compositeRoot.withIcon(VaadinIcons.CLIPBOARD);

        // Each click sends the current text again, so the client has the latest value even if an
        // earlier push was missed.
        compositeRoot.addClickListener((Button.ClickListener & Serializable) clickEvent -> CommonUtilsJS.presetClipBoardText(text, compositeRoot));
    }
}
