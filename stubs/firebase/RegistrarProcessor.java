// Stand-in: Firebase's registrar processor, which no registry serves under this name.
package firebase;

import components.Component;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface RegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
