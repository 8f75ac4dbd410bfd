package net.dravevan.core.drivers.cli;

import lombok.Builder;
import lombok.Getter;

import software.pritanor.core_api.operation.backup.BackupError;

/**
 * Outcome of a {@link CliBackupDriver} backup: the raw configuration text, or the error that stopped it.
 */
@Getter
@Builder
public final class TextBackupResult {

    private final String backup;

    private final BackupError error;
}
