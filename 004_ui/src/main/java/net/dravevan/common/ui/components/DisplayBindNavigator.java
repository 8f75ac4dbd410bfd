/*
 * UI-scoped Spring navigator that chooses, for each navigation, which view display shows the new
 * view. Views registered through bindMenuView get their menu display and all others get the
 * default display, which is written by reflection into the private display field of the parent
 * Navigator. A successful change records the view being left in a bounded history that is read
 * back newest first. setDefaultViewDisplay is needed before any view without a binding is reached,
 * or the display becomes null.
 */
package net.dravevan.common.ui.components;

import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.spring.annotation.UIScope;
import com.vaadin.spring.navigator.SpringNavigator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.dravevan.common.ui.view.View;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@UIScope
public class DisplayBindNavigator extends SpringNavigator {

    private static final Logger log = LoggerFactory.getLogger(DisplayBindNavigator.class);
    private static final long serialVersionUID = 7641282841087405751L;

    /**
     * Maps a view name, as returned by View.getViewName, to the display that should show that
     * view.
     */
    private final Map<String, AbstractViewDisplay> viewsWithMenu = new HashMap<>();

    private AbstractViewDisplay defaultViewDisplay;

    /**
     * The oldest entry sits at the head, and at most the last 20 views left are kept.
     */
    private final List<View> viewsHistory = new LimitedQueue<>(20);

    /**
     * Copies and reverses, so index 0 is the most recently left view and callers cannot change the
     * stored queue.
     */
    public List<View> getViewsHistory() {
        List<View> history = new ArrayList<>(viewsHistory);
        Collections.reverse(history);
        return history;
    }

    @Override
    public View getCurrentView() {
        return (View) super.getCurrentView();
    }

    private static class LimitedQueue<E> extends LinkedList<E> {

        private final int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        /**
         * Appends, then drops entries from the head until the size is within the limit; with a
         * limit of 20, the 21st add removes the first entry.
         */
        @Override
        public boolean add(E o) {
            super.add(o);
            while (size() > limit) {
                super.remove();
            }
            return true;
        }
    }

    private Field display;

    public DisplayBindNavigator() {

        try {
            // Looks up the field two levels above this class, in Navigator, where the active
            // display is stored.
            display = this.getClass().getSuperclass().getSuperclass().getDeclaredField("display");
            display.setAccessible(true);
        } catch (NoSuchFieldException e) {
            log.error("Field not found, ", e);
        }
    }

    private void setViewDisplay(AbstractViewDisplay viewDisplay) {
        try {
            display.set(this, viewDisplay);
        } catch (IllegalAccessException e) {
            log.error("Illegal access, ", e);
        }
    }

    public AbstractViewDisplay getViewDisplay() {
        try {
            return (AbstractViewDisplay) display.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public void bindMenuView(String viewPath, MenuViewDisplay display) {
        viewsWithMenu.put(viewPath, display);
    }

    /**
     * The display is swapped before super.beforeViewChange so the new view is shown in it. Returns
     * what super returns; on a veto the previous display is put back.
     */
    @Override
    public boolean beforeViewChange(ViewChangeListener.ViewChangeEvent event) {

        final AbstractViewDisplay previousDisplay = getViewDisplay();
        // Example: after bindMenuView("orders", menu), a View named orders goes to that menu
        // display; any other name, or a new view that is not a View, goes to the default display.
        if (event.getNewView() instanceof View) {
            View view = (View) event.getNewView();

            final AbstractViewDisplay viewDisplay = viewsWithMenu.get(view.getViewName());
            if (Objects.nonNull(viewDisplay)) {
                viewDisplay.onDetach();
                this.setViewDisplay(viewDisplay);
            } else {
                this.setViewDisplay(defaultViewDisplay);
            }
        } else {
            this.setViewDisplay(defaultViewDisplay);
        }

        // The chosen display is attached before super runs so that it is ready to receive the new
        // view.
        getViewDisplay().onAttach();
        if (!super.beforeViewChange(event)) {
            this.setViewDisplay(previousDisplay);
            return false;
        }

        // Only old views that are a View are recorded.
        if (event.getOldView() instanceof View) {
            viewsHistory.add((View) event.getOldView());
        }

        return true;
    }

    public void setDefaultViewDisplay(final AbstractViewDisplay defaultViewDisplay) {
        this.defaultViewDisplay = defaultViewDisplay;
    }
}
