package software.pritanor.core_api.operation.discovery.data;

/**
 * The CLI mode a device is in.
 */
public enum DeviceCliMode {
    BASE,
    CONFIGURE,
    ENABLE,
    MENU;
}
