package software.pritanor.core_api.operation.discovery.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Marks that the extended device info phase of a discovery ran; it collects nothing yet.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceExtendedInfoResult {
}
