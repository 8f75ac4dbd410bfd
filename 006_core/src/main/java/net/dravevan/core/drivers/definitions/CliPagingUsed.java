package net.dravevan.core.drivers.definitions;

/**
 * Enum used to convey the status of use of device CLI paging in the current iteration of backup
 */
public enum CliPagingUsed {

    /**
     * Use of the device CLI paging is supported and was active for this iteration
     */
    YES,

    /**
     * Use of the device CLI paging is either NOT supported or NOT in use for this iteration
     */
    NO,

    /**
     * Use of the device CLI paging was NOT determined yet and must be discovered
     */
    MUST_BE_DISCOVERED,

}
