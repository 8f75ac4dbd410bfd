package net.dravevan.schema;

/**
 * Proxy used to communicate with a target device.
 *
 */
public enum ProxyType {

    /**
     * Communication proxied by the server itself, no egress connector involved in the communication with the target
     * device.
     */
    EMBEDDED("Embedded"),

    /**
     * Communication proxied by a remote core.
     */
    REMOTE_CORE("Remote core"),

    /**
     * Communication proxied by the NetXMS agent.
     */
    NETXMS_AGENT("NetXMS agent");

    /**
     * Display label only. name() and valueOf() use the constant name, not this caption.
     */
    private final String caption;

    ProxyType(String name) {
        this.caption = name;
    }

    public String getCaption() {
        return caption;
    }
}
