package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.MappedSuperclass;

import software.pritanor.jpa.CryptoAttributeConverter;

/**
 * NMS importer configuration that logs in with a username and password.
 */
@MappedSuperclass
public abstract class AbstractPasswordNMSConfig extends AbstractScheduledNmsImporterConfig {

  private static final long serialVersionUID = 5208337071648290425L;

  @Column
  private String username;

  @Column
  @Convert(converter = CryptoAttributeConverter.class)
  private String password;
}
