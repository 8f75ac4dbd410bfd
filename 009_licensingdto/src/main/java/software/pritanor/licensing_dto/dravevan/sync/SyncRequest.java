/*
 * Asks for a full sync of a license key's state; it adds no fields to Request, and toString shows
 * only the key.
 */
package software.pritanor.licensing_dto.dravevan.sync;

import software.pritanor.licensing_dto.dravevan.Request;

/**
 * POJO for the Dravevan server's sync request.
 */
public class SyncRequest extends Request {

    public SyncRequest(String licenseKey) {
        super(licenseKey);
    }

    public SyncRequest() {
    }

    @Override
    public String toString() {
        return "SyncRequest{" +
                "licenseKey=" + getLicenseKey() +
                '}';
    }

}
