/*
 * Backs up a NetScaler appliance by reading a fixed list of configuration and script files through
 * the device shell and joining their contents into one backup string. The overridden hooks give
 * the inherited CLI backup driver four things: the shared NetScaler device specification, a
 * requirement to enter enable mode first, default formatting, and the retrieval step itself. Only
 * `backupRetrievalHook` does device I/O, and it uses just the output collector it is given.
 * Sensitive-data stripping is not supported: it always throws.
 */
package net.dravevan.core.drivers.vendors.citrix;

import java.io.IOException;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.cli.util.LinuxHelper;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NetscalerBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(NetscalerBackupDriver.class);

    /**
     * Singleton built by NetscalerSpecification; the discovery driver returns the same object, so
     * both drivers share one prompt and enable-mode definition.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = NetscalerSpecification.getInstance();

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Retrieval must run in enable mode. The enable command and prompt used for that switch
        // come from the device specification.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .build();
    }

    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch, LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData) throws IOException, InterruptedException {
        // Each file's text is appended exactly as LinuxHelper returns it, with no separator added
        // here. The order of the calls below is therefore the order of sections in the backup.
        final StringBuilder sb = new StringBuilder();

        // The main appliance configuration is read first, so it leads the backup. The files that
        // follow are system and service configuration kept under /nsconfig.
        sb.append(LinuxHelper.getFileContents("/nsconfig/ns.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/ZebOS.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/rc.netscaler", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/snmpd.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/nsbefore.sh", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/nsafter.sh", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/inetd.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/ntp.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/syslog.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/newsyslog.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/crontab", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/host.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/hosts", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/ttys", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/sshd_config", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/httpd.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/monitrc", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/rc.conf", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/ssh_config", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/issue", oc));
        sb.append(LinuxHelper.getFileContents("/nsconfig/issue.net", oc));
        // The last two files come from /netscaler instead of /nsconfig. Adding or removing a path
        // here changes the backup content, and so the diff against earlier backups.
        sb.append(LinuxHelper.getFileContents("/netscaler/custom.html", oc));
        sb.append(LinuxHelper.getFileContents("/netscaler/vsr.htm", oc));

        return sb.toString();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // No formatting options are set, so the builder's defaults apply.
        return FormattingConfiguration.builder().build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Any caller asking for a stripped backup from this driver gets this exception instead of
        // data.
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
