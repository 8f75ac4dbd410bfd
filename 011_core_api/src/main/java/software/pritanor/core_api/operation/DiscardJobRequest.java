package software.pritanor.core_api.operation;

import java.util.List;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;

/**
 * Drops the given jobs of an operation from the core.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DiscardJobRequest extends CoreRequest {

    private List<String> jobs;

    @Override
    public void process(RequestProcessor processor) {
        processor.processRequest(this);
    }
}
