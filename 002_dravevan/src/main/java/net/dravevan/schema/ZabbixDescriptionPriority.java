package net.dravevan.schema;

/**
 * Chooses which host label is tried first when building a description, each constant carrying its
 * full fallback order as a readable string.
 */
public enum ZabbixDescriptionPriority {
    VISIBLE_NAME("visible name > hostname > dns"),
    HOSTNAME("hostname > visible name > dns");

    private final String representation;

    private ZabbixDescriptionPriority(final String representation) {
        this.representation = representation;
    }

    public String getRepresentation() {
        return this.representation;
    }
}
