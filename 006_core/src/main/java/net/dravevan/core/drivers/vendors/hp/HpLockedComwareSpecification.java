package net.dravevan.core.drivers.vendors.hp;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.drivers.vendors.comware.ComwareSpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Specification for the locked models, whose extra commands must be unlocked before enable mode is
 * entered.
 */
public final class HpLockedComwareSpecification extends ComwareSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new HpLockedComwareSpecification().build();

    @Override
    protected Set<DeviceType> getCompatibleDevices() {
        Set<DeviceType> compatibleDevices = new HashSet<>();
        compatibleDevices.add(DeviceType.HP_V1910);
        compatibleDevices.add(DeviceType.HP_1920);
        compatibleDevices.add(DeviceType.HP_1950);
        return compatibleDevices;
    }

    @Override
    protected DeviceFamilySpecification.ModeSwitchHook preEnableSwitchHook() {
        // Runs the unlock before the switch to enable, passing the full prompt regex through.
        return hookData ->
                unlockDevice(hookData.getDeviceCli(), hookData.getDeviceType(), hookData.getPromptRegexBuilder().getFullPromptRegex());
    }

    public void unlockDevice(final DeviceCommandLine cli, final DeviceType deviceType,
            final String fullPromptRegex) throws IOException, DriverHookException {
        String unlockCommand;
        String unlockPassword;
        String unlockCheck;
        // Each model has its own unlock command, password and check text. A type outside the three
        // compatible ones throws. A null type throws NullPointerException at the switch.
        switch (deviceType) {
            case HP_V1910:
                unlockCommand = "_cmdline-mode on";
                unlockPassword = "512900";
                unlockCheck = "all-command mode";
                break;
            case HP_1920:
                unlockCommand = "_cmdline-mode on";
                unlockPassword = "Jinhua1920unauthorized";
                unlockCheck = "all-command mode";
                break;
            case HP_1950:
                unlockCommand = "xtd-cli-mode";
                unlockPassword = "foes-bent-pile-atom-ship";
                unlockCheck = "Extended CLI mode";
                break;
            default:
                throw new IllegalStateException("Driver called with an unsupported device");
        }

        // The shared Comware unlock receives the chosen per-model values together with the prompt
        // regex.
        super.unlockDevice(cli, unlockCommand, unlockPassword, unlockCheck, fullPromptRegex);
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
