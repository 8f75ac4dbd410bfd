package net.dravevan.core.drivers.cli;

import java.io.IOException;

import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.discovery.DiscoveryData;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;

/**
 * Interface which defines the contract to which every {@link CliDiscoveryDriver} must adhere
 */
public interface CliDiscoveryDriver {

    /**
     * Provide the driver specification object for this {@link CliDiscoveryDriver}
     *
     * @return {@link DeviceFamilySpecification} object
     */
    DeviceFamilySpecification deviceSpecification();

    /**
     * Acquire a {@link DriverAnalysisResult} from analyzing the initial device login data alone.
     *
     * @param initialData        full data as stored in the buffer upon logging into the device
     * @param learningPromptData prompt learning data
     *
     * @return {@link DriverAnalysisResult}
     */
    DriverAnalysisResult initialDataAnalysis(String initialData, PromptRegexBuilder learningPromptData);

    /**
     * Perform a check on a server identification string to acquire initial potential.
     *
     * @param identificationString identification string, ex. "SSH-2.0-OpenSSH_7.9p1"
     * @return true if the check produced a potential, false otherwise
     */
    boolean serverIdentityCheck(String identificationString);

    /**
     * Perform an interactive part of discovery. The purpose of this method is to allow the {@link CliDiscoveryDriver}
     * to search for specific parts of data obtained from the device.
     *
     * <p>
     * ! This method must not execute commands in order to modify the device !
     * </p>
     *
     * @param commandLine      on which this {@link CliDiscoveryDriver} is working
     * @param discoveryData    containing information about the host/device
     * @param previousAnalysis the analysis which was done prior to starting an interactive analysis
     * @param oc               for getting device output from the smaller batch of commands
     * @param assumedCliMode   which is used in case the driver wants to enter the CLI section deeper than currently, if
     *                         the device has two modes, for example
     *
     * @return {@link DriverAnalysisResult}
     *
     * @throws IOException          on communication error
     * @throws InterruptedException on execution interrupt
     */
    DriverAnalysisResult interactiveAnalysis(DeviceCommandLine commandLine, DiscoveryData discoveryData,
                                             DriverAnalysisResult previousAnalysis, CliOutputCollector oc,
                                             DeviceCliMode assumedCliMode) throws IOException, InterruptedException;

    /**
     * Retrieve the maximum potential obtainable from the interactiveAnalysis check.
     *
     * @return max integer potential obtainable from this driver
     */
    int maxInteractivePotential();

    /**
     * Define whether this driver needs the Dravevan device CLI to be set to the ENABLE mode for discovery
     *
     * @return boolean driver requires enable definition
     */
    boolean requiresEnableMode();

    /**
     * Define whether this driver needs discovery enable check base on the post-enable prompt.
     *
     * @param newPrompt to match the device driver on
     * @return true if driver is executed, false otherwise
     */
    boolean postEnableCheck(String newPrompt);

    /**
     * Define whether this driver needs the Dravevan device CLI to be set to the CONFIGURE mode for discovery
     *
     * @return boolean driver requires configure definition
     */
    boolean requiresConfigureMode();

    /**
     * Define whether this driver needs discovery configure check base on the post-configure prompt.
     *
     * @param newPrompt to match the device driver on
     * @return true if driver is executed, false otherwise
     */
    boolean postConfigureCheck(String newPrompt);

    /**
     * Tells Dravevan if other drivers should not be used when this driver matches.
     *
     * @return true if other drivers should be excluded on match, false otherwise
     */
    boolean excludeOtherDriversOnMatch();
}
