/*
 * Builds DefaultConfigFileProperties over the Apache adapter and checks that init(false) fails
 * with InitException, rather than creating the file, when the path does not exist.
 */
package software.pritanor.config;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.pritanor.config.adapter.apache.ApacheConfigurationFilePropertiesAdapterFactory;
import software.pritanor.config.description.ConfigFileDescriptor;

class ApacheConfigFilePropertiesTest {

    /**
     * JUnit gives each test a fresh empty directory, so absent.cfg cannot exist yet.
     */
    @TempDir
    Path dir;

    @Test
    void missingFileFails() {
        ConfigFileProperties properties = DefaultConfigFileProperties.builder()
                .adapter(ApacheConfigurationFilePropertiesAdapterFactory.builder()
                        .path(dir.resolve("absent.cfg")).configFileDescriptor(ConfigFileDescriptor.builder().build())
                        .build().get())
                .build();
        assertThrows(InitException.class, () -> properties.init(false));
    }
}
