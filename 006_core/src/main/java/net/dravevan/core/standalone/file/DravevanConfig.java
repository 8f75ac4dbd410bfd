/*
 * Holds the address, port and access key read by DefaultCoreConfigFile; Lombok's @NonNull makes
 * build() reject any null field.
 */
package net.dravevan.core.standalone.file;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Builder
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@ToString
@Getter
public class DravevanConfig {

    @NonNull
    String address;
    @NonNull
    Integer port;
    @NonNull
    String accessKey;
}
