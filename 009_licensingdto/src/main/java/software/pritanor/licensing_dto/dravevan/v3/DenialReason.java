package software.pritanor.licensing_dto.dravevan.v3;

/**
 * Marker interface for the reasons a {@link Response} can be denied with.
 * Enums implementing it can be used as the response's generic denial reason type.
 */
public interface DenialReason {
}
