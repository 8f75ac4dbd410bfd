/*
 * Exercises the v3 request constraints through a default Bean Validation validator, comparing only
 * the violation messages. It also checks that a built DeviceUpdateRequest survives a round trip
 * through Jackson.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import software.pritanor.licensing_dto.validation.constrain.ProductVersion;

class RequestValidationTest {

    /**
     * Two letters plus a 36-character UUID give 38 characters, which match both the prefixed-UUID
     * pattern and the 38-character key length.
     */
    private static final String KEY = "LKa2c8a1e0-1111-4222-8333-444455556666";
    private static final String ZONE = "ZNb2c8a1e0-1111-4222-8333-444455556666";

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Messages go into a set, so equal messages from different fields count once; hasSize and
     * containsExactly below count distinct messages.
     */
    private Set<String> violations(Object bean) {
        return validator.validate(bean).stream()
                .map(ConstraintViolation::getMessage)
                .collect(Collectors.toSet());
    }

    @Test
    void validRequestPassesAndReadsBackFromJson() throws Exception {
        DeviceUpdateRequest request = DeviceUpdateRequest.builder()
                .licenseKey(KEY).deviceUuid(ZONE).newAddress("10.0.0.1").build();
        assertThat(violations(request)).isEmpty();

        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(request);
        DeviceUpdateRequest read = mapper.readValue(json, DeviceUpdateRequest.class);
        assertThat(read.getLicenseKey()).isEqualTo(KEY);
        assertThat(read.getDeviceUuid()).isEqualTo(ZONE);
        assertThat(read.getNewAddress()).isEqualTo("10.0.0.1");
    }

    @Test
    void constraintsRefuseBadRequests() {
        // neither of the changeable fields given
        assertThat(violations(DeviceUpdateRequest.builder().licenseKey(KEY).deviceUuid(ZONE).newAddress("").build()))
                .containsExactly("At least one of the fields must not be empty");
        // an unprefixed uuid and a short key
        assertThat(violations(DeviceUpdateRequest.builder().licenseKey("short")
                .deviceUuid(ZONE.substring(2)).newZoneUuid(ZONE).build())).hasSize(2);
        // enum field counts as not empty; a missing uuid is refused
        assertThat(violations(ZoneUpdateRequest.builder().licenseKey(KEY).proxyType(ProxyType.values()[0]).build()))
                .containsExactly("Incorrect prefixed UUID format");
        // null is allowed where the uuid is optional, a malformed one is not
        assertThat(violations(ZoneRemovalRequest.builder().licenseKey(KEY).zoneUuid(ZONE).build())).isEmpty();
        // "ZN-x" has the two-letter prefix but not the UUID form, so this optional field still
        // fails.
        assertThat(violations(ZoneRemovalRequest.builder().licenseKey(KEY).zoneUuid(ZONE).devicesNewZoneUuid("ZN-x").build()))
                .hasSize(1);
    }

    static class Versioned {
        @ProductVersion
        String version;

        Versioned(String version) {
            this.version = version;
        }
    }

    @Test
    void productVersion() {
        // A leading v and a -SNAPSHOT suffix are accepted. Only two numbers is refused, and so is
        // null, unlike the null-tolerant prefixed UUID.
        assertThat(violations(new Versioned("v1.2.3"))).isEmpty();
        assertThat(violations(new Versioned("1.20.300-SNAPSHOT"))).isEmpty();
        assertThat(violations(new Versioned("1.2"))).containsExactly("Incorrect product version format");
        assertThat(violations(new Versioned(null))).containsExactly("Incorrect product version format");
    }
}
