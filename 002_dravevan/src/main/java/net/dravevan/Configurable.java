package net.dravevan;

import lombok.NonNull;

/**
 * Implementations start in the default state and count as configured once set manually. discard()
 * must bring them back to default.
 */
public interface Configurable {

  void setEnabled(@NonNull Boolean enabled);

  Boolean getEnabled();

  /**
   * Call this when you're DONE working with the configurable to return it back to the default
   * state.
   */
  void discard();

  /** @return True if config has not yet been configured, false otherwise */
  boolean isDefault();

  /** @return True if config been manually configured, false otherwise */
  boolean isConfigured();
}
