/*
 * Holds the license key, name, number and proxy type for adding a zone, with Bean Validation
 * constraints and a toString that prints every field.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class ZoneAdditionRequest extends Request {

    @Getter
    @Setter
    @NotEmpty
    private String name;

    @Getter
    @Setter
    @NotEmpty
    private String number;

    @Getter
    @Setter
    @NotNull
    private ProxyType proxyType;

    /**
     * The constraints on name, number and proxyType are not checked here; they apply only when a
     * validator runs, so the builder accepts nulls and empty strings.
     */
    @Builder
    public ZoneAdditionRequest(String licenseKey, String name, String number, ProxyType proxyType) {
        super(licenseKey);
        this.name = name;
        this.number = number;
        this.proxyType = proxyType;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ZoneAdditionRequest{licenseKey='").append(getLicenseKey()).append('\'')
                .append(", name='").append(name).append('\'').append(", number='").append(number).append('\'')
                .append(", proxyType='").append(proxyType).append('\'').append('}').toString();
    }
}
