/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The Method is looked up once, when the nested holder class is first used. If no
 * matching public method is found, the call does nothing, and any failure is rethrown unchecked as
 * it is.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class SuppressionHelper {

    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                // invoke wraps anything addSuppressed throws, such as a self-suppression
                // IllegalArgumentException, in an InvocationTargetException, and that wrapper is
                // what reaches the caller.
                method.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw only lets the catch block end without a value.
            throw rethrow(thrown);
        }
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int i = 0;
            boolean matches;
            Method method;
            while (true) {
                // Clearing method on each pass stores null when the loop runs out without a match.
                method = null;
                if (i >= length) {
                    break;
                }
                method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    // Only a method that takes exactly one parameter of type Throwable matches.
                    Object onlyParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    matches = Intrinsics.areEqual(onlyParameter, Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    break;
                }
                i++;
            }
            addSuppressedMethod = method;

            // Looks up getSuppressed as well; the result is not kept.
            int index = 0;
            int methodCount = methods.length;
            for (; index < methodCount && !Intrinsics.areEqual(methods[index].getName(), "getSuppressed"); index++) {
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without
        // wrapping.
        throw (T) th;
    }
}
