/*
 * Outcome of a service probe, where a null error means the service answered. The private
 * constructor leaves the two static factories as the only way to build one.
 */
package net.dravevan.core.service.connection.result;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

import software.pritanor.core_api.operation.discovery.data.ConnectionError;

@Getter
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public final class ServiceAvailabilityResult {

    ConnectionError error;

    public static ServiceAvailabilityResult available() {
        return new ServiceAvailabilityResult(null);
    }

    /**
     * Passing null here yields a result that reports available.
     */
    public static ServiceAvailabilityResult notAvailable(ConnectionError error) {
        return new ServiceAvailabilityResult(error);
    }

    public boolean isAvailable() {
        return error == null;
    }

    private ServiceAvailabilityResult(final ConnectionError error) {
        this.error = error;
    }
}
