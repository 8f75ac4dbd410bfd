/*
 * Abstract base recording whether a CLI mode change succeeded and, optionally, its error; Lombok
 * generates accessors and equality for subclasses.
 */
package net.dravevan.core.cli.mode.results;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;

@Getter
@Setter
@EqualsAndHashCode
abstract class CliModeChangeResult {

    private boolean successful;
    /**
     * Left null by the one-argument constructor.
     */
    protected CliModeChangeError modeChangeError;

    CliModeChangeResult(boolean successful) {
        this.successful = successful;
    }

    CliModeChangeResult(boolean successful, CliModeChangeError modeChangeError) {
        this.successful = successful;
        this.modeChangeError = modeChangeError;
    }
}
