/*
 * Pairs a regex that spots a device confirmation prompt in CLI output with the reply that
 * dismisses it. Two handlers answer "y" to prompts warning that sensitive data may be shown or
 * asking whether to list all items. The third submits a line to accept the "<cr>" choice in a
 * brace-delimited hint. Each getRegex call compiles a new Pattern.
 */
package net.dravevan.core.cli.constants;

import java.io.IOException;
import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.interfaces.CliOutputSecurityHandler;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Enumeration of all common {@link CliOutputSecurityHandler}s.
 */
public enum CommonOutputSecurityHandlers implements CliOutputSecurityHandler {

    PROVISION_ENHANCED_SECURITY_MODE_WARNING {

        @Override
        public Pattern getRegex() {
            // Matches, for example, "Do you want to show sensitive information. Continue? (y/n)?",
            // which must be at the very end of the output.
            return Pattern.compile("(?i)(?:This may|Do you want to) show sensitive information[.,;:]? {1,2}(?:[Cc]ontinue\\?? )?\\(y\\/n\\) ?\\? {0,2}$");
        }

        @Override
        public void resolve(DeviceCommandLine cli) throws IOException {
            cli.send("y");
        }
    },

    SHOW_ALL_ITEMS_PROMPT {

        @Override
        public Pattern getRegex() {
            // Matches, for example, "Show all 25 items? [y/n]". The count is optional and either
            // brackets or parentheses are accepted around y/n.
            return Pattern.compile("(?i)(?:Show|Display) all (?:\\d+ )?items\\?? [\\(\\[]y\\/n[\\)\\]] ?$");
        }

        @Override
        public void resolve(net.dravevan.core.service.connection.cli.DeviceCommandLine cli) throws IOException {
            cli.send("y");
        }
    },

    HUAWEI_OLT_COMMAND_SUPPLEMENT {

        @Override
        public Pattern getRegex() {
            // Matches, for example, "{ <cr>|vlan<K> }:" at the start of a line. Multiline mode is
            // turned off again after ^, so $ means end of input.
            return Pattern.compile("(?im)^(?-m)\\{ ?<cr>\\|?.+?}: ?$");
        }

        @Override
        public void resolve(DeviceCommandLine cli) throws IOException {
            // The reply is a line submission rather than a character, which picks the <cr> option
            // offered in the hint.
            cli.sendLine();
        }
    }

    ;

}
