/*
 * Provides a Vaadin UI that works without a servlet. Its anonymous VaadinSession reports that it
 * always holds the lock, ignores lock and unlock, and numbers connectors from 1. It also runs
 * access commands at once on the calling thread. attached sets this session and UI as current on
 * the calling thread. TestUser is a User identified by name alone.
 */
package net.dravevan.common.ui;

import com.vaadin.server.ClientConnector;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinSession;
import com.vaadin.ui.UI;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

/**
 * A UI attached to a session that runs access() at once, without a servlet, plus a plain user.
 */
public final class TestUi {

    private TestUi() {
    }

    public static UI attached() {
        // Built with a null service, so only the overridden methods below can be relied on during
        // tests.
        final VaadinSession session = new VaadinSession(null) {
            private int connectorIds;

            @Override
            public boolean hasLock() {
                return true;
            }

            @Override
            public void lock() {
            }

            @Override
            public void unlock() {
            }

            @Override
            public String createConnectorId(ClientConnector connector) {
                // Pre-increment makes the first id "1", then "2" and so on, unique within this
                // session.
                return String.valueOf(++connectorIds);
            }

            @Override
            public Future<Void> access(Runnable command) {
                command.run();
                // The command has already run when access returns; callers get null instead of a
                // Future to wait on.
                return null;
            }
        };
        final UI ui = new UI() {
            @Override
            protected void init(VaadinRequest request) {
            }
        };
        // The current session and UI are thread-local, so code on other threads does not see them.
        VaadinSession.setCurrent(session);
        ui.setSession(session);
        UI.setCurrent(ui);
        return ui;
    }

    /**
     * Equality and hash code use only the name, so new TestUser("me") equals another
     * TestUser("me"). The session id is the name, and browser, origin, tab and view location are
     * null.
     */
    public static class TestUser implements User<TestUser> {
        private final String name;

        public TestUser(String name) {
            this.name = name;
        }

        @Override
        public TestUser copy() {
            return new TestUser(name);
        }

        @Override
        public Collection<String> getPrincipals() {
            return List.of(name);
        }

        @Override
        public String getSessionId() {
            return name;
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

        @Override
        public boolean equals(Object o) {
            return o instanceof TestUser && ((TestUser) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
