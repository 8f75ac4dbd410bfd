package net.dravevan.core.cli.menu.registry;

import java.util.regex.Pattern;

/**
 * Menu matcher for OPNsense devices
 */
public final class OpnsenseMenu extends MenuDefinition {

    /**
     * The closing (?-m) makes $ mean end of input, so "Enter an option:" must be the last text
     * received.
     */
    private static final Pattern REGEX = Pattern.compile(
            "(?ims)" + "^ {1,2}+\\d\\) .+?" //at least 1 menu option
                    + "(?:"
                    + ".+?8\\) Shell|8\\) Shell.+?" //at least 8 options
                    + ")" //hack for OR condition
                    + ".+?^Enter an option: ?(?-m)$"
    );

    public OpnsenseMenu() {
        super(REGEX);
    }
}
