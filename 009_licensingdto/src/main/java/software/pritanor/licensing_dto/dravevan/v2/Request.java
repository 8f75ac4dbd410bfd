package software.pritanor.licensing_dto.dravevan.v2;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Base of the requests sent to the licensing server: every request carries the license key.
 */
public abstract class Request {

    @NotEmpty
    @Length(min = 38, max = 38)
    private String licenseKey;

    public String getLicenseKey() {
        return licenseKey;
    }

    public Request() { }

    public Request(String licenseKey) {
        this.licenseKey = licenseKey;
    }
}
