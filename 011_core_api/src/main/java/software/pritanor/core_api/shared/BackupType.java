package software.pritanor.core_api.shared;

/**
 * Kind of backup content.
 */
public enum BackupType {
    TEXT;
}
