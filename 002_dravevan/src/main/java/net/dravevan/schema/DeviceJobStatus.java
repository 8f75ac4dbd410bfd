/*
 * Three outcomes a device job can report: unknown, successful or failed.
 */
package net.dravevan.schema;

public enum DeviceJobStatus {
    UNKNOWN,
    SUCCESSFUL,
    FAILED
}
