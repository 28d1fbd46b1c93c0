// Stand-in: a declaration of a GL helper library's error check (here named graphics.GlUtils), which no
// registry serves under this name: it throws when OpenGL reports an error after the given operation.
package graphics;

import android.opengl.GLES20;

public final class GlUtils {
    private GlUtils() {
    }

    public static void checkGlError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(operation + ": glError " + error);
        }
    }
}
