/*
 * Backs ConfigFilePropertiesAdapter with a Commons Configuration PropertiesConfiguration. init
 * must run before any read. When the file is absent, init fails unless createIfMissing is set; in
 * that case it first writes a template built from the descriptor. It then loads the file into a
 * new instance. getString reads whichever instance was last published and returns null until the
 * first successful init.
 */
package software.pritanor.config.adapter.apache;

import java.nio.file.Files;
import java.nio.file.Path;

import lombok.RequiredArgsConstructor;

import org.apache.commons.configuration2.PropertiesConfiguration;
import org.apache.commons.configuration2.PropertiesConfigurationLayout;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.config.InitException;
import software.pritanor.config.adapter.ConfigFilePropertiesAdapter;
import software.pritanor.config.description.ConfigFileDescriptor;
import software.pritanor.config.description.PropertyDescriptor;

/**
 * A Java properties file read by Commons Configuration's {@link PropertiesConfiguration}.
 */
@RequiredArgsConstructor
class ApacheConfigurationFilePropertiesAdapter implements ConfigFilePropertiesAdapter {

    private static final Logger log = LoggerFactory.getLogger(ApacheConfigurationFilePropertiesAdapter.class);

    private final Path path;
    private final ConfigFileDescriptor descriptor;

    /**
     * Each successful init replaces the whole instance, and getString reads it without a lock, so
     * volatile lets reader threads see the new one.
     */
    private volatile PropertiesConfiguration configuration;

    @Override
    public synchronized void init(boolean createIfMissing) throws InitException {
        if (!Files.exists(path)) {
            if (!createIfMissing) {
                throw new InitException("Config file '" + path + "' not found");
            }
            create();
        }
        // Loading into a fresh object and assigning it only after success keeps the previous
        // contents readable if a reload fails.
        PropertiesConfiguration loaded = new PropertiesConfiguration();
        try {
            new FileHandler(loaded).load(path.toFile());
        } catch (ConfigurationException e) {
            throw new InitException("Failed to read config file '" + path + "'", e);
        }
        configuration = loaded;
    }

    private void create() throws InitException {
        log.info("Creating config file '{}'", path);
        PropertiesConfiguration template = new PropertiesConfiguration();
        PropertiesConfigurationLayout layout = template.getLayout();
        layout.setHeaderComment(descriptor.getHeaderComment());
        for (PropertyDescriptor property : descriptor.getPropertyDescriptors()) {
            // Each key is written with an empty value, its descriptor comment above it and one
            // blank line before it, in descriptor order.
            template.setProperty(property.getKey(), "");
            layout.setComment(property.getKey(), property.getComment());
            layout.setBlancLinesBefore(property.getKey(), 1);
        }
        try {
            new FileHandler(template).save(path.toFile());
        } catch (ConfigurationException e) {
            throw new InitException("Failed to create config file '" + path + "'", e);
        }
    }

    @Override
    public Path getPath() {
        return path;
    }

    @Override
    public String getString(String key) {
        // Read once, so the null check and the lookup use the same instance.
        PropertiesConfiguration current = configuration;
        return current == null ? null : current.getString(key);
    }
}
