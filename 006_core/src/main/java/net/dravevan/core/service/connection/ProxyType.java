/*
 * Whether a CLI connection reaches the device directly or via the NetXMS Agent.
 */
package net.dravevan.core.service.connection;

public enum ProxyType {
    DIRECT,
    NETXMS
}
