/*
 * Builds logback appenders in code from a LoggingConfig. apply derives the log file base from two
 * system properties, wires a fixed-window rolling policy and a size trigger into one file
 * appender, and attaches that appender to the root logger at INFO. When jar is true it also adds a
 * console appender. encoder() gives each appender its own started pattern encoder built from
 * PATTERN.
 */
package net.dravevan.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.ConsoleAppender;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import org.slf4j.Logger;
import org.springframework.boot.logging.LoggingSystemProperties;

/**
 * Applies a {@link LoggingConfig} to the logback context: a size-rolled file {@code <name>.log} under
 * {@code logging.file.path}, with rotated files {@code <name>.1.log} up to {@code <name>.<count - 1>.log},
 * and a console appender when running as a jar.
 */
public class LogbackConfigurator {

    /**
     * Template for String.format: each %% becomes a literal % that logback reads, and the single
     * %s takes the context's LOG_LEVEL_PATTERN property, so that property decides how the level is
     * printed.
     */
    private static final String PATTERN = "%%d{yyyy-MM-dd HH:mm:ss.SSS} %s [%%t] %%logger{39} : %%m%%n";

    private final LoggerContext context;

    public LogbackConfigurator(LoggerContext context) {
        this.context = context;
    }

    public void apply(LoggingConfig config, boolean jar) {
        // Spring Boot copies logging.file.path/name to these system properties before the logging system starts.
        String base = System.getProperty(LoggingSystemProperties.LOG_PATH) + "/" + System.getProperty(LoggingSystemProperties.LOG_FILE);

        RollingFileAppender<ILoggingEvent> file = new RollingFileAppender<>();
        file.setContext(context);
        file.setName("FILE");
        file.setFile(base + ".log");
        file.setEncoder(encoder());

        FixedWindowRollingPolicy rolling = new FixedWindowRollingPolicy();
        rolling.setContext(context);
        // The policy takes the active file name from its parent when it renames files on rollover.
        rolling.setParent(file);
        // With a count of 9, indexes run from 1 to 8, so app.1.log to app.8.log plus the active
        // app.log make 9 files; on each roll, files shift up one index and the one at the highest
        // index is dropped.
        rolling.setFileNamePattern(base + ".%i.log");
        rolling.setMinIndex(1);
        rolling.setMaxIndex(config.getMaxFileCount() - 1);
        rolling.start();

        SizeBasedTriggeringPolicy<ILoggingEvent> trigger = new SizeBasedTriggeringPolicy<>();
        trigger.setContext(context);
        // For example, 50 becomes "50MB", which logback reads as 50 × 1024 × 1024 bytes.
        trigger.setMaxFileSize(FileSize.valueOf(config.getMaxFileSize() + "MB"));
        trigger.start();

        file.setRollingPolicy(rolling);
        file.setTriggeringPolicy(trigger);
        // Both policies are started and attached before this start, which is when the appender
        // opens the file.
        file.start();

        ch.qos.logback.classic.Logger root = context.getLogger(Logger.ROOT_LOGGER_NAME);
        root.setLevel(Level.INFO);
        root.addAppender(file);

        if (jar) {
            ConsoleAppender<ILoggingEvent> console = new ConsoleAppender<>();
            console.setContext(context);
            console.setName("CONSOLE");
            console.setEncoder(encoder());
            console.start();
            root.addAppender(console);
        }
    }

    /**
     * Returns a new, started encoder on each call, so the file and console appenders never share
     * one.
     */
    private PatternLayoutEncoder encoder() {
        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(context);
        encoder.setPattern(String.format(PATTERN, context.getProperty("LOG_LEVEL_PATTERN")));
        encoder.start();
        return encoder;
    }
}
