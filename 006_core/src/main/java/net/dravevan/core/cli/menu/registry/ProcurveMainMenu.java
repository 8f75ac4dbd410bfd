package net.dravevan.core.cli.menu.registry;

import java.util.regex.Pattern;

/**
 * Menu matcher for main Procurve device menu
 */
public final class ProcurveMainMenu extends MenuDefinition {

    /**
     * Option 5 and "Command Line" or "CLI" must sit on one line, as must "select menu item",
     * "press" and "enter". There is no end anchor, so trailing output does not stop a match.
     */
    private static final Pattern REGEX = Pattern
            .compile("(?is)"
                    + "Menu" //header
                    + ".+" //something
                    + "(?-s)" //tell regex to stop matching new-lines now
                    + "5" //5th option available
                    + ".+" //something, since we turned off Single Line mode
                    + "(?:" //open alternative group
                    + "Command Line|CLI" //either of these
                    + ")" //close alternative group
                    + "(?s)" //tell regex to match every new-line again
                    + ".+" //something
                    + "(?-s)" //tell regex to stop matching new-lines now
                    + "select menu item" //last option's description
                    + ".+" //something, since we turned off Single Line mode
                    + "press" //a word, then another word,
                    + ".+" //..again something
                    + "enter" //and enter
            );

    public ProcurveMainMenu() {
        super(REGEX);
    }
}
