/*
 * Static helpers that write discovery outcomes into a DiscoveryJobResult, creating its device-info
 * or mode-switch section on first use. Failures become error codes through
 * DiscoveryExceptionTranslator, which also takes the proxy type into account. Some paths log the
 * device address as well.
 */
package net.dravevan.core.service.discovery.processor.info;

import java.io.IOException;

import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.ExpectIOException;
import net.dravevan.core.cli.mode.CliMode;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.service.DiscoveryExceptionTranslator;
import net.dravevan.core.service.connection.ProxyType;

import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;
import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;
import software.pritanor.core_api.operation.discovery.data.DeviceInfoDiscoveryError;

@Slf4j
final class ResultManipulator {

    /**
     * Copies vendor, type, model and potential from the winning analysis. It also clears any error
     * set earlier, so a success replaces an earlier failure's error.
     */
    static void onDiscoverySuccess(
            DiscoveryJobResult discoveryResponse,
            DeviceCliMode loginMode,
            DriverAnalysisResult successfulDriverAnalysis
    ) {
        discoveryResponse.getOrCreateDeviceInfoResult().setLoginCliMode(loginMode);

        discoveryResponse.getOrCreateDeviceInfoResult().setDeviceVendor(successfulDriverAnalysis.getVendor());
        discoveryResponse.getOrCreateDeviceInfoResult().setDeviceType(successfulDriverAnalysis.getType());
        discoveryResponse.getOrCreateDeviceInfoResult().setDeviceModel(successfulDriverAnalysis.getModel());
        discoveryResponse.getOrCreateDeviceInfoResult().setResultPotential(successfulDriverAnalysis.getPotential());
        discoveryResponse.getOrCreateDeviceInfoResult().setError(null);
    }

    /**
     * discoveryPhase is used only in the debug log.
     */
    static void onUnsupportedDeviceFailure(DiscoveryJobResult discoveryResponse, String deviceAddress,
                                           int discoveryPhase) {
        discoveryResponse.getOrCreateDeviceInfoResult().setError(DeviceInfoDiscoveryError.UNSUPPORTED_DEVICE);
        log.debug("Device '{}' was not discovered by any driver in discovery phase '{}'", deviceAddress,
                discoveryPhase);
        log.info("Discovery reports an unsupported device on '{}'", deviceAddress);
    }

    static void onInteractiveAnalysisError(IOException e, DiscoveryJobResult discoveryResponse, String deviceAddress,
                                           ProxyType proxyType) {
        DeviceInfoDiscoveryError error = DiscoveryExceptionTranslator.deviceInfoDiscoveryError(e, proxyType);

        discoveryResponse.getOrCreateDeviceInfoResult().setError(error);

        // An ExpectIOException is reported as an output recognition timeout. Any other IOException
        // is logged with its message.
        if (e instanceof ExpectIOException) {
            log.warn("Output recognition timeout reached while trying to talk to '{}'!", deviceAddress);
        } else {
            log.warn("Communication error with '{}' - {}", deviceAddress, e.getMessage());
        }
    }

    /**
     * Derives both the mode-change error and the overall device-info error from the same
     * exception. Only ENABLE_MODE goes to the enable log; every other desired mode is written to
     * the configure log.
     */
    static void onModeSwitchError(IOException e, DiscoveryJobResult discoveryResponse, CliMode desiredMode,
                                  ProxyType proxyType) {
        CliModeChangeError modeChangeError = DiscoveryExceptionTranslator.cliModeChangeError(e, proxyType);
        DeviceInfoDiscoveryError discoveryError = DiscoveryExceptionTranslator.deviceInfoDiscoveryError(e, proxyType);

        if (desiredMode == CliMode.ENABLE_MODE) {
            discoveryResponse.getOrCreateModeSwitchResult().setEnableErrorLog(modeChangeError);
        } else {
            discoveryResponse.getOrCreateModeSwitchResult().setConfigureErrorLog(modeChangeError);
        }

        discoveryResponse.getOrCreateDeviceInfoResult().setError(discoveryError);
    }

    /**
     * Not instantiable, since every member is static.
     */
    private ResultManipulator() {}
}
