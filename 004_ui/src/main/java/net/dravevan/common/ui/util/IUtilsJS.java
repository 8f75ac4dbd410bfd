package net.dravevan.common.ui.util;

import com.vaadin.ui.Component;

import java.util.UUID;

import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;

/**
 * A common interface used for the JS utils, such as the CommonUtilsJS class.
 * It defines common static functions used by these classes and their respective use, such as
 * being able to assign the Vaadin components an ID, so that their JS equivalents (DOM tree elements)
 * can be accessed and thus used.
 */
public interface IUtilsJS {

    /**
     * Allows for assigning components an ID, so that the implementation of the Java Script functions
     * has something to reference and operate upon.
     *
     * @param components components wanting ID assigned
     */
    static void addComponentIdIfMissing(@NonNull Component... components) {

        // Components with a null, empty or whitespace-only id get a random UUID; a non-blank id is
        // left as is, so ids the caller already set keep working.
        for (Component component : components) {
            if (component.getId() == null || StringUtils.isBlank(component.getId())) {
                component.setId(UUID.randomUUID().toString());
            }
        }

    }

}
