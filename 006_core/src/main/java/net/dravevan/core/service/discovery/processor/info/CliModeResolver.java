package net.dravevan.core.service.discovery.processor.info;

import java.util.regex.Pattern;

import net.dravevan.core.cli.login.results.CliLoginResult;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.drivers.cli.CliDiscoveryDriver;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;

/**
 * Handles processing of device modes (base, configure, enable, menu) at varying times of the discovery
 */
final class CliModeResolver {

    /**
     * ctor
     */
    private CliModeResolver() {
        // static helper only
    }


    // -------------------------------------------------------------------------------------------------------------- //
        /**
         * Based on the given login sequence of states and buffer, determine in which of the 4 CLI modes we are currently
         * in. This method is only intended to use for determining of the current state after successful authentication
         * into the CLI.
         * <p>
         * This does not involve running one of the predefined commands, it is based purely on the login result.
         *
         * @param loginResult login result holding the login sequence and login data
         * @param driver      driver whose device specification provides the prompt patterns
         * @return the assumed CLI mode after login
         */
        static DeviceCliMode getAssumedLoginCliMode(CliLoginResult loginResult, CliDiscoveryDriver driver) {
            // A login sequence holding both menu and prompt states leaves no single mode to
            // return, so this fails fast.
            if (loginResult.getLoginSequence().contains(States.MENU_DETECTED)
                    && loginResult.getLoginSequence().contains(States.PROMPT_DETECTED)) {
                throw new IllegalStateException("Menu and Prompt can not be detected at the same time");
            }

            // A menu wins over any prompt match. Only a driver with a non-null, non-empty menu
            // regex may claim it; otherwise this throws.
            if (loginResult.getLoginSequence().contains(States.MENU_DETECTED)) {
                if (driver.deviceSpecification().getMenuRegex() == null || driver.deviceSpecification().getMenuRegex().isEmpty())
                    throw new IllegalStateException("Menu detected during login, but a candidate driver doesn't specify menu patterns");

                return DeviceCliMode.MENU;
            }

            // Modes are checked from most to least privileged and the first match wins, so data
            // matching both configure and enable prompts yields CONFIGURE. The regex may match
            // anywhere in the login data, and prompts of unsupported modes are never tried.
            if (driver.deviceSpecification().isSupportsConfigureMode()
                    && Pattern.compile(driver.deviceSpecification()
                            .getConfigurePrompt()
                            .getPromptRegex())
                            .matcher(loginResult.getLoginData())
                            .find()
            ) return DeviceCliMode.CONFIGURE;

            if (driver.deviceSpecification().isSupportsEnableMode()
                    && Pattern.compile(driver.deviceSpecification()
                    .getEnablePrompt()
                    .getPromptRegex())
                    .matcher(loginResult.getLoginData())
                    .find()
            ) return DeviceCliMode.ENABLE;

            // The base prompt is consulted for every driver with no support flag. If it does not
            // match either, the method throws.
            if (Pattern.compile(driver.deviceSpecification()
                    .getBasePrompt()
                    .getPromptRegex())
                    .matcher(loginResult.getLoginData())
                    .find()
            ) return DeviceCliMode.BASE;

            throw new IllegalStateException("Unable to determine CLI mode after login, this should never happen");
        }

    /**
     * Method that updates the current CLI mode for all still usable driver results based on the last buffer/device data
     * after an attempted state change.
     * <p>
     * For each driver result, the most suitable CLI mode is assigned. If none can be applied an exception is thrown since
     * the state would be invalid; at this point we must be at least at one valid CLI mode.
     *
     * @param resultStorage storage holding the driver results that will be updated
     * @param deviceData    current buffer after running a command
     */
    static void updateAssumedCurrentCliMode(ResultStorage resultStorage, String deviceData) {

        // This uses the same configure, enable, base precedence as at login. Drivers are updated
        // in list order, so a throw partway leaves earlier drivers updated and later ones at their
        // previous mode.
        for (DriverResultData driverResult : resultStorage.getResultList()) {

            CliDiscoveryDriver driver = driverResult.getDriver();

            // Unusable drivers keep their last mode and cannot trigger the exception below.
            if (driverResult.isDriverNoLongerUsable())
                continue;

            if (driver.deviceSpecification().isSupportsConfigureMode() && Pattern.compile(driver.deviceSpecification()
                    .getConfigurePrompt()
                    .getPromptRegex())
                    .matcher(deviceData)
                    .find()
            ) {
                driverResult.setAssumedCurrentMode(DeviceCliMode.CONFIGURE);
                continue;
            }

            if (driver.deviceSpecification().isSupportsEnableMode() && Pattern.compile(driver.deviceSpecification()
                    .getEnablePrompt()
                    .getPromptRegex())
                    .matcher(deviceData)
                    .find()
            ) {
                driverResult.setAssumedCurrentMode(DeviceCliMode.ENABLE);
                continue;
            }

            if (Pattern.compile(driver.deviceSpecification()
                    .getBasePrompt()
                    .getPromptRegex())
                    .matcher(deviceData)
                    .find()
            ) {
                driverResult.setAssumedCurrentMode(DeviceCliMode.BASE);
                continue;
            }

            // no prompt of any supported mode matched the device data
            throw new IllegalStateException("Driver could not match any prompt after device changed state");
        }
    }
}
