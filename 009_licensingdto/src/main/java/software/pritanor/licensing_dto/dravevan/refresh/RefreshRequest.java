/*
 * Asks for a refresh of the status of a license key; it adds no fields to Request and prints only
 * the key.
 */
package software.pritanor.licensing_dto.dravevan.refresh;

import software.pritanor.licensing_dto.dravevan.Request;

/**
 * POJO for the Dravevan server's refresh request.
 */
public class RefreshRequest extends Request {

    public RefreshRequest(String licenseKey) {
        super(licenseKey);
    }

    public RefreshRequest() {
    }

    @Override
    public String toString() {
        return "RefreshRequest{" +
                "licenseKey=" + getLicenseKey() +
                '}';
    }

}
