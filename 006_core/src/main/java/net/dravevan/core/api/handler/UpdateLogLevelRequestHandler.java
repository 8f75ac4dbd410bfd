/*
 * Changes the log level of the core package's logger and always answers with an
 * UpdateLogLevelResponse. The response carries the operation and zone IDs, the level in effect and
 * any error. LogLevelMapper converts between the API's LogLevel and the logging system's native
 * level in both directions.
 */
package net.dravevan.core.api.handler;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.common.utils.LogUtils;
import net.dravevan.core.CoreApplication;
import net.dravevan.core.util.LogLevelMapper;
import net.dravevan.logging.ConfigurableLogbackLoggingSystem;

import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.other.logging.LogLevel;
import software.pritanor.core_api.other.logging.UpdateLogLevelRequest;
import software.pritanor.core_api.other.logging.UpdateLogLevelResponse;

@Slf4j
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public final class UpdateLogLevelRequestHandler {

    private final @NonNull ConfigurableLogbackLoggingSystem loggingSystem;
    private final @NonNull ResponseSender messageSender;

    public void handleRequest(UpdateLogLevelRequest request) {
        log.info("Updating logging level to '{}'", request.getLevel());

        String errMessage = null;
        LogLevel currentLogLevel = null;
        LogLevel newLogLevel = request.getLevel();

        // Both values stay null unless set below. If reading the current level fails, the response
        // carries no level, only the error.
        try {
            currentLogLevel = LogLevelMapper.getLogLevel(loggingSystem.getLoggerLevel(CoreApplication.CORE_PACKAGE_NAME));

            loggingSystem.setLoggerLevel(CoreApplication.CORE_PACKAGE_NAME, LogLevelMapper.getNativeLevel(newLogLevel));
            // Reached only if setting the level succeeded. If that call throws, the response
            // reports the level that was read before the change.
            currentLogLevel = newLogLevel;
        } catch (Exception e) {
            // The exception's message chain goes into the response instead of propagating, so a
            // response is sent whether the update worked or not.
            errMessage = LogUtils.getExceptionMessageChain(e);
            log.warn("Failed to update log level", e);
        }

        UpdateLogLevelResponse response = new UpdateLogLevelResponse();
        response.setOpId(request.getOpId());
        response.setZoneId(request.getZoneId());
        response.setCurrentLogLevel(currentLogLevel);
        response.setError(errMessage);
        messageSender.sendResponse(response);
    }
}
