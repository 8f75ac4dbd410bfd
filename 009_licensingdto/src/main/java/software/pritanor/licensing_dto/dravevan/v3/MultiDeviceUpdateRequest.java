/*
 * Request that moves devices between zones. Each entry names a device uuid and the zone uuid it
 * should go to, all under one license key kept by the Request base. toString reports only how many
 * entries there are, not their ids.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import java.util.Collection;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.Singular;
import software.pritanor.licensing_dto.validation.constrain.PrefixedUuid;

@Getter
@Setter
@NoArgsConstructor
public class MultiDeviceUpdateRequest extends Request {

  private Collection<Device> devices;

  @Builder
  public MultiDeviceUpdateRequest(String licenseKey, @Singular Collection<Device> devices) {
    super(licenseKey);
    this.devices = devices;
  }

  @Override
  public String toString() {
    return "DeviceUpdateRequest{"
        + "licenseKey='" + getLicenseKey() + '\''
        + ", devices='" + (Objects.isNull(devices) ? "'null'" : devices.size()) + '\''
        + '}';
  }

  @Getter
  @Setter
  @NoArgsConstructor
  @Builder
  public static class Device {

    @PrefixedUuid
    private String uuid;

    @PrefixedUuid
    private String newZoneUuid;

    public Device(String uuid, String newZoneUuid) {
      this.uuid = uuid;
      this.newZoneUuid = newZoneUuid;
    }

    @Override
    public String toString() {
      return "Device{"
          + "uuid='" + uuid + '\''
          + ", newZoneUuid='" + newZoneUuid + '\''
          + '}';
    }
  }
}
