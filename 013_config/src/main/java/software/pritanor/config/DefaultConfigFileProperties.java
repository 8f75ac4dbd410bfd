/*
 * Wraps a ConfigFilePropertiesAdapter and turns its raw strings into typed optionals: init and
 * getPath pass straight through, getString maps the adapter's null to an empty Optional, and
 * getInt builds on getString.
 */
package software.pritanor.config;

import java.nio.file.Path;
import java.util.Optional;

import lombok.Builder;
import lombok.NonNull;

import software.pritanor.config.adapter.ConfigFilePropertiesAdapter;

/**
 * Reads typed values through an adapter that holds the file's raw strings.
 */
@Builder
public class DefaultConfigFileProperties implements ConfigFileProperties {

    @NonNull
    private final ConfigFilePropertiesAdapter adapter;

    @Override
    public void init(boolean createIfMissing) throws InitException {
        adapter.init(createIfMissing);
    }

    @Override
    public Path getPath() {
        return adapter.getPath();
    }

    @Override
    public Optional<String> getString(String key) {
        return Optional.ofNullable(adapter.getString(key));
    }

    @Override
    public Optional<Integer> getInt(String key) throws IntegerConversionException {
        Optional<String> value = getString(key);
        if (value.isEmpty()) {
            return Optional.empty();
        }
        try {
            // Whitespace around the value is dropped first, so " 42 " gives 42; "4x", an empty
            // value or a number outside the int range raises IntegerConversionException naming the
            // key.
            return Optional.of(Integer.valueOf(value.get().trim()));
        } catch (NumberFormatException e) {
            throw new IntegerConversionException("Value of '" + key + "' is not a number", e);
        }
    }
}
