package net.dravevan.core.drivers.vendors._3com;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.drivers.vendors.comware.ComwareSpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.DeviceType;

/**
 * 3COM brand device family specification
 * <p>
 * Device type(s) compatible: 29xx
 *
 */
public final class _3comLockedSpecification extends ComwareSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once when the class loads. getInstance hands out this shared spec, while unlockDevice
     * can be called on any instance.
     */
    private static final DeviceFamilySpecification instance = new _3comLockedSpecification().build();

    /**
     * @return set of {@link DeviceType} these specifications are considered compatible with, MUST NOT be NULL
     */
    @Override
    protected Set<DeviceType> getCompatibleDevices() {
        return Collections.singleton(DeviceType._3COM_29XX);
    }

    /**
     * Hook called before switching to enable mode; unlocks the device.
     *
     * @return hook unlocking the device
     */
    @Override
    protected DeviceFamilySpecification.ModeSwitchHook preEnableSwitchHook() {
        // Runs before each enable switch, so the device is unlocked with the full prompt regex
        // from the prompt builder before enable commands go out.
        return hookData -> this.unlockDevice(hookData.getDeviceCli(), hookData.getDeviceType(),
            hookData.getPromptRegexBuilder().getFullPromptRegex());
    }

    /**
     * Method responsible for unlocking the device
     */
    public void unlockDevice(DeviceCommandLine cli, DeviceType deviceType, String fullPromptRegex)
        throws IOException, DriverHookException {
        // Only the 29xx type is unlocked. Any other type throws, so the unlock sequence is never
        // sent to a device this spec doesn't list.
        if (deviceType == DeviceType._3COM_29XX) {
            // unlock command required to unlock the device
            final String unlockCommand = "_cmdline-mode on";

            // password used to unlock the device
            final String unlockPassword = "512900";

            // message to search for after the unlocking process is complete
            final String unlockCheck = "all-command mode";

            // unlock the device
            super.unlockDevice(cli, unlockCommand, unlockPassword, unlockCheck, fullPromptRegex);
        } else {
            // Unchecked, so it passes through the declared IOException and DriverHookException
            // unchanged.
            throw new IllegalStateException("Driver called with an unsupported device");
        }
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
