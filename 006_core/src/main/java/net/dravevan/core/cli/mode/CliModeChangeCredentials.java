package net.dravevan.core.cli.mode;

import java.util.Collections;
import java.util.Set;

import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * Container for information regarding mode changing. Special constructors are provided for differentiating between
 * specific mode change peculiarities.
 */
public final class CliModeChangeCredentials {

    /**
     * Sets are stored as passed, without copying, so later changes by the caller show through.
     */
    private final String username;
    private final String password;
    private final Set<CliModeChangePassword> enablePasswords;
    private final Set<CliModeChangePassword> configurePasswords;
    private final boolean isDeviceDiscovered;

    /**
     * Get credentials description for a new device, which is yet to be discovered. This is relevant because discovery
     * starts with a blind attempt to change modes. To do so, we don't have any pre-determined drivers or passwords that
     * will work.
     */
    public static CliModeChangeCredentials getForUndiscoveredDevice(String username, String password, Set<CliModeChangePassword> enablePasswords, Set<CliModeChangePassword> configurePasswords) {
        // With isDeviceDiscovered false, the controller uses its learning state machine with these
        // sets and the login password.
        return new CliModeChangeCredentials(username, password, enablePasswords, configurePasswords, false);
    }

    /**
     * Get credentials description for already discovered device. In that case we can assume the device is discovered
     * and the device supports the supplied CLI password.
     */
    public static CliModeChangeCredentials getForDiscoveredDevice(String username, String password, CliModeChangePassword enablePassword, CliModeChangePassword configurePassword) {
        // Each password is wrapped in a one-element set. A null password is accepted here but
        // fails once the controller calls getPassword on it for that transition.
        return new CliModeChangeCredentials(username, password, Collections.singleton(enablePassword), Collections.singleton(configurePassword), true);
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public Set<CliModeChangePassword> getEnablePasswords() {
        return enablePasswords;
    }

    public Set<CliModeChangePassword> getConfigurePasswords() {
        return configurePasswords;
    }

    /**
     * Selects between the simple and the learning mode change state machines in the controller.
     */
    public boolean isDeviceDiscovered() {
        return isDeviceDiscovered;
    }

    private CliModeChangeCredentials(final String username,
                                     final String password,
                                     final Set<CliModeChangePassword> enablePasswords,
                                     final Set<CliModeChangePassword> configurePasswords,
                                     final boolean isDeviceDiscovered) {
        this.username = username;
        this.password = password;
        this.enablePasswords = enablePasswords;
        this.configurePasswords = configurePasswords;
        this.isDeviceDiscovered = isDeviceDiscovered;
    }
}
