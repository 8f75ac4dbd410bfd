package net.dravevan.core.cli.menu.registry;

import java.util.regex.Pattern;

/**
 * Menu matcher for Procurve stack selection menu
 */
public final class ProcurveStackSelectionMenu extends MenuDefinition {

    /**
     * Without multiline mode, $ means end of input, so the prompt must end the text.
     */
    private static final Pattern REGEX = Pattern
            .compile("(?i)" //case-insensitive
                    + "Enter switch number to connect.*: ?" //stack selection prompt
                    + "$"
            );

    public ProcurveStackSelectionMenu() {
        super(REGEX);
    }
}
