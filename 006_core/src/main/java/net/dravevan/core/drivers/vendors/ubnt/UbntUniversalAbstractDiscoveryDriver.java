/*
 * Common base for Ubiquiti discovery drivers that identify devices through shell commands rather
 * than enable or configure modes. It answers every mode and identity question with false and caps
 * the interactive potential at 20. It also provides getModel, which the UDM driver calls during
 * interactive analysis to read a model name.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.drivers.cli.CliDiscoveryDriver;

abstract class UbntUniversalAbstractDiscoveryDriver implements CliDiscoveryDriver {

    private static final int P2_POTENTIAL = 20;

    @Override
    public boolean serverIdentityCheck(final String identity) {
        return false;
    }

    @Override
    public boolean requiresEnableMode() {
        return false;
    }

    @Override
    public boolean postEnableCheck(final String newPrompt) {
        return false;
    }

    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    @Override
    public boolean postConfigureCheck(String newPrompt) {
        return false;
    }

    @Override
    public int maxInteractivePotential() {
        return P2_POTENTIAL;
    }

    @Override
    public boolean excludeOtherDriversOnMatch() {
        return false;
    }

    /**
     * Tries three commands in insertion order, which the LinkedHashMap keeps, and returns the
     * trimmed first capture of the first output that matches its regex, or null if none does. For
     * example "board.name=UDM-Pro" gives "UDM-Pro".
     */
    String getModel(final CliOutputCollector oc) throws IOException, InterruptedException {
        Map<String, String> modelCommands = new LinkedHashMap<>();
        modelCommands.put("cat /etc/board.info | grep -i 'board.name'", "board.name[=:]\\h?(.+)");
        // Accepts both JSON and key=value forms. For example "\"platform\":\"UDM-Pro\"," captures
        // UDM-Pro, stopping before the quote and comma; otherwise the capture runs to the end of
        // the line.
        modelCommands.put("mca-status | grep -i 'platform'", "\"?platform\"?[=:] ?\"?(.+?)\"?(?:,.*|(?m)$(?-m))");
        modelCommands.put("info | grep -i 'model'", "[Mm]odel:\\h+(.+)");

        for (Map.Entry<String, String> modelEntry : modelCommands.entrySet()) {
            try {
                Result r = oc.findInOutputOf(modelEntry.getKey(), Matchers.regexp(modelEntry.getValue()));
                // A null result means this output had no match, so the next command is tried.
                if (r == null) {
                    continue;
                }
                return r.group(1).trim();
            } catch (UnsupportedCommandException | PermissionDeniedException e) {
                // try next command
            }
        }
        return null;
    }

}
