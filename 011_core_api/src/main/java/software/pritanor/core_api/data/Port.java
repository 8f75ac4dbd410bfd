package software.pritanor.core_api.data;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A service port.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Port {

    private int portNumber;
}
