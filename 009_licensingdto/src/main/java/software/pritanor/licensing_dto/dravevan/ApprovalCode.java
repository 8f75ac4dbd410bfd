package software.pritanor.licensing_dto.dravevan;

/**
 * Outcome of the licensing system's decision on a Dravevan server's request
 */
public enum ApprovalCode {

    /**
     * APPROVED means the whole request was granted.
     */
    APPROVED,
    /**
     * Only part of the request was granted, not all of it and not none.
     */
    PARTIALLY_APPROVED,
    DENIED

}
