package net.dravevan.core.drivers.vendors.sonicwall;

import java.io.IOException;

import net.sf.expectit.MultiResult;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SonicosBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(SonicosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return SonicosSpecification.getInstance();
    }

    /**
     * Sets the session screen length with "cli screen-length session". If the device rejects that
     * command as invalid, the alternative syntax "cli screen length session" is sent instead.
     *
     * @param cli           - interface in order to be able to send commands to the device during backup creation
     * @param promptRegex   - built prompt regex
     * @param backupData    - backup data of the current job
     */
    @Override
    protected void postPromptHook(final DeviceCommandLine cli, final String promptRegex, final BackupData backupData)
            throws IOException {
        final int screenLength = 100;

        cli.sendLine("cli screen-length session " + screenLength);
        // anyOf returns once either matcher succeeds. When only the prompt matched, the command
        // was accepted and nothing more is sent.
        MultiResult res = cli.expect(
                Matchers.anyOf(new Matcher[]{Matchers.regexp(CliConstants.INVALID_COMMAND_REGEX),
                        new TailingRegexp(promptRegex)}));

        // Result indexes follow the matcher order in anyOf: 0 is the invalid-command regex and 1
        // is the prompt, so reordering the matchers changes which index means what.
        final boolean invalidCommandCorrect = res.getResults().get(0).isSuccessful();

        if (invalidCommandCorrect) {
            // The error text and the prompt can arrive in the same read, so both results may
            // succeed together.
            final boolean adaptedCommandCorrect = res.getResults().get(1).isSuccessful();

            if (!adaptedCommandCorrect) {
                /* prompt did not come together with the error, wait for it */
                cli.expect(new TailingRegexp(promptRegex));
            }

            /* device rejected the command, fall back to the alternative syntax */
            cli.sendLine("cli screen length session " + screenLength);
            // The outcome of the fallback command is not checked. Waiting for the prompt only
            // keeps the next command from being sent before the device is ready.
            cli.expect(new TailingRegexp(promptRegex));
        }
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("show current-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Drops the first line of the collected output before the configuration is stored.
        return FormattingConfiguration
                .builder()
                .stripFirstLine(true)
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so sensitive-data stripping is never available for this device family.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
