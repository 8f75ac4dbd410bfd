/*
 * Holds one discovery driver's changing state during device-info discovery: its analysis result,
 * the CLI mode it assumes at login and now, the outcome of a mode change, and whether it has been
 * dropped. ResultStorage ranks and filters these holders. Lombok supplies equality and a string
 * form over all fields.
 */
package net.dravevan.core.service.discovery.processor.info;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.dravevan.core.cli.mode.results.CompoundCliModeChangeResult;
import net.dravevan.core.drivers.cli.CliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;

@EqualsAndHashCode
@ToString
final class DriverResultData {

    @Getter
    private final CliDiscoveryDriver driver;
    @Getter
    @Setter
    private boolean driverNoLongerUsable;
    @Getter
    @Setter
    private DeviceCliMode assumedLoginMode;
    @Getter
    @Setter
    private DriverAnalysisResult analysisResult;
    @Getter
    @Setter
    private DeviceCliMode assumedCurrentMode;
    @Getter
    @Setter
    private CompoundCliModeChangeResult modeChangeResult;

    /**
     * The current mode starts equal to the login mode and the driver starts usable. The
     * mode-change result stays null until set.
     */
    DriverResultData(CliDiscoveryDriver driver, DeviceCliMode assumedLoginMode, DriverAnalysisResult analysisResult) {
        this.driver = driver;
        this.assumedLoginMode = assumedLoginMode;
        this.analysisResult = analysisResult;
        this.assumedCurrentMode = assumedLoginMode;
        this.driverNoLongerUsable = false;
    }
}
