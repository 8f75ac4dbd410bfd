/*
 * Example user identified only by its name: copy makes an equal new instance, since the generated
 * equality compares the name, and the session, browser, origin, tab and view getters all return
 * null.
 */
package net.dravevan.example.ui;

import java.util.Collection;
import java.util.List;

import lombok.EqualsAndHashCode;

import net.dravevan.common.ui.User;
import net.dravevan.common.ui.UserOrigin;

@EqualsAndHashCode
public class DemoUser implements User<DemoUser> {

    private static final long serialVersionUID = 1L;

    private final String name;

    public DemoUser(String name) {
        this.name = name;
    }

    @Override
    public DemoUser copy() {
        return new DemoUser(name);
    }

    @Override
    public Collection<String> getPrincipals() {
        // List.of throws on a null element, so a user built with a null name fails here.
        return List.of(name);
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public String getBrowser() {
        return null;
    }

    @Override
    public UserOrigin getUserOrigin() {
        return null;
    }

    @Override
    public String getTabId() {
        return null;
    }

    @Override
    public String getViewLocation() {
        return null;
    }
}
