// Stand-in: Firebase's registrar processor (here named tc.f), which no registry serves under this name.
package tc;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface f {
    List<b_2<?>> a(ComponentRegistrar registrar);
}
