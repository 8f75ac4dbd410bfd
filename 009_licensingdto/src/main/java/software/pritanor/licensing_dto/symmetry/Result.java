/*
 * Outcome codes a symmetry Response carries in its result field.
 */
package software.pritanor.licensing_dto.symmetry;

public enum Result {
	APPROVED,
	NOT_ENOUGH_LICENSES,
	LICENSE_NOT_FOUND
}
