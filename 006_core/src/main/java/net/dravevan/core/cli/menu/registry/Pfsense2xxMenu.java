package net.dravevan.core.cli.menu.registry;

import java.util.regex.Pattern;

/**
 * Menu matcher for pfSense 2xx devices
 */
public final class Pfsense2xxMenu extends MenuDefinition {

    /**
     * Unlike OPNsense, the leading space is optional, and "pfsense" must appear before or after
     * "8) Shell".
     */
    private static final Pattern REGEX = Pattern.compile(
            "(?ims)" + "^ ?+\\d\\) .+?" //at least 1 menu option
                    + "(?:"
                    + "pfsense.+?8\\) Shell|8\\) Shell.+?pfsense" //at least 8 options & must be pfSense
                    + ")" //hack for OR condition
                    + ".+?^Enter an option: ?(?-m)$"
    );

    public Pfsense2xxMenu() {
        super(REGEX);
    }
}
