// Stand-in: Firebase's registrar processor (here named tc.f), which no registry serves under this name.
package firebase;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface RegistrarProcessor {
    List<Component<?>> a(ComponentRegistrar registrar);
}
