/*
 * Configures the CLI backup base for the ZhoneMxkSpecification family. It sends "dump console"
 * with a retrieval multiplier of 30 and sets stripFirstLine. preDriverFormatHook removes a Ctrl-C
 * abort notice from the first ten lines of the raw text. This family has no sensitive-data
 * stripping, so stripSensitiveData always throws.
 */
package net.dravevan.core.drivers.vendors.zhone;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZhoneMxkBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ZhoneMxkBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZhoneMxkSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .backupRetrievalMultiplier(30)
                .command("dump console")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    @Override
    protected String preDriverFormatHook(String backup) {
        // After the loop, countNewline holds the index just past the tenth newline, because each
        // pass searches from just after the newline found before it.
        int countNewline = 0;
        for (int i = 0; i <= 9; i++) {
            // 0xa is the newline character. With fewer than ten newlines, indexOf returns -1, the
            // counter drops to 0 and the search starts again from the top. For newlines at 5, 10
            // and 15 the passes give 6, 11, 16, 0, 6, 11, 16, 0, 6, 11, so the split falls at 11.
            // An empty backup keeps it at 0 and returns "".
            countNewline = backup.indexOf(0xa, countNewline) + 1;
        }
        String leadString = backup.substring(0, countNewline);
        String trailString = backup.substring(countNewline);
        // Only the lead part is searched. The notice text goes, but its line break stays, and so
        // does any copy of the notice further down.
        return leadString.replace("To Abort the operation enter Ctrl-C", "") + trailString;
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
