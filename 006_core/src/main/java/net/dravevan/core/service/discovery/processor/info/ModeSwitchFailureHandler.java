/*
 * Recovers from an expect failure during a CLI mode switch by checking whether the received output
 * still shows a prompt of any candidate driver. Blank data, output that changed, or an I/O failure
 * is recorded through ResultManipulator. Otherwise each usable driver's prompt regex is matched
 * against the data. Drivers that don't match are flagged unusable in the shared ResultStorage. The
 * assumed current mode is then recomputed and the session cache is flushed.
 */
package net.dravevan.core.service.discovery.processor.info;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.ExpectIOException;
import net.dravevan.core.cli.interaction.ExpectConsumer;
import net.dravevan.core.cli.mode.CliMode;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.apache.commons.lang3.StringUtils;

import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.DeviceInfoDiscoveryError;

@Slf4j
@AllArgsConstructor(access = AccessLevel.PACKAGE)
final class ModeSwitchFailureHandler {

    private final ExpectIOException exception;
    private final DeviceCommandLine cli;
    private final Map<DeviceFamilySpecification, LearningPromptRegexBuilder> specToLprb;
    private final ResultStorage resultStorage;
    private final DiscoveryJobResult discoveryJobResult;
    private final CliMode desiredMode;

    /**
     * Returns true only when at least one driver can continue. On false, the error has already
     * been written to discoveryJobResult.
     */
    boolean handle() {
        String dataFromCli = exception.getInputBuffer();

        // in case of blank data from cli session, there is nothing we can do
        if (StringUtils.isBlank(dataFromCli)) {
            ResultManipulator.onModeSwitchError(exception, discoveryJobResult, desiredMode, this.cli.getProxyType());
            return false;
        }

        // get data from cli and forget about the rest
        try {
            String consumedExpectBuffer = ExpectConsumer.consumeBuffer(this.cli);

            // A null drain result escapes as an unchecked exception rather than being recorded as
            // a mode-switch error.
            if (consumedExpectBuffer == null) {
                throw new IllegalStateException("Unexpected state occur in ModeSwitchFailureHandler");
            }
            // If the drained output differs from what the exception captured, the prompt analysis
            // below would not cover everything on the session. So the failure is recorded with the
            // drained text instead.
            if (!consumedExpectBuffer.equals(dataFromCli)) {
                ResultManipulator.onModeSwitchError(
                        new ExpectIOException("Unexpected data present on CLI session", consumedExpectBuffer),
                        discoveryJobResult, desiredMode, this.cli.getProxyType());
                return false;
            }
        } catch (IOException e) {
            ResultManipulator.onModeSwitchError(e, this.discoveryJobResult, desiredMode, this.cli.getProxyType());
            return false;
        }

        // returns set of specifications whose prompt is present in the cli data
        Set<DeviceFamilySpecification> stillRelevantSpecs = findPromptInExpectBuffer(dataFromCli);

        log.debug("After analysis there are '{}' drivers that can continue discovery", stillRelevantSpecs.size());

        // When no driver prompt appears, discovery ends as an unsupported device, and no
        // mode-switch error is set.
        if (stillRelevantSpecs.isEmpty()) {
            discoveryJobResult.getOrCreateDeviceInfoResult().setError(DeviceInfoDiscoveryError.UNSUPPORTED_DEVICE);
            return false;
        }

        resultStorage.discardOtherThanRelevantDrivers(stillRelevantSpecs);

        CliModeResolver.updateAssumedCurrentCliMode(this.resultStorage, dataFromCli);
        this.cli.getCache().flush();

        return true;
    }

    private Set<DeviceFamilySpecification> findPromptInExpectBuffer(String dataFromCli) {
        Set<DeviceFamilySpecification> relevantSpecs = new HashSet<>();

        for (DeviceFamilySpecification spec : this.resultStorage.getUsableDriversSpecs()) {

            LearningPromptRegexBuilder lprb = this.specToLprb.get(spec);

            // Every usable spec needs an entry in specToLprb, or this line throws. find() accepts
            // the prompt anywhere in the data, not only at its end.
            boolean promptFound = Pattern.compile(lprb.getFullPromptRegex()).matcher(dataFromCli).find();

            if (promptFound) {
                relevantSpecs.add(lprb.getDriverSpec());
            }
        }

        return relevantSpecs;
    }
}
