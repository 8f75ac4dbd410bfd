package software.pritanor.config.description;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

/**
 * One key of a config file with the comment written above it.
 */
@Value
@Builder
public class PropertyDescriptor {

    @NonNull
    String key;
    String comment;
}
