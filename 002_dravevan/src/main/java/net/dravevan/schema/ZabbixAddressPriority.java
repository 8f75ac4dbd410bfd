package net.dravevan.schema;

/**
 * Chooses whether a host's IP or its DNS name is preferred, each constant carrying a readable
 * precedence string.
 */
public enum ZabbixAddressPriority {
    IP("ip > dns"),
    DNS("dns > ip");

    private final String representation;

    private ZabbixAddressPriority(final String representation) {
        this.representation = representation;
    }

    public String getRepresentation() {
        return this.representation;
    }
}
