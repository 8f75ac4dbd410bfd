/*
 * Describes one device family's command-line behaviour as a single value: which device types it
 * covers, its prompts, how it enters enable and configure modes, how paging is detected and
 * stripped, and optional hooks for login menus and output formatting. Callers collect settings on
 * the nested builder, whose build turns each repeated setting into a set and passes everything to
 * the private constructor, which rejects inconsistent combinations with IllegalArgumentException.
 * After construction the mode-switch hooks are never null, so the delegating methods can call them
 * directly. The nested functional interfaces are the shapes of the hooks a family supplies as
 * lambdas.
 */
package net.dravevan.core.drivers.definitions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.Getter;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemover;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;
import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.DeviceType;

@Getter
public final class DeviceFamilySpecification {

    /**
     * Never null or empty once constructed; the constructor throws when no device type was
     * supplied.
     */
    private final Set<DeviceType> compatibleDeviceTypes;

    /**
     * Stored as built; the builder yields an empty set, never null, when no pattern was added.
     */
    private final Set<Pattern> menuRegex;
    /**
     * Optional; when null, resolveLoginMenu returns null instead of calling a handler.
     */
    private final MenuHandler menuHandler;

    /**
     * Required for every family; a null value makes construction fail.
     */
    private final PromptDefinition basePrompt;

    /**
     * When true, enableCommands must be non-empty and enablePrompt non-null; when false, both are
     * stored without checks.
     */
    private final boolean supportsEnableMode;
    private final Set<DeviceEnableCommand> enableCommands;
    private final PromptDefinition enablePrompt;

    /**
     * Replaced by NOOP_HOOK when not supplied, so the enable and configure hook fields are never
     * null after construction.
     */
    private final ModeSwitchHook preEnableSwitchHook;
    private final ModeSwitchHook postEnableSwitchHook;

    /**
     * Optional and unchecked; may be null.
     */
    private final PromptDefinition sectionPrompt;

    /**
     * Same rule as enable mode: when true, configureCommands must be non-empty and configurePrompt
     * non-null.
     */
    private final boolean supportsConfigureMode;
    private final Set<DeviceConfigureCommand> configureCommands;
    private final PromptDefinition configurePrompt;

    private final ModeSwitchHook preConfigureSwitchHook;
    private final ModeSwitchHook postConfigureSwitchHook;

    /**
     * May be null when the builder never set it; in that case none of the pagination checks in the
     * constructor apply.
     */
    private final CliPagingUsed usesPagination;
    /**
     * Required only when usesPagination is MUST_BE_DISCOVERED; otherwise may be null, and calling
     * pagingDetectionHook(...) then throws.
     */
    private final PagingDetectionHook pagingDetectionHook;
    /**
     * Optional; when null, driverSpecFormattingHook(...) returns its input unchanged.
     */
    private final DriverSpecFormattingHook driverSpecFormattingHook;
    private final CliPagingSuffix outputPagingSuffix;

    /**
     * Must be non-empty when usesPagination is YES or MUST_BE_DISCOVERED.
     */
    private final Set<CliPagination> pagination;
    private final Set<CliOutputTermination> outputTermination;

    private final CommandEchoMatcherFactory commandEchoMatcherFactory;

    private final DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook;

    /**
     * The multiplier below is always at least 1; the constructor replaces zero or negative values
     * with 1.
     */
    private final boolean doPromptValidationInDataCollection;
    private final int promptValidationInDataCollectionMultiplier;

    /**
     * Must be non-null when usesPagination is YES or MUST_BE_DISCOVERED.
     */
    private final PaginationRemover paginationRemover;

    /**
     * Private, so instances come from the builder. Checks run in field order and stop at the first
     * violation, which throws an IllegalArgumentException with no message.
     */
    private DeviceFamilySpecification(
            final Set<DeviceType> compatibleDevices,
            final Set<Pattern> menuRegex,
            final MenuHandler menuHandler,
            final PromptDefinition basePrompt,
            final PromptDefinition sectionPrompt,
            final boolean supportsEnableMode,
            final Set<DeviceEnableCommand> enableCommands,
            final PromptDefinition enablePrompt,
            final ModeSwitchHook preEnableSwitchHook,
            final ModeSwitchHook postEnableSwitchHook,
            final boolean supportsConfigureMode,
            final Set<DeviceConfigureCommand> configureCommands,
            final PromptDefinition configurePrompt,
            final ModeSwitchHook preConfigureSwitchHook,
            final ModeSwitchHook postConfigureSwitchHook,
            final CliPagingUsed usesPagination,
            final PagingDetectionHook pagingDetectionHook,
            final CliPagingSuffix outputPagingSuffix,
            final Set<CliPagination> pagination,
            final Set<CliOutputTermination> outputTermination,
            final PaginationRemover paginationRemover,
            final DriverSpecFormattingHook driverSpecFormattingHook,
            final CommandEchoMatcherFactory commandEchoMatcherFactory,
            final DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook,
            final boolean doPromptValidationInDataCollection,
            final int promptValidationInDataCollectionMultiplier
    ) {
        // The field is assigned before the check, but the exception aborts construction, so no
        // instance with an empty set escapes. A builder with no compatibleDevice calls passes an
        // empty set and fails here.
        this.compatibleDeviceTypes = compatibleDevices;
        if (compatibleDevices == null || compatibleDevices.isEmpty()) {
            throw new IllegalArgumentException();
        }

        this.menuRegex = menuRegex;
        this.menuHandler = menuHandler;

        this.basePrompt = basePrompt;
        if (basePrompt == null) {
            throw new IllegalArgumentException();
        }

        this.supportsEnableMode = supportsEnableMode;
        if (supportsEnableMode) {

            // Any of the three conditions fails an enable-capable family; for example,
            // supportsEnableMode(true) with an enablePrompt but no enableCommand calls reaches
            // here with an empty set and throws.
            if (enableCommands == null || enableCommands.isEmpty() || enablePrompt == null) {
                throw new IllegalArgumentException();
            }

            this.enableCommands = enableCommands;

            this.enablePrompt = enablePrompt;

            // Optional.ofNullable(...).orElse(NOOP_HOOK) swaps a missing hook for the shared
            // no-op, so preEnableSwitchHook(...) and its siblings never hit a null reference.
            this.preEnableSwitchHook = Optional.ofNullable(preEnableSwitchHook).orElse(NOOP_HOOK);
            this.postEnableSwitchHook = Optional.ofNullable(postEnableSwitchHook).orElse(NOOP_HOOK);

        } else {

            // No validation here: the commands and prompt are kept as supplied even though the
            // family does not support enable mode. From the builder the set is empty rather than
            // null.
            this.enableCommands = enableCommands;


            this.enablePrompt = enablePrompt;

            this.preEnableSwitchHook = Optional.ofNullable(preEnableSwitchHook).orElse(NOOP_HOOK);
            this.postEnableSwitchHook = Optional.ofNullable(postEnableSwitchHook).orElse(NOOP_HOOK);
        }

        this.sectionPrompt = sectionPrompt;

        this.supportsConfigureMode = supportsConfigureMode;
        if (supportsConfigureMode) {

            // Mirrors the enable-mode check for configure mode.
            if (configureCommands == null || configureCommands.isEmpty() || configurePrompt == null) {
                throw new IllegalArgumentException();
            }

            this.configureCommands = configureCommands;

            this.configurePrompt = configurePrompt;

            this.preConfigureSwitchHook = Optional.ofNullable(preConfigureSwitchHook).orElse(NOOP_HOOK);
            this.postConfigureSwitchHook = Optional.ofNullable(postConfigureSwitchHook).orElse(NOOP_HOOK);

        } else {

            // Stored unchecked when configure mode is off, as with the enable branch above.
            this.configureCommands = configureCommands;


            this.configurePrompt = configurePrompt;

            this.preConfigureSwitchHook = Optional.ofNullable(preConfigureSwitchHook).orElse(NOOP_HOOK);
            this.postConfigureSwitchHook = Optional.ofNullable(postConfigureSwitchHook).orElse(NOOP_HOOK);

        }

        this.usesPagination = usesPagination;

        // Both paging modes need a way to recognise pages and remove them. Example:
        // usesPagination(YES) with no pagination() calls gives an empty set from build, so this
        // throws even if a paginationRemover is set.
        if ((usesPagination == CliPagingUsed.YES || usesPagination == CliPagingUsed.MUST_BE_DISCOVERED)) {
            if (pagination == null || pagination.isEmpty() || paginationRemover == null) {
                throw new IllegalArgumentException();
            }
        }

        // Discovery needs a hook to decide at runtime whether paging is active; YES and NO do not
        // require it.
        if (usesPagination == CliPagingUsed.MUST_BE_DISCOVERED) {

            if (pagingDetectionHook == null) {
                throw new IllegalArgumentException();
            }
        }

        // Stored whatever the paging mode, so a hook supplied with YES is still reachable through
        // pagingDetectionHook(...).
        this.pagingDetectionHook = pagingDetectionHook;
        this.outputPagingSuffix = outputPagingSuffix;

        this.pagination = pagination;
        // Not validated; from the builder it is an empty set when nothing was added.
        this.outputTermination = outputTermination;
        this.paginationRemover = paginationRemover;

        this.driverSpecFormattingHook = driverSpecFormattingHook;
        this.commandEchoMatcherFactory = commandEchoMatcherFactory;
        this.driverSpecCommandEchoFormattingHook = driverSpecCommandEchoFormattingHook;

        this.doPromptValidationInDataCollection = doPromptValidationInDataCollection;

        // Clamps to a minimum of 1. An unset builder value of 0 becomes 1, -3 becomes 1, and 4
        // stays 4.
        if (promptValidationInDataCollectionMultiplier > 0) {
            this.promptValidationInDataCollectionMultiplier = promptValidationInDataCollectionMultiplier;
        } else {
            this.promptValidationInDataCollectionMultiplier = 1;
        }
    }

    /**
     * Passes the menu text and command line to the configured handler and returns its answer, or
     * null when no handler was set. IOException from the handler propagates unchanged.
     */
    public String resolveLoginMenu(DeviceCommandLine cli, String menuData) throws IOException {

        return this.menuHandler == null ? null : menuHandler.resolveMenu(cli, menuData);
    }

    /**
     * Delegates to the stored detection hook. It throws IllegalStateException when none was
     * supplied, which the constructor allows for families whose usesPagination is not
     * MUST_BE_DISCOVERED.
     */
    public boolean pagingDetectionHook(DeviceCommandLine cli, String fullDevicePrompt) throws IOException {

        if (this.pagingDetectionHook != null) {

            return this.pagingDetectionHook.run(cli, fullDevicePrompt);

        } else {

            throw new IllegalStateException("This method should always be overridden by the extending class");
        }
    }

    /**
     * Each of these four methods runs its hook directly; the constructor guarantees a non-null
     * hook, defaulting to NOOP_HOOK. Exceptions from the hook propagate to the caller.
     */
    public void preEnableSwitchHook(ModeChangeHookData hookData) throws IOException, DriverHookException {
        this.preEnableSwitchHook.run(hookData);
    }

    public void postEnableSwitchHook(ModeChangeHookData hookData) throws IOException, DriverHookException {
        this.postEnableSwitchHook.run(hookData);
    }

    public void preConfigureSwitchHook(ModeChangeHookData hookData) throws IOException, DriverHookException {
        this.preConfigureSwitchHook.run(hookData);
    }

    public void postConfigureSwitchHook(ModeChangeHookData hookData) throws IOException, DriverHookException {
        this.postConfigureSwitchHook.run(hookData);
    }

    /**
     * Returns retrievedData untouched when no hook is configured; otherwise the hook receives the
     * data and the terminal width and its result is returned as is.
     */
    public String driverSpecFormattingHook(final String retrievedData, final int extractedTermWidth) {

        return this.driverSpecFormattingHook == null
                ? retrievedData
                : driverSpecFormattingHook.format(retrievedData, extractedTermWidth);
    }

    /**
     * Entry point for building instances; the builder's constructor is package-private.
     */
    public static DeviceFamilySpecification.DeviceFamilySpecificationBuilder builder() {
        return new DeviceFamilySpecification.DeviceFamilySpecificationBuilder();
    }

    /**
     * Mutable and not thread-safe. Repeated settings are held in ArrayLists that are created
     * lazily on the first add and may hold duplicates until build collapses them into sets.
     */
    public static class DeviceFamilySpecificationBuilder {
        /**
         * Stays null until a compatibleDevice or compatibleDevices call; build treats null and
         * empty alike.
         */
        private ArrayList<DeviceType> compatibleDevices;
        private ArrayList<Pattern> menuRegex;
        private MenuHandler menuHandler;
        private PromptDefinition basePrompt;
        private PromptDefinition sectionPrompt;
        /**
         * Defaults to false, so enable checks are skipped unless this is set to true.
         */
        private boolean supportsEnableMode;
        private ArrayList<DeviceEnableCommand> enableCommands;
        private PromptDefinition enablePrompt;
        private ModeSwitchHook preEnableSwitchHook;
        private ModeSwitchHook postEnableSwitchHook;
        private boolean supportsConfigureMode;
        private ArrayList<DeviceConfigureCommand> configureCommands;
        private PromptDefinition configurePrompt;
        private ModeSwitchHook preConfigureSwitchHook;
        private ModeSwitchHook postConfigureSwitchHook;
        /**
         * Stays null unless set, which disables every pagination check in the constructor.
         */
        private CliPagingUsed usesPagination;
        private PagingDetectionHook pagingDetectionHook;
        private CliPagingSuffix outputPagingSuffix;
        private ArrayList<CliPagination> pagination;
        private ArrayList<CliOutputTermination> outputTermination;
        private PaginationRemover paginationRemover;
        private DriverSpecFormattingHook driverSpecFormattingHook;
        private CommandEchoMatcherFactory commandEchoMatcherFactory;
        private DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook;
        private boolean doPromptValidationInDataCollection;
        /**
         * Defaults to 0, which the constructor raises to 1.
         */
        private int promptValidationInDataCollectionMultiplier;

        DeviceFamilySpecificationBuilder() {
        }

        /**
         * Adds one entry, creating the list on first use; the argument is not checked for null.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder compatibleDevice(final DeviceType compatibleDevice) {
            if (this.compatibleDevices == null) this.compatibleDevices = new ArrayList<DeviceType>();
            this.compatibleDevices.add(compatibleDevice);
            return this;
        }

        /**
         * Rejects a null collection with NullPointerException but appends its elements unchecked.
         * Calls accumulate: two calls with two types each give four list entries before
         * deduplication in build.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder compatibleDevices(final Collection<? extends DeviceType> compatibleDevices) {
            if (compatibleDevices == null) throw new NullPointerException("compatibleDevices cannot be null");
            if (this.compatibleDevices == null) this.compatibleDevices = new ArrayList<DeviceType>();
            this.compatibleDevices.addAll(compatibleDevices);
            return this;
        }

        /**
         * Empties the list but keeps it; a following build then supplies an empty set and the
         * constructor throws.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder clearCompatibleDevices() {
            if (this.compatibleDevices != null)
                this.compatibleDevices.clear();
            return this;
        }

        /**
         * Appends one pattern, creating the list on first use.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder menuRegex(final Pattern menuRegex) {
            if (this.menuRegex == null) this.menuRegex = new ArrayList<Pattern>();
            this.menuRegex.add(menuRegex);
            return this;
        }

        /**
         * Bulk variant with the same null rule as compatibleDevices.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder menuRegex(final Collection<? extends Pattern> menuRegex) {
            if (menuRegex == null) throw new NullPointerException("menuRegex cannot be null");
            if (this.menuRegex == null) this.menuRegex = new ArrayList<Pattern>();
            this.menuRegex.addAll(menuRegex);
            return this;
        }

        /**
         * Leaves an empty list, which build turns into an empty set.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder clearMenuRegex() {
            if (this.menuRegex != null)
                this.menuRegex.clear();
            return this;
        }

        /**
         * Single-valued setters such as this one overwrite any earlier value; the last call wins.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder menuHandler(final MenuHandler menuHandler) {
            this.menuHandler = menuHandler;
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder basePrompt(final PromptDefinition basePrompt) {
            this.basePrompt = basePrompt;
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder sectionPrompt(final PromptDefinition sectionPrompt) {
            this.sectionPrompt = sectionPrompt;
            return this;
        }

        /**
         * Setting true makes enableCommands and enablePrompt mandatory at build time.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder supportsEnableMode(final boolean supportsEnableMode) {
            this.supportsEnableMode = supportsEnableMode;
            return this;
        }

        /**
         * Appends one enable command; order of first appearance is kept in the built set.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder enableCommand(final DeviceEnableCommand enableCommand) {
            if (this.enableCommands == null) this.enableCommands = new ArrayList<DeviceEnableCommand>();
            this.enableCommands.add(enableCommand);
            return this;
        }

        /**
         * Throws NullPointerException for a null collection; otherwise appends all its elements.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder enableCommands(final Collection<? extends DeviceEnableCommand> enableCommands) {
            if (enableCommands == null) throw new NullPointerException("enableCommands cannot be null");
            if (this.enableCommands == null) this.enableCommands = new ArrayList<DeviceEnableCommand>();
            this.enableCommands.addAll(enableCommands);
            return this;
        }

        /**
         * Empties the collected enable commands; with enable mode on, a following build fails.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder clearEnableCommands() {
            if (this.enableCommands != null)
                this.enableCommands.clear();
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder enablePrompt(final PromptDefinition enablePrompt) {
            this.enablePrompt = enablePrompt;
            return this;
        }

        /**
         * Null is allowed and later replaced by NOOP_HOOK.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder preEnableSwitchHook(final ModeSwitchHook preEnableSwitchHook) {
            this.preEnableSwitchHook = preEnableSwitchHook;
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder postEnableSwitchHook(final ModeSwitchHook postEnableSwitchHook) {
            this.postEnableSwitchHook = postEnableSwitchHook;
            return this;
        }

        /**
         * Setting true makes configureCommands and configurePrompt mandatory at build time.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder supportsConfigureMode(final boolean supportsConfigureMode) {
            this.supportsConfigureMode = supportsConfigureMode;
            return this;
        }

        /**
         * Appends one configure command, creating the list on first use.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder configureCommand(final DeviceConfigureCommand configureCommand) {
            if (this.configureCommands == null) this.configureCommands = new ArrayList<DeviceConfigureCommand>();
            this.configureCommands.add(configureCommand);
            return this;
        }

        /**
         * Throws NullPointerException for a null collection; otherwise appends all its elements.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder configureCommands(final Collection<? extends DeviceConfigureCommand> configureCommands) {
            if (configureCommands == null) throw new NullPointerException("configureCommands cannot be null");
            if (this.configureCommands == null)
                this.configureCommands = new ArrayList<DeviceConfigureCommand>();
            this.configureCommands.addAll(configureCommands);
            return this;
        }

        /**
         * Empties the collected configure commands; with configure mode on, a following build
         * fails.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder clearConfigureCommands() {
            if (this.configureCommands != null)
                this.configureCommands.clear();
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder configurePrompt(final PromptDefinition configurePrompt) {
            this.configurePrompt = configurePrompt;
            return this;
        }

        /**
         * Null is allowed and later replaced by NOOP_HOOK.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder preConfigureSwitchHook(final ModeSwitchHook preConfigureSwitchHook) {
            this.preConfigureSwitchHook = preConfigureSwitchHook;
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder postConfigureSwitchHook(final ModeSwitchHook postConfigureSwitchHook) {
            this.postConfigureSwitchHook = postConfigureSwitchHook;
            return this;
        }

        /**
         * YES or MUST_BE_DISCOVERED here means pagination and paginationRemover must also be
         * supplied before build.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder usesPagination(final CliPagingUsed usesPagination) {
            this.usesPagination = usesPagination;
            return this;
        }

        /**
         * Mandatory when usesPagination is MUST_BE_DISCOVERED.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder pagingDetectionHook(final PagingDetectionHook pagingDetectionHook) {
            this.pagingDetectionHook = pagingDetectionHook;
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder outputPagingSuffix(final CliPagingSuffix outputPagingSuffix) {
            this.outputPagingSuffix = outputPagingSuffix;
            return this;
        }

        /**
         * Appends one pagination entry, creating the list on first use.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder pagination(final CliPagination pagination) {
            if (this.pagination == null) this.pagination = new ArrayList<CliPagination>();
            this.pagination.add(pagination);
            return this;
        }

        /**
         * Throws NullPointerException for a null collection; otherwise appends all its elements.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder pagination(final Collection<? extends CliPagination> pagination) {
            if (pagination == null) throw new NullPointerException("pagination cannot be null");
            if (this.pagination == null) this.pagination = new ArrayList<CliPagination>();
            this.pagination.addAll(pagination);
            return this;
        }

        /**
         * Empties the collected pagination entries; a paging family then fails at build.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder clearPagination() {
            if (this.pagination != null)
                this.pagination.clear();
            return this;
        }

        /**
         * Appends one termination entry; no constructor check depends on this set.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder outputTermination(final CliOutputTermination outputTermination) {
            if (this.outputTermination == null) this.outputTermination = new ArrayList<CliOutputTermination>();
            this.outputTermination.add(outputTermination);
            return this;
        }

        /**
         * Throws NullPointerException for a null collection; otherwise appends all its elements.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder outputTermination(final Collection<? extends CliOutputTermination> outputTermination) {
            if (outputTermination == null) throw new NullPointerException("outputTermination cannot be null");
            if (this.outputTermination == null)
                this.outputTermination = new ArrayList<CliOutputTermination>();
            this.outputTermination.addAll(outputTermination);
            return this;
        }

        /**
         * Empties the collected termination entries; build then supplies an empty set.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder clearOutputTermination() {
            if (this.outputTermination != null)
                this.outputTermination.clear();
            return this;
        }

        /**
         * Mandatory when usesPagination is YES or MUST_BE_DISCOVERED.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder paginationRemover(final PaginationRemover paginationRemover) {
            this.paginationRemover = paginationRemover;
            return this;
        }

        /**
         * Optional; without it the spec's formatting method returns data unchanged.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder driverSpecFormattingHook(final DriverSpecFormattingHook driverSpecFormattingHook) {
            this.driverSpecFormattingHook = driverSpecFormattingHook;
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder commandEchoMatcherFactory(final CommandEchoMatcherFactory commandEchoMatcherFactory) {
            this.commandEchoMatcherFactory = commandEchoMatcherFactory;
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder driverSpecCommandEchoFormattingHook(final DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook) {
            this.driverSpecCommandEchoFormattingHook = driverSpecCommandEchoFormattingHook;
            return this;
        }

        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder doPromptValidationInDataCollection(final boolean doPromptValidationInDataCollection) {
            this.doPromptValidationInDataCollection = doPromptValidationInDataCollection;
            return this;
        }

        /**
         * Values of zero or below are accepted here and raised to 1 by the constructor.
         */
        public DeviceFamilySpecification.DeviceFamilySpecificationBuilder promptValidationInDataCollectionMultiplier(final int promptValidationInDataCollectionMultiplier) {
            this.promptValidationInDataCollectionMultiplier = promptValidationInDataCollectionMultiplier;
            return this;
        }

        /**
         * Converts each collected list into a set, passes everything to the private constructor,
         * and lets its checks throw. The builder is not reset, so build can be called again and
         * returns a separate instance.
         */
        public DeviceFamilySpecification build() {
            Set<DeviceType> compatibleDevices;
            // Null or empty lists become Collections.emptySet(), a single entry becomes
            // Collections.singleton, and larger lists go through a LinkedHashSet that drops
            // duplicates but keeps first-insertion order. For example, adding types A, B, A gives
            // a set of A and B in that order.
            switch (this.compatibleDevices == null ? 0 : this.compatibleDevices.size()) {
                case 0:
                    compatibleDevices = Collections.emptySet();
                    break;
                case 1:
                    compatibleDevices = Collections.singleton(this.compatibleDevices.get(0));
                    break;
                default:
                    // The capacity is about four thirds of the list size plus one, so with
                    // HashMap's default 0.75 load factor the set should not need to resize while
                    // filling. For a list of 6 this gives 1 + 6 + 1 = 8, whose threshold of 6
                    // holds all entries. Sizes at or above the bound fall back to
                    // Integer.MAX_VALUE.
                    compatibleDevices = new LinkedHashSet<DeviceType>(this.compatibleDevices.size() < 1073741824 ? 1 + this.compatibleDevices.size() + (this.compatibleDevices.size() - 3) / 3 : Integer.MAX_VALUE);
                    compatibleDevices.addAll(this.compatibleDevices);
                    // Wraps the filled set so callers of the getter cannot modify it; the empty
                    // and singleton branches are already unmodifiable.
                    compatibleDevices = Collections.unmodifiableSet(compatibleDevices);
            }
            Set<Pattern> menuRegex;
            // The same three-way conversion is repeated for each collected list below, so every
            // set field is built the same way.
            switch (this.menuRegex == null ? 0 : this.menuRegex.size()) {
                case 0:
                    menuRegex = Collections.emptySet();
                    break;
                case 1:
                    menuRegex = Collections.singleton(this.menuRegex.get(0));
                    break;
                default:
                    menuRegex = new LinkedHashSet<Pattern>(this.menuRegex.size() < 1073741824 ? 1 + this.menuRegex.size() + (this.menuRegex.size() - 3) / 3 : Integer.MAX_VALUE);
                    menuRegex.addAll(this.menuRegex);
                    menuRegex = Collections.unmodifiableSet(menuRegex);
            }
            Set<DeviceEnableCommand> enableCommands;
            switch (this.enableCommands == null ? 0 : this.enableCommands.size()) {
                case 0:
                    enableCommands = Collections.emptySet();
                    break;
                case 1:
                    enableCommands = Collections.singleton(this.enableCommands.get(0));
                    break;
                default:
                    enableCommands = new LinkedHashSet<DeviceEnableCommand>(this.enableCommands.size() < 1073741824 ? 1 + this.enableCommands.size() + (this.enableCommands.size() - 3) / 3 : Integer.MAX_VALUE);
                    enableCommands.addAll(this.enableCommands);
                    enableCommands = Collections.unmodifiableSet(enableCommands);
            }
            Set<DeviceConfigureCommand> configureCommands;
            switch (this.configureCommands == null ? 0 : this.configureCommands.size()) {
                case 0:
                    configureCommands = Collections.emptySet();
                    break;
                case 1:
                    configureCommands = Collections.singleton(this.configureCommands.get(0));
                    break;
                default:
                    configureCommands = new LinkedHashSet<DeviceConfigureCommand>(this.configureCommands.size() < 1073741824 ? 1 + this.configureCommands.size() + (this.configureCommands.size() - 3) / 3 : Integer.MAX_VALUE);
                    configureCommands.addAll(this.configureCommands);
                    configureCommands = Collections.unmodifiableSet(configureCommands);
            }
            Set<CliPagination> pagination;
            switch (this.pagination == null ? 0 : this.pagination.size()) {
                case 0:
                    pagination = Collections.emptySet();
                    break;
                case 1:
                    pagination = Collections.singleton(this.pagination.get(0));
                    break;
                default:
                    pagination = new LinkedHashSet<CliPagination>(this.pagination.size() < 1073741824 ? 1 + this.pagination.size() + (this.pagination.size() - 3) / 3 : Integer.MAX_VALUE);
                    pagination.addAll(this.pagination);
                    pagination = Collections.unmodifiableSet(pagination);
            }
            Set<CliOutputTermination> outputTermination;
            switch (this.outputTermination == null ? 0 : this.outputTermination.size()) {
                case 0:
                    outputTermination = Collections.emptySet();
                    break;
                case 1:
                    outputTermination = Collections.singleton(this.outputTermination.get(0));
                    break;
                default:
                    outputTermination = new LinkedHashSet<CliOutputTermination>(this.outputTermination.size() < 1073741824 ? 1 + this.outputTermination.size() + (this.outputTermination.size() - 3) / 3 : Integer.MAX_VALUE);
                    outputTermination.addAll(this.outputTermination);
                    outputTermination = Collections.unmodifiableSet(outputTermination);
            }

            // The set arguments come from the conversions above and the rest are copied from the
            // builder. Hook defaulting and the multiplier clamp happen in the constructor, not
            // here.
            return new DeviceFamilySpecification(compatibleDevices, menuRegex, this.menuHandler, this.basePrompt, this.sectionPrompt, this.supportsEnableMode, enableCommands, this.enablePrompt, this.preEnableSwitchHook, this.postEnableSwitchHook, this.supportsConfigureMode, configureCommands, this.configurePrompt, this.preConfigureSwitchHook, this.postConfigureSwitchHook, this.usesPagination, this.pagingDetectionHook, this.outputPagingSuffix, pagination, outputTermination, this.paginationRemover, this.driverSpecFormattingHook, this.commandEchoMatcherFactory, this.driverSpecCommandEchoFormattingHook, this.doPromptValidationInDataCollection, this.promptValidationInDataCollectionMultiplier);
        }

        /**
         * Prints the raw builder state, including the lists before deduplication and any null
         * fields.
         */
        public String toString() {
            return "DeviceFamilySpecification.DeviceFamilySpecificationBuilder(compatibleDevices=" + this.compatibleDevices + ", menuRegex=" + this.menuRegex + ", menuHandler=" + this.menuHandler + ", basePrompt=" + this.basePrompt + ", sectionPrompt=" + this.sectionPrompt + ", supportsEnableMode=" + this.supportsEnableMode + ", enableCommands=" + this.enableCommands + ", enablePrompt=" + this.enablePrompt + ", preEnableSwitchHook=" + this.preEnableSwitchHook + ", postEnableSwitchHook=" + this.postEnableSwitchHook + ", supportsConfigureMode=" + this.supportsConfigureMode + ", configureCommands=" + this.configureCommands + ", configurePrompt=" + this.configurePrompt + ", preConfigureSwitchHook=" + this.preConfigureSwitchHook + ", postConfigureSwitchHook=" + this.postConfigureSwitchHook + ", usesPagination=" + this.usesPagination + ", pagingDetectionHook=" + this.pagingDetectionHook + ", outputPagingSuffix=" + this.outputPagingSuffix + ", pagination=" + this.pagination + ", outputTermination=" + this.outputTermination + ", paginationRemover=" + this.paginationRemover + ", driverSpecFormattingHook=" + this.driverSpecFormattingHook + ", commandEchoMatcherFactory=" + this.commandEchoMatcherFactory + ", driverSpecCommandEchoFormattingHook=" + this.driverSpecCommandEchoFormattingHook + ", doPromptValidationInDataCollection=" + this.doPromptValidationInDataCollection + ", promptValidationInDataCollectionMultiplier=" + this.promptValidationInDataCollectionMultiplier + ")";
        }
    }

    /**
     * Invoked around entering enable or configure mode with the data describing the change. It may
     * signal failure with DriverHookException or IOException, and both reach the caller of the
     * delegating method.
     */
    @FunctionalInterface
    public interface ModeSwitchHook {

        void run(final ModeChangeHookData hookData) throws DriverHookException, IOException;
    }

    /**
     * Returns whether paging is active for the device, given the command line and the full prompt
     * text.
     */
    @FunctionalInterface
    public interface PagingDetectionHook {

        boolean run(final DeviceCommandLine cli, final String fullDevicePrompt) throws IOException;
    }

    /**
     * Receives the command line and the menu text and returns a string, which resolveLoginMenu
     * passes back unchanged.
     */
    @FunctionalInterface
    public interface MenuHandler {

        String resolveMenu(final DeviceCommandLine cli, final String menuData) throws IOException;
    }

    /**
     * Receives the retrieved output and the terminal width and returns the reformatted text.
     */
    @FunctionalInterface
    public interface DriverSpecFormattingHook {

        String format(final String data, final int cliTerminalWidth);
    }

    /**
     * Takes output data and the command string and returns formatted text; the spec only stores
     * the configured instance and exposes it through its getter.
     */
    @FunctionalInterface
    public interface DriverSpecCommandEchoFormattingHook {

        String format(final String data, final String command);
    }

    /**
     * A single shared hook that ignores its argument and does nothing. The constructor uses it for
     * every missing enable or configure hook, so those hook fields are never null.
     */
    private static final DeviceFamilySpecification.ModeSwitchHook NOOP_HOOK = hookData -> {
    };

}
