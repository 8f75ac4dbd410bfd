/*
 * Maps device families to the command that enters configuration mode. toString returns the command
 * text, so a constant can be sent or concatenated directly. Several families share "config", while
 * CISCO_ASATD uses "enable" and UFIBER uses "sudo su".
 */
package net.dravevan.core.cli.constants;

/**
 * Commands used to enter configuration mode on devices.
 */
public enum DeviceConfigureCommand {

    GENERIC("configure"),

    GENERIC_TERMINAL("configure terminal"),

    AUDIOCODES_MEDIANT("configure system"),

    AVIAT_WTM("config"),
    CASA_CMTS("config"),

    CISCO_ASATD("enable"),

    DCN_SWITCH("config"),

    HP_MSM_CONTROLLER("config"),
    HUAWEI_OLT("config"),

    FIBERHOME("config"),
    FIBERSTORE("config"),
    PLANET("config"),

    // !!! COMMAND TO GET ROOT ACCESS !!!
    UFIBER("sudo su"),

    RUCKUS_SMARTOS("config");

    private final String valueAsString;

    DeviceConfigureCommand(String valueAsString) {
        this.valueAsString = valueAsString;
    }

    @Override
    public String toString() {
        return valueAsString;
    }
}
