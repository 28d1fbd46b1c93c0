// Stand-in: a social SDK's request batch (here named q5.d0_2), which no registry serves under this name.
package q5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.facebook.GraphRequest;

public class d0_2 {
    public final List<GraphRequest> requests;

    public d0_2(Collection<GraphRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
