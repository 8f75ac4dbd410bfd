package software.pritanor.licensing_dto.dravevan.v3;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Base of every response. Success is encoded only by a null denialReason, so isOk and isDenied
 * always return opposite values.
 */
@AllArgsConstructor
@NoArgsConstructor
public abstract class Response<T extends DenialReason> {

    private Long revisionNumber;

    private T denialReason;

    public boolean isOk() {
        return Objects.isNull(denialReason);
    }

    public boolean isDenied() {
        return Objects.nonNull(denialReason);
    }

    /**
     * Current license revision
     */
    public Long getRevisionNumber() {
        return revisionNumber;
    }

    /**
     * Reason why the request has been denied. If null, the request was successful
     */
    public T getDenialReason() {
        return denialReason;
    }
}
