package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Entity class for persisting information about the patches applied to backups of a device group.
 *
 */
@Entity
@Table(name = "patches_applied")
public class PatchesApplied extends AbstractEntity {

    private static final long serialVersionUID = 3950319980282522789L;

    /**
     * Reference to the parent device group.
     */
    @OneToOne(optional = false)
    @JoinColumn(name = "group_id")
    private Group group;

    /**
     * Flag indicating whether the line endings fix was performed on the backup text.
     */
    @Column(name = "backup_line_endings_fix", nullable = false)
    private boolean backupLineEndingsFix;

    /**
     * Flag indicating whether the duplicity removal was performed on the backups.
     */
    @Column(name = "backup_duplicity_removal", nullable = false)
    private boolean backupDuplicityRemoval;

    /**
     * Flag indicating whether the trailing whitespace removal was performed on the backup text.
     */
    @Column(name = "trailing_whitespace_removal", nullable = false)
    private boolean trailingWhitespaceRemoval;

    public Group getGroup() {
        return group;
    }

    /**
     * Each flag records that a one-off patch has already run on this group's backups. False means
     * not yet applied. The columns are non-null, and primitive booleans always give a value.
     */
    public boolean isBackupLineEndingsFix() {
        return backupLineEndingsFix;
    }

    public boolean isBackupDuplicityRemoval() {
        return backupDuplicityRemoval;
    }

    public boolean isTrailingWhitespaceRemoval() {
        return trailingWhitespaceRemoval;
    }

    /**
     * The relation is declared one-to-one and non-optional, so a group must be set before this row
     * is persisted.
     */
    public void setGroup(final Group group) {
        this.group = group;
    }

    public void setBackupLineEndingsFix(final boolean backupLineEndingsFix) {
        this.backupLineEndingsFix = backupLineEndingsFix;
    }

    public void setBackupDuplicityRemoval(final boolean backupDuplicityRemoval) {
        this.backupDuplicityRemoval = backupDuplicityRemoval;
    }

    public void setTrailingWhitespaceRemoval(final boolean trailingWhitespaceRemoval) {
        this.trailingWhitespaceRemoval = trailingWhitespaceRemoval;
    }

    @Override
    public String toString() {
        // Prints the group through its own toString. A one-to-one relation is fetched eagerly by
        // default, so the group is already loaded here.
        return "PatchesApplied(" +
              "group=" + getGroup() +
              ", backupLineEndingsFix=" + isBackupLineEndingsFix() +
              ", backupDuplicityRemoval=" + isBackupDuplicityRemoval() +
              ", trailingWhitespaceRemoval=" + isTrailingWhitespaceRemoval() +
              ")";
    }
}
