/*
 * Shared backup steps for both Edgecore switch families: the running configuration is read with
 * show running-config in enable mode, formatted against a ! pattern, and sensitive-data stripping
 * is refused; subclasses add only logger and specification.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;

@Slf4j
public abstract class EdgecoreSwitchBackupDriver extends ConfigurableCliBackupDriver {

  @Override
  protected BackupConfiguration backupConfiguration() {
    return BackupConfiguration.builder()
        .requiresEnable(true)
        .command("show running-config")
        .build();
  }

  @Override
  protected FormattingConfiguration formattingConfiguration() {
    return FormattingConfiguration.builder()
        .stripUpTo(Pattern.compile("!"))
        .build();
  }

  /**
   * Always throws, so a caller asking for a stripped Edgecore backup gets
   * UnsupportedSensitiveDataStrippingException instead of text; rawBackup is never read.
   */
  @Override
  public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
    throw new UnsupportedSensitiveDataStrippingException();
  }

}
