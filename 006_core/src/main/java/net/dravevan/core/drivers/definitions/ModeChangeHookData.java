/*
 * Bundles what a mode change hook needs into one immutable object: the device command line, a
 * prompt regex builder, the device address and type, and the mode change password. Values go
 * through ModeChangeHookDataBuilder, whose build() passes its current fields straight to the
 * package-private constructor without checks. Any field that was never set therefore arrives as
 * null, and its getter returns it unchanged. The builder can be reused, and each build() yields a
 * new object from the values set so far.
 */
package net.dravevan.core.drivers.definitions;

import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.DeviceType;

public final class ModeChangeHookData {
    private final DeviceCommandLine deviceCli;
    private final PromptRegexBuilder promptRegexBuilder;
    private final String deviceAddress;
    private final DeviceType deviceType;
    private final String modeChangePassword;

    /**
     * Package-private, so code outside this package must go through builder(). Nothing is
     * validated or copied here.
     */
    ModeChangeHookData(final DeviceCommandLine deviceCli, final PromptRegexBuilder promptRegexBuilder, final String deviceAddress, final DeviceType deviceType, final String modeChangePassword) {
        this.deviceCli = deviceCli;
        this.promptRegexBuilder = promptRegexBuilder;
        this.deviceAddress = deviceAddress;
        this.deviceType = deviceType;
        this.modeChangePassword = modeChangePassword;
    }

    public static ModeChangeHookDataBuilder builder() {
        return new ModeChangeHookDataBuilder();
    }

    public DeviceCommandLine getDeviceCli() {
        return this.deviceCli;
    }

    public PromptRegexBuilder getPromptRegexBuilder() {
        return this.promptRegexBuilder;
    }

    public String getDeviceAddress() {
        return this.deviceAddress;
    }

    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public String getModeChangePassword() {
        return this.modeChangePassword;
    }

    /**
     * Each setter overwrites its field and returns this for chaining, so calling one twice keeps
     * the last value.
     */
    public static class ModeChangeHookDataBuilder {
        private DeviceCommandLine deviceCli;
        private PromptRegexBuilder promptRegexBuilder;
        private String deviceAddress;
        private DeviceType deviceType;
        private String modeChangePassword;

        ModeChangeHookDataBuilder() {
        }

        public ModeChangeHookDataBuilder deviceCli(final DeviceCommandLine deviceCli) {
            this.deviceCli = deviceCli;
            return this;
        }

        public ModeChangeHookDataBuilder promptRegexBuilder(final PromptRegexBuilder promptRegexBuilder) {
            this.promptRegexBuilder = promptRegexBuilder;
            return this;
        }

        public ModeChangeHookDataBuilder deviceAddress(final String deviceAddress) {
            this.deviceAddress = deviceAddress;
            return this;
        }

        public ModeChangeHookDataBuilder deviceType(final DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public ModeChangeHookDataBuilder modeChangePassword(final String modeChangePassword) {
            this.modeChangePassword = modeChangePassword;
            return this;
        }

        /**
         * Can be called repeatedly. Later setter calls do not affect objects already built,
         * because those objects hold the references taken at build time.
         */
        public ModeChangeHookData build() {
            return new ModeChangeHookData(this.deviceCli, this.promptRegexBuilder, this.deviceAddress, this.deviceType, this.modeChangePassword);
        }

        @Override
        public String toString() {
            return "ModeChangeHookData.ModeChangeHookDataBuilder(deviceCli=" + this.deviceCli + ", promptRegexBuilder=" + this.promptRegexBuilder + ", deviceAddress=" + this.deviceAddress + ", deviceType=" + this.deviceType + ", modeChangePassword=" + this.modeChangePassword + ")";
        }
    }
}
