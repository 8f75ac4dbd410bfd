package software.pritanor.config.adapter;

import java.nio.file.Path;

import software.pritanor.config.InitException;

/**
 * Access to the raw values of one config file, whatever library reads it.
 */
public interface ConfigFilePropertiesAdapter {

    void init(boolean createIfMissing) throws InitException;

    Path getPath();

    /**
     * Null when the key is absent or the file is not loaded.
     */
    String getString(String key);
}
