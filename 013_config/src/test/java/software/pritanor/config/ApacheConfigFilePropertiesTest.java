package software.pritanor.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.pritanor.config.adapter.apache.ApacheConfigurationFilePropertiesAdapterFactory;
import software.pritanor.config.description.ConfigFileDescriptor;
import software.pritanor.config.description.PropertyDescriptor;

class ApacheConfigFilePropertiesTest {

    private static final ConfigFileDescriptor DESCRIPTOR = ConfigFileDescriptor.builder()
            .headerComment("Core config file")
            .propertyDescriptor(PropertyDescriptor.builder().key("dravevan.port").comment("Port").build())
            .build();

    @TempDir
    Path dir;

    private ConfigFileProperties properties(Path file) {
        return DefaultConfigFileProperties.builder()
                .adapter(ApacheConfigurationFilePropertiesAdapterFactory.builder()
                        .path(file).configFileDescriptor(DESCRIPTOR).build().get())
                .build();
    }

    @Test
    void readsValuesAsWritten() throws Exception {
        Path file = dir.resolve("core.cfg");
        Files.writeString(file, "dravevan.address=localhost\ndravevan.access.key=a,b==\ndravevan.port= 7000\n");
        ConfigFileProperties props = properties(file);
        props.init(false);

        assertEquals(Optional.of("localhost"), props.getString("dravevan.address"));
        assertEquals(Optional.of("a,b=="), props.getString("dravevan.access.key"));
        assertEquals(Optional.of(7000), props.getInt("dravevan.port"));
        assertEquals(Optional.empty(), props.getString("absent"));
    }

    @Test
    void missingFileFailsOrIsCreatedFromDescriptor() throws Exception {
        Path file = dir.resolve("absent.cfg");
        assertThrows(InitException.class, () -> properties(file).init(false));

        ConfigFileProperties props = properties(file);
        props.init(true);
        String text = Files.readString(file);
        assertTrue(text.contains("# Core config file") && text.contains("# Port") && text.contains("dravevan.port"), text);
        assertEquals(Optional.of(""), props.getString("dravevan.port"));
    }
}
