package software.pritanor.config;

import java.nio.file.Path;
import java.util.Optional;

/**
 * Key/value properties kept in one file. {@link #init(boolean)} loads the file; the getters read
 * what was loaded.
 */
public interface ConfigFileProperties {

    /**
     * Loads the file. When it does not exist and {@code createIfMissing} is true, a file laid out by
     * the descriptor (comments, empty values) is written first; otherwise a missing file fails.
     */
    void init(boolean createIfMissing) throws InitException;

    Path getPath();

    /**
     * Empty when the key is absent.
     */
    Optional<String> getString(String key);

    /**
     * Empty when the key is absent; a value that is not a whole number throws.
     */
    Optional<Integer> getInt(String key) throws IntegerConversionException;
}
