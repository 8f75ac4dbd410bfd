// Stand-in for the NetXMS client library: a session notification with its code and sub-code.
package org.netxms.client;

import lombok.Value;

/**
 * Notification passed to {@link SessionListener}s.
 */
@Value
public class SessionNotification {

    int code;
    long subCode;
}
