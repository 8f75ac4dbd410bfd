/*
 * Builds the server's Spring context around a single DatabaseConfig read from the file that
 * dravevan.config.file.path names. Spring injects that one bean into the DataSource, into the
 * StringCryptor that encrypts columns, and into the Hibernate settings. So the file is read, and a
 * missing key is written, before any connection or entity mapping exists. The imported
 * configurations add the VAT validator and the shared UI beans.
 */
package net.dravevan;

import java.io.IOException;
import java.nio.file.Paths;

import javax.sql.DataSource;

import net.dravevan.common.service.vat.VatValidatorConfiguration;
import net.dravevan.common.ui.CommonVaadinConfiguration;
import net.dravevan.database.DatabaseConfig;
import net.dravevan.database.DatabaseConfigFile;
import net.dravevan.schema.AbstractEntity;

import org.hibernate.cfg.AvailableSettings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import software.pritanor.crypto.DefaultStringCryptor;
import software.pritanor.crypto.StringCryptor;

/**
 * The server side's Spring configuration: the database from the external config file, JPA over
 * the net.dravevan.schema entities, the key of their encrypted columns, and the common (003) and UI
 * (004) configurations.
 */
@Configuration
@EnableAutoConfiguration
@EntityScan(basePackageClasses = AbstractEntity.class)
@Import({VatValidatorConfiguration.class, CommonVaadinConfiguration.class})
public class DravevanApplication {

    // Logs only the database type and URL, never the login.
    private static final Logger log = LoggerFactory.getLogger(DravevanApplication.class);

    @Bean
    DatabaseConfig databaseConfig(@Value("${dravevan.config.file.path}") String configFilePath) throws IOException {
        // On first start load also appends a freshly generated encryption key to the file, so this
        // bean has a side effect on disk.
        DatabaseConfig databaseConfig = DatabaseConfigFile.load(Paths.get(configFilePath));
        log.info("Database {} at '{}'", databaseConfig.getType(), databaseConfig.getUrl());
        return databaseConfig;
    }

    @Bean
    DataSource dataSource(DatabaseConfig databaseConfig) {
        // For server types the user and password are empty strings when the file omits them. The
        // embedded type always uses SA with an empty password.
        return DataSourceBuilder.create()
                .url(databaseConfig.getUrl())
                .username(databaseConfig.getUser())
                .password(databaseConfig.getPassword())
                .build();
    }

    /**
     * Hibernate creates CryptoAttributeConverter through Spring, which hands it this cryptor.
     */
    @Bean
    StringCryptor columnStringCryptor(DatabaseConfig databaseConfig) {
        // Values written under one key can only be read back with the same key, so the key in the
        // config file belongs with the database it encrypted.
        return new DefaultStringCryptor(databaseConfig.getEncryptionKey());
    }

    /**
     * The config's dialect; the tables follow the entities unless spring.jpa.hibernate.ddl-auto says
     * otherwise.
     */
    @Bean
    HibernatePropertiesCustomizer databaseHibernateProperties(DatabaseConfig databaseConfig) {
        return properties -> {
            // put replaces any dialect given elsewhere, so the config file's dialect always wins.
            properties.put(AvailableSettings.DIALECT, databaseConfig.getDialect());
            properties.putIfAbsent(AvailableSettings.HBM2DDL_AUTO, "update");
        };
    }
}
