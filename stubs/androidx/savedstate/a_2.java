// Stand-in: the AndroidX saved-state registry (obfuscated as androidx.savedstate.a_2), which no registry
// serves under this name; only its state provider type b_2, whose a() returns the state to save.
package androidx.savedstate;

import android.os.Bundle;

public class a_2 {
    public interface b_2 {
        Bundle a();
    }
}
