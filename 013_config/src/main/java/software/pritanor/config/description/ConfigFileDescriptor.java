package software.pritanor.config.description;

import java.util.List;

import lombok.Builder;
import lombok.Singular;
import lombok.Value;

/**
 * Layout of a config file: its header comment and the properties it holds, in order.
 */
@Value
@Builder
public class ConfigFileDescriptor {

    String headerComment;
    @Singular
    List<PropertyDescriptor> propertyDescriptors;
}
