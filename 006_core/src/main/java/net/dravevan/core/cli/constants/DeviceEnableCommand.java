/*
 * Holds for each device family the command text that switches its CLI into a privileged or
 * configuration mode. Several families share the same text.
 */
package net.dravevan.core.cli.constants;

public enum DeviceEnableCommand {
    GENERIC("enable"),
    LINUX_GENERIC("sudo su"),
    CISCO_FIRELINUX("connect fxos"),
    CISCO_ASATD("system support diagnostic-cli"),
    CITRIX_NETSCALER("shell"),
    DATACOM("config"),
    EXABLAZE("configure"),
    HARMONIC("configure"),
    F5_TMOS("tmsh"),
    H3C("system-view"),
    HALON_SECURITYROUTER("configure"),
    IPTUBE("config"),
    JUNOS("cli"),
    NETONIX("..."),
    MOXA("configure terminal"),
    PANOS("configure"),
    RUCKUS_SMARTOS("enable force"),
    TELCOSYS_TMARC("config"),
    UBNT_EDGEOS("configure"),
    VYATTA("configure"),
    VYOS("configure"),
    ;

    private final String valueAsString;

    DeviceEnableCommand(String valueAsString) {
        this.valueAsString = valueAsString;
    }

    /**
     * Overridden so that printing or concatenating a constant yields its command, e.g. JUNOS gives
     * "cli", not "JUNOS".
     */
    @Override
    public String toString() {
        return this.valueAsString;
    }
}
