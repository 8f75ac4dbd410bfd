/*
 * Reply to a key sync. Beside the revision number and optional sync denial reason kept by
 * Response, it returns seat counts and a tree of zones, each listing its devices. Zone and Device
 * reject null in their marked text fields through Lombok checks in the constructor and setters,
 * while the outer class accepts any values. toString walks the whole tree, so its output grows
 * with the number of zones and devices.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.Singular;

@Getter
@Setter
@NoArgsConstructor
public class KeySyncResponse extends Response<KeySyncResponse.SyncDenialReason> {

  public enum SyncDenialReason implements DenialReason {
    LICENSE_NOT_FOUND,
    LICENSE_AMOUNT_EXCEEDED
  }

  /**
   * Boxed Long, unlike the refresh reply's long, so a missing count stays null and prints as null.
   */
  private Long usedSeats;

  private Long totalSeats;

  private Collection<Zone> zones;

  @Builder
  public KeySyncResponse(
      Long revisionNumber,
      SyncDenialReason denialReason,
      Long usedSeats,
      Long totalSeats,
      @Singular Collection<Zone> zones) {
    super(revisionNumber, denialReason);
    this.usedSeats = usedSeats;
    this.totalSeats = totalSeats;
    this.zones = zones;
  }

  @Override
  public String toString() {
    return "KeySyncResponse{"
        + "revisionNumber=" + getRevisionNumber() + ", "
        + "denialReason='" + (isOk() ? "null" : getDenialReason().toString()) + "', "
        + "usedSeats=" + usedSeats + ", "
        + "totalSeats=" + totalSeats + ", "
        + "zones=" + (Objects.isNull(zones) ? "'null'" : Arrays.toString(zones.toArray()))
        + '}';
  }

  @Builder
  @Getter
  @Setter
  @NoArgsConstructor
  public static class Zone {

    @NonNull
    private String uuid;

    @NonNull
    private String name;

    @NonNull
    private String number;

    /**
     * Left out of toString, so two zones that differ only in this flag print the same.
     */
    private boolean isDefault;

    @NonNull
    private ProxyType proxyType;

    @Singular
    private Collection<Device> devices;

    /**
     * Lombok null checks on the marked parameters throw NullPointerException before any field is
     * set; devices has no check and may be null.
     */
    public Zone(
        @NonNull String uuid,
        @NonNull String name,
        @NonNull String number,
        boolean isDefault,
        @NonNull ProxyType proxyType,
        Collection<Device> devices) {
      this.uuid = uuid;
      this.name = name;
      this.number = number;
      this.isDefault = isDefault;
      this.proxyType = proxyType;
      this.devices = devices;
    }

    @Override
    public String toString() {
      return "Zone{"
          + "uuid='" + uuid + '\''
          + ", name='" + name + '\''
          + ", number='" + number + '\''
          + ", proxyType='" + proxyType + '\''
          + ", devices=" + (Objects.isNull(devices) ? "'null'" : Arrays.toString(devices.toArray()))
          + '}';
    }
  }


  @Builder
  @Getter
  @Setter
  @NoArgsConstructor
  public static class Device {

    @NonNull
    private String uuid;

    @NonNull
    private String address;

    public Device(@NonNull String uuid, @NonNull String address) {
      this.uuid = uuid;
      this.address = address;
    }

    @Override
    public String toString() {
      return "Device{"
          + "uuid='" + uuid + '\''
          + ", address='" + address + '\''
          + '}';
    }
  }
}
