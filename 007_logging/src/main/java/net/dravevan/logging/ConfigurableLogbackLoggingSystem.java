/*
 * Extends Spring Boot's Logback logging system so that the size and count limits for rolling logs
 * come from an external properties file and can be applied again while the program runs. During
 * initialize it checks the required properties, tests the log directory for write access and
 * stores the result in the shared HAS_ACCESS flag. Only when that succeeds does it read the
 * limits; loadDefaults later hands them to configure. configure stops the Logback context, deletes
 * rotated files beyond the count and lets LogbackConfigurator build the new setup.
 */
package net.dravevan.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.jul.LevelChangePropagator;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.impl.StaticLoggerBinder;
import org.springframework.boot.logging.LogFile;
import org.springframework.boot.logging.LoggingInitializationContext;
import org.springframework.boot.logging.logback.LogbackLoggingSystem;
import org.springframework.core.env.Environment;
import org.springframework.core.env.Profiles;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.support.ResourcePropertySource;
import org.springframework.util.Assert;

public class ConfigurableLogbackLoggingSystem extends LogbackLoggingSystem {

    public static final String EXTERNAL_CONFIG_FILE_PROPERTY_NAME = "external.config";
    public static final String LOGGING_FILE_PATH_PROPERTY_NAME = "logging.file.path";
    public static final String LOGGING_FILE_NAME_PROPERTY_NAME = "logging.file.name";
    /**
     * Written by initialize and read by deleteLogs and loadDefaults; being static it is shared by
     * every instance, so the last initialize decides it.
     */
    public static boolean HAS_ACCESS = false;

    private Environment env;
    private LoggingConfig loggingConfig;

    public ConfigurableLogbackLoggingSystem(ClassLoader classLoader, Environment env) {
        super(classLoader);
        this.env = env;
    }

    /**
     * Leaves env unset until initialize copies it from the initialization context.
     */
    public ConfigurableLogbackLoggingSystem(ClassLoader classLoader) {
        super(classLoader);
    }

    /**
     * Configure logging system at runtime
     *
     * @param loggingConfig LoggingConfig
     */
    public void configure(LoggingConfig loggingConfig) {
        // Rejects a count below 2 or a non-positive size before anything is stopped, so invalid
        // input leaves the running setup as it was.
        Assert.notNull(loggingConfig, "Config must not be null");
        Assert.isTrue(loggingConfig.getMaxFileCount() > 1, "File count must be at least 2");
        Assert.isTrue(loggingConfig.getMaxFileSize() > 0, "File size must be positive");

        LoggerContext context = getLoggerContext();
        // Stopping comes first so the previous appenders are closed before their files are deleted
        // and the context is rebuilt.
        stopAndReset(context);
        // Uses logging.pattern.level first, then LOG_LEVEL_PATTERN, and falls back to %5p when
        // neither is set.
        context.putProperty("LOG_LEVEL_PATTERN", this.env.resolvePlaceholders("${logging.pattern.level:${LOG_LEVEL_PATTERN:%5p}}"));
        // Removes rotated files whose index is at or above the new count, e.g. with count 9 and
        // name app, app.9.log and app.12.log go while app.8.log stays.
        deleteLogs(context, loggingConfig.getMaxFileCount());
        (new LogbackConfigurator(context)).apply(loggingConfig, env.acceptsProfiles(Profiles.of("jar")));
    }

    @Override
    public void initialize(LoggingInitializationContext initializationContext, String configLocation, LogFile logFile) {
        this.env = initializationContext.getEnvironment();
        // Throws before any file work, so a missing property stops startup instead of leaving
        // logging half set up.
        checkRequiredProperties();

        File loggingDir = new File(env.getProperty(LOGGING_FILE_PATH_PROPERTY_NAME));
        HAS_ACCESS = checkAccess(loggingDir, env.acceptsProfiles(Profiles.of("win")));
        if (HAS_ACCESS) {
            // The path is found in two steps: the external.config system property names an
            // environment property, and that property's value is the file path.
            loggingConfig = loadConfigFromFile(new File(env.getProperty(System.getProperty(EXTERNAL_CONFIG_FILE_PROPERTY_NAME))));
        }
        // Runs after HAS_ACCESS and loggingConfig are set, so loadDefaults, reached from here,
        // sees both.
        super.initialize(initializationContext, configLocation, logFile);
    }

    private void checkRequiredProperties() {
        if (env.getProperty(LOGGING_FILE_PATH_PROPERTY_NAME) == null || env.getProperty(LOGGING_FILE_NAME_PROPERTY_NAME) == null) {
            throw new IllegalStateException("Logging file path/name is not defined - contact support");
        }

        if (env.getProperty(System.getProperty(EXTERNAL_CONFIG_FILE_PROPERTY_NAME)) == null) {
            throw new IllegalStateException("Config file property is not found - contact support");
        }
    }

    private void deleteLogs(LoggerContext loggerContext, int index) {
        // Holds Logback's configuration lock so the deletion does not overlap other work
        // synchronized on it.
        synchronized (loggerContext.getConfigurationLock()) {
            if (HAS_ACCESS) {


                File logDir = new File(env.getProperty(LOGGING_FILE_PATH_PROPERTY_NAME));
                String logName = env.getProperty(LOGGING_FILE_NAME_PROPERTY_NAME);

                // An unwritable directory means nothing is deleted, with no error.
                if (!logDir.canWrite()) {
                    return;
                }

                File[] files = logDir.listFiles();
                if (files == null || files.length == 0) {
                    return;
                }

                for (File f : files) {
                    // For logName app this matches app.log, app3.log and app.3.log; find() also
                    // accepts such a name inside a longer file name.
                    Pattern olderLogFiles = Pattern.compile(logName + "(?:\\.)?(\\d+)?\\.log");
                    Matcher matcher = olderLogFiles.matcher(f.getName());
                    if (matcher.find()) {
                        // Files with no numeric part, such as the active app.log, are never
                        // deleted.
                        if (matcher.group(1) != null && Integer.parseInt(matcher.group(1)) >= index) {
                            f.delete();
                        }
                    }
                }
            }
        }
    }

    private boolean checkAccess(File loggingDir, boolean win) {
        File testFile;
        boolean hasAccess = false;
        // Under the win profile the test runs in the parent of the configured path instead of the
        // path itself.
        if (win) {
            loggingDir = loggingDir.getParentFile();
        }

        // mkdir creates only the last directory level, so a missing parent makes the check fail.
        if (loggingDir.exists() || loggingDir.mkdir()) {
            testFile = new File(loggingDir, "testFile.log");
            try {
                // createNewFile returns false when testFile.log already exists, which also counts
                // as no access; the finally block removes the test file in every case.
                hasAccess = testFile.createNewFile();
            } catch (IOException e) {
                hasAccess = false;
            } finally {
                testFile.delete();
            }
        }
        return hasAccess;
    }

    @Override
    protected void loadDefaults(LoggingInitializationContext initializationContext, LogFile logFile) {
        if (!HAS_ACCESS) {
            return;
        }
        // loggingConfig was loaded in initialize before the base initialization ran.
        configure(loggingConfig);
    }

    private LoggingConfig loadConfigFromFile(File propertyFile) {
        ResourcePropertySource propertySource;
        try {
            propertySource = new ResourcePropertySource(new FileSystemResource(propertyFile));
        } catch (IOException e) {
            // An unreadable file yields LoggingConfig's own defaults and skips the range checks
            // below.
            return new LoggingConfig();
        }

        int fileSize = loadProperty(propertySource, "logging.file.size", 50); // default is 50
        // Values below the allowed minimum (1 for size, 2 for count), including parse failures
        // that return 0 or less, fall back to the defaults.
        fileSize = fileSize < 1 ? 50 : fileSize;
        int fileCount = loadProperty(propertySource, "logging.file.count", 9); // default is 9
        fileCount = fileCount < 2 ? 9 : fileCount;
        return new LoggingConfig(fileSize, fileCount);
    }

    private int loadProperty(ResourcePropertySource propertySource, String key, int defaultValue) {
        int result = defaultValue;
        Object propertyValue = propertySource.getProperty(key);

        if (propertyValue != null) {
            try {
                // Non-numeric text keeps the default; zero or negative numbers pass through and
                // are caught by the caller's checks.
                result = Integer.parseInt(propertyValue.toString());
            } catch (NumberFormatException e) {
                // ignore - return default
            }
        }
        return result;
    }

    private LoggerContext getLoggerContext() {
        // Works only when SLF4J is bound to Logback; any other binding fails this cast.
        return (LoggerContext) StaticLoggerBinder.getSingleton().getLoggerFactory();
    }

    private void stopAndReset(LoggerContext loggerContext) {
        loggerContext.stop();
        loggerContext.getStatusManager().clear();
        // The propagator is added only when the JUL bridge is on the classpath.
        if (isBridgeHandlerAvailable()) {
            addLevelChangePropagator(loggerContext);
        }
    }

    private void addLevelChangePropagator(LoggerContext loggerContext) {
        LevelChangePropagator levelChangePropagator = new LevelChangePropagator();
        // resetJUL makes Logback push its level changes to JUL loggers, so bridged JUL logging
        // follows the same levels.
        levelChangePropagator.setResetJUL(true);
        levelChangePropagator.setContext(loggerContext);
        loggerContext.addListener(levelChangePropagator);
    }

    public void setLoggerLevel(String loggerName, Level level) {
        getLoggerContext().getLogger(loggerName).setLevel(level);
    }

    public Level getLoggerLevel(String loggerName) {
        // Returns the effective level, so a logger with no level of its own reports the one it
        // inherits from its nearest ancestor.
        return getLoggerContext().getLogger(loggerName).getEffectiveLevel();
    }
}
