// Stand-in for the Vaadin Directory add-on StackPanel: only the members 004_ui calls.
// Server side only: a click on the panel's caption bar toggles it; a closed panel hides its content.
package org.vaadin.addons.stackpanel;

import com.vaadin.server.Resource;
import com.vaadin.shared.Registration;
import com.vaadin.ui.Panel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StackPanel implements Serializable {

    /** Height in pixels of the panel's caption bar (valo). */
    private static final int CAPTION_HEIGHT = 37;

    public interface ToggleListener extends Serializable {
        void toggle(StackPanel source);
    }

    private final Panel panel;
    private final List<ToggleListener> listeners = new ArrayList<>();
    private boolean open = true;
    private Resource toggleDownIcon;
    private Resource toggleUpIcon;

    private StackPanel(Panel panel) {
        this.panel = panel;
        panel.addStyleName("stackpanel");
        panel.addClickListener(e -> {
            if (!open || e.getRelativeY() <= CAPTION_HEIGHT) {
                toggle();
            }
        });
    }

    public static StackPanel extend(Panel panel) {
        return new StackPanel(panel);
    }

    public Registration addToggleListener(ToggleListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        setOpen(false);
    }

    private void toggle() {
        setOpen(!open);
    }

    public void setToggleDownIcon(Resource icon) {
        this.toggleDownIcon = icon;
        updateIcon();
    }

    public void setToggleUpIcon(Resource icon) {
        this.toggleUpIcon = icon;
        updateIcon();
    }

    private void setOpen(boolean open) {
        if (this.open == open) {
            return;
        }
        this.open = open;
        // A closed panel shows its caption bar only.
        if (panel.getContent() != null) {
            panel.getContent().setVisible(open);
        }
        if (open) {
            panel.removeStyleName("stackpanel-closed");
        } else {
            panel.addStyleName("stackpanel-closed");
        }
        updateIcon();
        new ArrayList<>(listeners).forEach(l -> l.toggle(this));
        // Content built by a listener on opening is shown too.
        if (open && panel.getContent() != null) {
            panel.getContent().setVisible(true);
        }
    }

    private void updateIcon() {
        panel.setIcon(open ? toggleUpIcon : toggleDownIcon);
    }
}
