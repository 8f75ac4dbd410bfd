/*
 * Outcome of a v2 request: full approval, partial approval, or denial.
 */
package software.pritanor.licensing_dto.dravevan.v2;

public enum ApprovalCode {

	APPROVED,
	PARTIALLY_APPROVED,
	DENIED;
}
