/*
 * Generic user contract in which T is the implementing type itself, so copy() returns that
 * concrete type without a cast.
 */
package net.dravevan.common.ui;

import java.io.Serializable;
import java.util.Collection;

/**
 * Base application users abstraction.
 */
public interface User<T extends User<T>> extends Serializable {
    T copy();

    Collection<String> getPrincipals();

    String getSessionId();

    String getBrowser();

    UserOrigin getUserOrigin();

    String getTabId();

    String getViewLocation();
}
