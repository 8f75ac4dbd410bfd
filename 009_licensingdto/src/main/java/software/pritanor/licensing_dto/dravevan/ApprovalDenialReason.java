package software.pritanor.licensing_dto.dravevan;

/**
 * Reasons why the licensing system denied a Dravevan server's request
 */
public enum ApprovalDenialReason {

    /**
     * Stored in Response.denialReason, which is null when no reason is given.
     */
    LICENSE_NOT_FOUND,
    NO_FREE_LICENSES_AVAILABLE,
    ADDRESS_NOT_FOUND,
    ADDRESS_ALREADY_EXISTS,
    LICENSE_AMOUNT_EXCEEDED

}
