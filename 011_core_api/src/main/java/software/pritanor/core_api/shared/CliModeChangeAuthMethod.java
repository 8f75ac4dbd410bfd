package software.pritanor.core_api.shared;

/**
 * What a device asks for when switching CLI mode.
 */
public enum CliModeChangeAuthMethod {
    EMPTY_PASSWORD,
    LOGIN_PASSWORD,
    MODE_CHANGE_PASSWORD,
    NONE;
}
