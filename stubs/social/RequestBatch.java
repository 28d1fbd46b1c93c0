// Stand-in: a social SDK's request batch, which no registry serves under this name.
package social;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.facebook.GraphRequest;

public class RequestBatch {
    public final List<GraphRequest> requests;

    public RequestBatch(Collection<GraphRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
