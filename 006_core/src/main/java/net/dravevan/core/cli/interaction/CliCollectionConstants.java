package net.dravevan.core.cli.interaction;

/**
 * Limits shared by CLI output collection in this package.
 */
final class CliCollectionConstants {

    /**
     * Number of output lines to be checked for CLI errors
     */
    static final int OUTPUT_ERROR_CHECK_LINE_LIMIT = 20;

    static final int CHARACTER_ANALYSIS_LIMIT = 250;

    private CliCollectionConstants() {
    }
}
