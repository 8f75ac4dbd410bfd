/*
 * Immutable outcome of a section change. Success carries no error and failure carries one Error
 * value, so isSuccessful is true exactly when the error is null.
 */
package net.dravevan.core.cli.section;

public final class CliSectionChangeResult {

    /**
     * The factories are package-private, so only code in this package can create results.
     */
    static CliSectionChangeResult success(){
        return new CliSectionChangeResult(null);
    }

    static CliSectionChangeResult error(Error error){
        return new CliSectionChangeResult(error);
    }

    public enum Error {
        PERMISSION_DENIED,
        COMMAND_NOT_SUPPORTED,
        FAILED_WITHOUT_ERROR
    }

    private final Error error;

    public final boolean isSuccessful() {
        return error == null;
    }


    private CliSectionChangeResult(final Error error) {
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
