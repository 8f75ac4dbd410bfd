/*
 * Per-address scan holder; the ping, SSH and Telnet flags are Boolean wrappers, so each may be
 * null as well as true or false.
 */
package software.pritanor.core_api.operation.scan;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What a scan found at one address.
 */
@Data
@NoArgsConstructor
public class NetworkScanJobResult {

    private String address;
    private Long networkScanPresetId;
    private Boolean pingAvailable;
    private Boolean sshAvailable;
    private Boolean telnetAvailable;
    private String reverseDns;
    private String runtimeError;
}
