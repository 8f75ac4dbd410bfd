/*
 * Property key names shared by the config reader and the descriptor; the logging keys appear only
 * in the descriptor.
 */
package net.dravevan.core.standalone.file;

public interface Keys {
    String DRAVEVAN_ADDRESS = "dravevan.address";
    String DRAVEVAN_PORT = "dravevan.port";
    String DRAVEVAN_ACCESS_KEY = "dravevan.access.key";

    String LOGGING_FILE_SIZE = "logging.file.size";

    String LOGGING_FILE_COUNT = "logging.file.count";
}
