/*
 * Runs one backup job and reports success or failure by filling the supplied result object instead
 * of returning a value.
 */
package net.dravevan.core.service.backup;

import net.dravevan.core.service.connection.CliProperties;

import software.pritanor.core_api.operation.backup.BackupJobResult;

public interface BackupService {

    void backup(BackupData backupData,
                CliProperties cliProperties,
                BackupJobResult backupJobResult) throws InterruptedException;
}
