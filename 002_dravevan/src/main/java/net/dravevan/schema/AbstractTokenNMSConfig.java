/*
 * Adds the API token column for scheduled NMS importers. CryptoAttributeConverter encrypts the
 * token with the key from the database configuration, so the stored column never holds it as plain
 * text.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.MappedSuperclass;

import software.pritanor.jpa.CryptoAttributeConverter;

/**
 * NMS importer configuration that authenticates with an API token.
 */
@MappedSuperclass
public abstract class AbstractTokenNMSConfig extends AbstractScheduledNmsImporterConfig {

  private static final long serialVersionUID = -3310254805836412296L;

  @Column
  @Convert(converter = CryptoAttributeConverter.class)
  private String token;
}
