/*
 * Stripping policies paired with display strings; stringValueOf maps a display string back to its
 * constant.
 */
package net.dravevan.schema;

public enum BackupStrippingPolicy {

    DEFAULT("Default"),
    ALWAYS_STRIP_DATA("Always strip data"),
    NEVER_STRIP_DATA("Never strip data");

    private final String stringValue;

    BackupStrippingPolicy(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Matches text exactly, case included: "Never strip data" gives NEVER_STRIP_DATA, while "never
     * strip data" or null throws IllegalArgumentException.
     */
    public static BackupStrippingPolicy stringValueOf(String stringValue) throws IllegalArgumentException {
        for (BackupStrippingPolicy policy : BackupStrippingPolicy.values()) {
            if (policy.getStringValue().equals(stringValue)) {
                return policy;
            }
        }
        throw new IllegalArgumentException("Failed to convert to BackupStrippingPolicy. Unknown value: " + stringValue);
    }
}
