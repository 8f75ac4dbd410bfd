/*
 * A window that carries the "fwindow" style plus a "normal" or "maximized" style matching its
 * current mode. A listener swaps these styles whenever the mode changes, so styling can target
 * each state. The caption setters are overridden or added to return FWindow, so chained calls keep
 * the subclass type.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.shared.ui.window.WindowMode;

import java.io.Serializable;

import org.vaadin.viritin.layouts.MWindow;

public class FWindow extends MWindow {

    private static final long serialVersionUID = -124727366752261866L;

    public FWindow() {
        super();

        this.withStyleName("fwindow");
        // The style is the WindowMode name in lower case, for example NORMAL gives "normal".
        this.addStyleName(WindowMode.NORMAL.toString().toLowerCase());

        this.addWindowModeChangeListener((WindowModeChangeListener & Serializable) event -> {
            if (event.getWindowMode() == WindowMode.MAXIMIZED) {
                FWindow.this.removeStyleName(WindowMode.NORMAL.toString().toLowerCase());
                FWindow.this.addStyleName(WindowMode.MAXIMIZED.toString().toLowerCase());
            } else {
                FWindow.this.removeStyleName(WindowMode.MAXIMIZED.toString().toLowerCase());
                FWindow.this.addStyleName(WindowMode.NORMAL.toString().toLowerCase());
            }
        });
    }

    @Override
    public FWindow withCaption(String caption) {
        this.setCaption(caption);
        return this;
    }

    public FWindow withCaptionAsHtml(boolean captionAsHtml) {
        this.setCaptionAsHtml(captionAsHtml);
        return this;
    }
}
