package net.dravevan.logging;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Size (in MB) of one log file and the number of log files kept, the current one included.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class LoggingConfig {

    private int maxFileSize = 50;
    private int maxFileCount = 9;
}
