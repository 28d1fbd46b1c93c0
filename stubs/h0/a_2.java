// Stand-in: AndroidX ContextCompat under the obfuscated name h0.a_2, as dead library code uses it: `a` is its
// lock object and `e_2.a` creates the device-protected storage context (hands on to ContextCompat).
package h0;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class e_2 {
        private e_2() {
        }

        public static Context a(Context context) {
            Context storage = ContextCompat.createDeviceProtectedStorageContext(context);
            return storage != null ? storage : context;
        }
    }
}
