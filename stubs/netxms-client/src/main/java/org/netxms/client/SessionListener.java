// Stand-in for the NetXMS client library: the listener type NXCSession.addListener takes.
package org.netxms.client;

/**
 * Receives session notifications (for example a broken server connection).
 */
@FunctionalInterface
public interface SessionListener {

    void notificationHandler(SessionNotification notification);
}
