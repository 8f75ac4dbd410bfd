/*
 * Reads the core config through a ConfigFileProperties object and turns its address, port and
 * access key entries into a DravevanConfig. init loads the file through that object, and
 * getDravevanConfig later reads values from the same object. A value that is missing, or in the
 * case of the port not numeric, becomes a DravevanConfigException whose message names the key. The
 * logging keys are not read here.
 */
package net.dravevan.core.standalone.file;

import java.nio.file.Path;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.config.ConfigFileProperties;
import software.pritanor.config.InitException;
import software.pritanor.config.IntegerConversionException;

@Builder
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class DefaultCoreConfigFile implements CoreConfigFile {

    private static final Logger log = LoggerFactory.getLogger(DefaultCoreConfigFile.class);

    @NonNull
    ConfigFileProperties configFileProperties;

    @Override
    public void init() throws InitException {
        log.debug("Loading config file '{}'", configFileProperties.getPath());
        configFileProperties.init(false);
    }

    @Override
    public Path getPath() {
        return configFileProperties.getPath();
    }

    @Override
    public DravevanConfig getDravevanConfig() throws DravevanConfigException {
        log.debug("Getting Dravevan config");

        // Values are read in builder order, so with both address and port absent the error names
        // dravevan.address and the port is never looked up.
        return DravevanConfig.builder()
                .address(getStringValue(Keys.DRAVEVAN_ADDRESS))
                .port(getPortValue())
                .accessKey(getStringValue(Keys.DRAVEVAN_ACCESS_KEY))
                .build();
    }

    /**
     * An empty value counts as an absent key, so "dravevan.address=" fails here instead of giving an
     * empty address.
     */
    private String getStringValue(String key) throws DravevanConfigException {
        return configFileProperties
                .getString(key)
                .map(s -> s.isEmpty() ? null : s)
                .orElseThrow(() -> {
                    return DravevanConfigException.builder()
                            .message("Malformed config. Value for '" + key + "' not found")
                            .build();
                });
    }

    /**
     * A missing port and a non-numeric port both end as DravevanConfigException. The port range is
     * not checked here.
     */
    private Integer getPortValue() throws DravevanConfigException {
        try {
            return configFileProperties
                    .getInt(Keys.DRAVEVAN_PORT)
                    .orElseThrow(() -> {
                        return DravevanConfigException.builder()
                                .message("Malformed config.Value for '" + Keys.DRAVEVAN_PORT + "' not found")
                                .build();
                    });
        } catch (IntegerConversionException e) {
            throw DravevanConfigException.builder()
                    .message("Malformed Dravevan config.Value for dravevan.port not found or it is not a number")
                    .build();
        }
    }
    
}
