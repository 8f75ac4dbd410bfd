/*
 * Backs up a Calix E7 by running a fixed list of "show" commands one after another and joining
 * their cleaned outputs into one text. Each section is headed by "# " and its command. The driver
 * collects output itself rather than through a configurable base class. backup builds a prompt
 * learner and an output collector from the CalixE7Specification singleton and the connection's
 * timeouts, then loops over BACKUP_COMMANDS. formatBackup normalises the joined text, and
 * sensitive-data stripping is not offered.
 */
package net.dravevan.core.drivers.vendors.calix;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CliOutputCollectorImpl;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.CliBackupDriver;
import net.dravevan.core.drivers.cli.TextBackupResult;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.BackupExceptionTranslator;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.shared.DeviceType;

public final class CalixE7BackupDriver implements CliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CalixE7BackupDriver.class);

    /**
     * Shared singleton; deviceSpecification and getCompatibleDeviceTypes both read from it, so the
     * compatible set is the specification's.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = CalixE7Specification.getInstance();

    /**
     * Commands run in array order, and the backup text lists its sections in this same order, so
     * reordering changes the output.
     */
    private static final String[] BACKUP_COMMANDS = {
            "show access-identifier-profile",
            "show avo-cfg",
            "show backplane-link",
            "show bw-profile",
            "show class-map",
            "show cos-queue-cfg",
            "show dhcp-cfg",
            "show dhcp-svc-prof",
            "show dial-plan",
            "show dot1x-cfg",
            "show dot1x-profile",
            "show dscp-map",
            "show dsl-bond-interface",
            "show dsl-coefficient",
            "show dsl-config",
            "show dsl-port-gos",
            "show dsl-template",
            "show dsl-vectoring-group",
            "show dsl-vectoring-ports",
            "show erps-domain",
            "show eth-gos",
            "show eth-mirror",
            "show eth-oam-cc",
            "show eth-oam-cfg",
            "show eth-oam-lb",
            "show eth-oam-lt",
            "show eth-sec-profile",
            "show eth-svc-name",
            "show ffp-group",
            "show frame-measure-profile",
            "show g8032-ring",
            "show h248-gw",
            "show h248-gw-profile",
            "show igmp-profile",
            "show ip-host",
            "show ip-precedence-map",
            "show l2cp-filter",
            "show l2cp-range",
            "show license",
            "show mcast-map",
            "show mcast-profile",
            "show mcast-white-list",
            "show meg",
            "show mep",
            "show mgcp-profile",
            "show mgmt-cfg",
            "show mip",
            "show mvr-profile",
            "show ntp",
            "show ont-config",
            "show ont-eth-gos",
            "show ont-pwe3-profile",
            "show ont-pwe3-svc-gos",
            "show ont-t1-gos",
            "show policy-map",
            "show pon-cos-cfg",
            "show pon-us-cos-prof",
            "show pppoe-profile",
            "show radius-cfg",
            "show rg-mgmt-profile",
            "show rstp",
            "show sip-gw-profile",
            "show sip-rmt-cfg-profile",
            "show svc-match-list",
            "show svc-tag-action",
            "show syslog-server",
            "show t1-pwe3-profile",
            "show tag-action",
            "show tdm-gw-profile",
            "show timezone",
            "show timing",
            "show user",
            "show vcc-port",
            "show vlan",
            "show vlan-ip-host"
    };

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        return DEVICE_SPECIFICATION.getCompatibleDeviceTypes();
    }

    @Override
    public boolean requiresEnableMode() {
        // Consistent with the specification, which declares no enable or configure mode, so
        // commands run at the base prompt.
        return false;
    }

    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    @Override
    public TextBackupResult backup(final DeviceCommandLine cli, final CliProperties cliProperties, final BackupData backupData) throws InterruptedException {

        // Accumulates every section; it is returned only if all commands complete, because an
        // IOException abandons it.
        final StringBuilder sb = new StringBuilder();

        try {
            // Built from the specification and the live CLI, and used only as an argument to the
            // output collector.
            final LearningPromptRegexBuilder lprb = LearningPromptRegexBuilder.builder()
                    .driverSpec(DEVICE_SPECIFICATION)
                    .deviceCli(cli)
                    .build();

            log.debug("Got device prompt on '{}'", backupData.getAddress());

            // The expect timeout, overall backup timeout, pagination limit and prompt-validation
            // time come from cliProperties. Paging, output termination and command-echo handling
            // come from the specification.
            final CliOutputCollector oc = new CliOutputCollectorImpl(cli,
                    cliProperties.getExpectTimeout(),
                    cliProperties.getMaxBackupTimeout(),
                    cliProperties.getPaginationSecurityLimit(),
                    DEVICE_SPECIFICATION.isDoPromptValidationInDataCollection(),
                    cliProperties.getPromptValidationTimeInDataCollection(),
                    lprb,
                    DEVICE_SPECIFICATION.getPagination(),
                    DEVICE_SPECIFICATION.getOutputTermination(),
                    Collections.singleton(DEVICE_SPECIFICATION.getCommandEchoMatcherFactory()),
                    DEVICE_SPECIFICATION.getDriverSpecCommandEchoFormattingHook());

            for (String command : BACKUP_COMMANDS) {
                String response = oc.getOutputOf(command).getOutput();

                // Literal String.replace, not a regex: only "--MORE--" followed by exactly eight
                // spaces is removed, the same text the specification's pagination remover matches.
                response = response.replace("--MORE--        ", "");

                // Line trimming runs after the marker is removed, so it works on text that no
                // longer holds the marker.
                response = CliOutputFormatter.trimFirstLine(response);
                response = CliOutputFormatter.trimEmptyLines(response);

                // Each section is "# " plus the command, a newline, the response, then three
                // newlines. For example, "show ntp" with response "x" appends "# show
                // ntp\nx\n\n\n".
                sb.append("# ");
                sb.append(command);
                sb.append("\n");
                sb.append(response);
                sb.append("\n");
                sb.append("\n");
                sb.append("\n");
            }
            return TextBackupResult.builder()
                    .backup(sb.toString())
                    .build();
        } catch (IOException e) {
            log.warn("Unable to download backup from '{}' - '{}'!", backupData.getAddress(), e.getMessage());

            final BackupError error = BackupExceptionTranslator.from(e, cli.getProxyType());

            return TextBackupResult.builder()
                    .error(error)
                    .build();
        }
    }

    @Override
    public String formatBackup(String rawBackup, final BackupData backupData) {
        // Line endings are normalised first, then empty lines are trimmed; the parameter is
        // reassigned rather than a new variable used.
        rawBackup = CliOutputFormatter.normalizeLineEndings(rawBackup);
        rawBackup = CliOutputFormatter.trimEmptyLines(rawBackup);

        return rawBackup;
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws for every input, so no stripped E7 backup is produced by this driver.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
