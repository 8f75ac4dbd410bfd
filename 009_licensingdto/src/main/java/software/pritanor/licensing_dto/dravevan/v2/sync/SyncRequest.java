/*
 * Sync request whose only content is the license key, which is stored in the Request parent and
 * echoed by toString.
 */
package software.pritanor.licensing_dto.dravevan.v2.sync;

import lombok.NoArgsConstructor;
import software.pritanor.licensing_dto.dravevan.v2.Request;

@NoArgsConstructor
public class SyncRequest extends Request {

    public SyncRequest(String licenseKey) {
        super(licenseKey);
    }

    @Override
    public String toString() {
        return "SyncRequest{" +
                "licenseKey=" + getLicenseKey() +
                '}';
    }
}
