/*
 * Shared RouterOS detection for the version-specific discovery drivers. Phase 1 checks the prompt
 * and searches the first output for a RouterOS banner or the common license text. Phase 2 sends
 * "/system resource print", reads the board name, and checks the version line against the
 * subclass's getRouterOsVersion pattern, which tells the legacy and v6 drivers apart.
 * serverIdentityCheck gives a separate test on the SSH server identity.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;

abstract class MikrotikRosAbstractDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * Needs at least one character before " RouterOS", then an optional v, a digit and more text,
     * e.g. "x RouterOS 6.1 y".
     */
    private static final Pattern ROUTEROS_REGEX = Pattern.compile(".+ RouterOS v?\\d.+");

    abstract Pattern getRouterOsVersion();

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(ROUTEROS_REGEX, 30))

                // very common alternative
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(CliConstants.LICENSE_DISPLAY_REGEX, 20))
                .build();
    }

    /**
     * Recognizes RouterOS by its SSH server identity
     */
    @Override
    public boolean serverIdentityCheck(String identity) {
        // A case-sensitive substring search.
        return identity.contains("ROSSSH");
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The board-name regex captures the rest of that line in group 1, since '.' stops at the
        // newline.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "/system resource print",
                        Matchers.regexp("board-name\\h*:\\h*(.+)"),
                        20,
                        getRouterOsVersion()
                ))
                .build();
    }

}
