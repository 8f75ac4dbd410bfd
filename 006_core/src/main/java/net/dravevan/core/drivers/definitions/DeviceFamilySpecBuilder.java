package net.dravevan.core.drivers.definitions;

/**
 * Marker Interface for builder classes which represent device family specs
 */
public interface DeviceFamilySpecBuilder {
}
