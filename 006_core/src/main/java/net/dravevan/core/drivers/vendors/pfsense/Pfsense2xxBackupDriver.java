/*
 * Backs up pfSense 2.x by having the configurable backup driver run cat /conf/config.xml at the
 * shell and drop the first line of the captured output. The specification is fetched once into a
 * static field. Sensitive-data stripping is not offered for this family.
 */
package net.dravevan.core.drivers.vendors.pfsense;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Pfsense2xxBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(Pfsense2xxBackupDriver.class);

    /**
     * Holds the same object that Pfsense2xxSpecification.getInstance() returns, read once when
     * this class initialises.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = Pfsense2xxSpecification.getInstance();


    @Override
    protected Logger logger() {
        return Pfsense2xxBackupDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Pfsense2xxBackupDriver.DEVICE_SPECIFICATION;
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("cat /conf/config.xml")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    /**
     * Throws for every input, null included, without reading rawBackup.
     */
    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
