package net.dravevan.common.ui.util;

import com.vaadin.annotations.JavaScript;
import com.vaadin.server.AbstractClientConnector;
import com.vaadin.server.AbstractExtension;
import com.vaadin.ui.Component;

import lombok.NonNull;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Vaadin extension responsible for managing the implementation and use of Javascript functions defined in the common-utils.js file
 * <p>
 * The implementation and its use consists of 2 parts. The first is the implementation in the .js file in resources, the second is the
 * implementation of the extension class and functions that call on them
 */
@JavaScript("vaadin://js/src/utils/common-utils.js")
public class CommonUtilsJS extends AbstractExtension implements IUtilsJS {

    /*
    Needed only for extension
     */
    public static void useOn(@NonNull AbstractClientConnector component) {

        // Extending a connector makes Vaadin load common-utils.js, which defines the CommonUtils
        // object that the static methods below call into.
        CommonUtilsJS extension = new CommonUtilsJS();
        extension.extend(component);

    }

    /**
     * Makes sure the component has a DOM id, then passes the text and that id to
     * CommonUtils.presetClipBoardText in the browser.
     */
    public static void presetClipBoardText(@NonNull String text, @NonNull Component component) {

        IUtilsJS.addComponentIdIfMissing(component);
        // Escaping keeps quotes, backslashes and line breaks in the text from ending the
        // single-quoted JS string literal.
        com.vaadin.ui.JavaScript.getCurrent().execute("CommonUtils.presetClipBoardText('" + StringEscapeUtils.escapeEcmaScript(text) + "', '" + component.getId() + "');");
    }

    public static void addCopyToClipboardListener(@NonNull String initText, @NonNull Component component) {

        IUtilsJS.addComponentIdIfMissing(component);
        // Same escaping as above; the script locates the element by the id ensured on the previous
        // line.
        com.vaadin.ui.JavaScript.getCurrent().execute("CommonUtils.addCopyToClipboardListener('" + StringEscapeUtils.escapeEcmaScript(initText) + "','" + component.getId() + "');");
    }

}
