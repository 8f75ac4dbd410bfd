package software.pritanor.config.adapter.apache;

import java.nio.file.Path;

import lombok.Builder;
import lombok.NonNull;

import software.pritanor.config.adapter.ConfigFilePropertiesAdapter;
import software.pritanor.config.description.ConfigFileDescriptor;

/**
 * Builds an adapter reading the properties file at {@code path} with Apache Commons Configuration.
 */
@Builder
public class ApacheConfigurationFilePropertiesAdapterFactory {

    @NonNull
    private final Path path;
    @NonNull
    private final ConfigFileDescriptor configFileDescriptor;

    public ConfigFilePropertiesAdapter get() {
        return new ApacheConfigurationFilePropertiesAdapter(path, configFileDescriptor);
    }
}
