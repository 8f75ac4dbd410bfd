/*
 * Answers a log file request by building the log file's path from Spring Environment properties,
 * reading its bytes, and sending them back with the operation and zone IDs. Failure to resolve the
 * path or to read the file is caught and turned into an error string on the response, so a reply
 * is still sent in those cases.
 */
package net.dravevan.core.api.handler;

import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.common.utils.LogUtils;
import net.dravevan.core.util.FileReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.other.file.GetLogFileRequest;
import software.pritanor.core_api.other.file.GetLogFileResponse;

@Builder
public final class GetLogFileRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(GetLogFileRequestHandler.class);
    private static final String LOG_FILE_EXTENSION = ".log";

    @NonNull
    private final FileReader fileReader;
    @NonNull
    private final Environment environment;
    @NonNull
    private final ResponseSender messageSender;

    public void handleRequest(GetLogFileRequest getLogFileRequest) {
        log.debug("Getting log file");

        // errorMessage and logFileBytes stay null unless a step sets them. A successful read sends
        // bytes with a null error; a failed step sends a null file with its message.
        String errorMessage = null;

        byte[] logFileBytes = null;
        Path logFilePath = null;
        try {
            // getRequiredProperty throws IllegalStateException when the property is missing, which
            // the catch below turns into the error message.
            String logDir = environment.getRequiredProperty("logging.file.path");
            String logFileName = environment.getRequiredProperty("logging.file.name");

            // The extension is appended to the configured name; for example, directory logs and
            // name core give logs/core.log.
            logFilePath = Paths.get(logDir, logFileName + LOG_FILE_EXTENSION);
        } catch (IllegalStateException | InvalidPathException e) {
            errorMessage = "Failed to resolve logging file path using Environment. '" + LogUtils.getExceptionMessageChain(e) + "'";
            log.warn(errorMessage);
        }

        //if log path resolution was a success, read the file
        if (logFilePath != null) {
            // Reached only after path resolution succeeded, so errorMessage is still null here and
            // at most one of the two messages is ever set.
            log.debug("Reading content of '{}'", logFilePath);

            try {
                logFileBytes = fileReader.readFile(logFilePath);
            } catch (IOException e) {
                errorMessage = "Failed to read log file. '" + logFilePath.toString() + "'" + LogUtils.getExceptionMessageChain(e) + "'";
                log.warn(errorMessage);
            }
        }

        GetLogFileResponse getLogFileResponse = new GetLogFileResponse();
        getLogFileResponse.setOpId(getLogFileRequest.getOpId());
        getLogFileResponse.setZoneId(getLogFileRequest.getZoneId());
        getLogFileResponse.setLogFile(logFileBytes);
        getLogFileResponse.setError(errorMessage);

        messageSender.sendResponse(getLogFileResponse);
    }

    public static class GetLogFileRequestHandlerBuilder {
        //filled in by Lombok @Builder
    }
}
