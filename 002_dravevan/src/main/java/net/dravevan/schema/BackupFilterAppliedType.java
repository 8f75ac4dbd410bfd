/*
 * Three kinds of filter target, tag, device type or vendor, each with a display label returned by
 * getPrettyValue.
 */
package net.dravevan.schema;

public enum BackupFilterAppliedType {

    TAG("Tag"),
    DEVICE_TYPE("Device type"),
    VENDOR("Vendor");

    private final String prettyValue;

    BackupFilterAppliedType(String prettyValue) {
        this.prettyValue = prettyValue;
    }

    public String getPrettyValue() {
        return prettyValue;
    }
}
