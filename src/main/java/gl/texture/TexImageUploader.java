/*
 * Kotlin no-argument callback that configures the texture currently bound for a Texture2D. It
 * allocates image storage only when every size and format field is set. It then always applies
 * filter and wrap parameters and checks for GL errors.
 */
package gl.texture;

import static android.opengl.GLES20.*;

import graphics.GlUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TexImageUploader extends Lambda implements Function0 {
    public final Texture2D texture;
    public final Integer internalFormat;

    public TexImageUploader(final Texture2D texture) {
        super(0);
        this.texture = texture;
        internalFormat = null;
    }

    @Override
    public final Object invoke() {
        if (texture.width != null && texture.height != null && texture.format != null && internalFormat != null && texture.type != null) {
            glTexImage2D(
                texture.target, 0, internalFormat, texture.width, texture.height, 0,
                texture.format, texture.type, null
            );
        }
        final int target = texture.target;
        // Minification uses nearest filtering and magnification uses linear, with both axes
        // clamped to the edge. These settings go to whatever texture is bound to the target, so
        // the caller must bind first.
        glTexParameterf(target, GL_TEXTURE_MIN_FILTER, (float)GL_NEAREST);
        glTexParameterf(target, GL_TEXTURE_MAG_FILTER, (float)GL_LINEAR);
        glTexParameteri(target, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(target, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        GlUtils.checkGlError("glTexParameter");
        return Unit.INSTANCE;
    }
}
