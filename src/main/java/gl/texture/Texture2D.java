/*
 * Wraps one GL external (OES) texture on texture unit 0. The constructor generates the texture
 * name, binds it, runs TexImageUploader to set its parameters and then unbinds. Every GL call here
 * needs a current GL context on the calling thread.
 */
package gl.texture;

import static android.opengl.GLES20.*;

import android.opengl.GLES11Ext;

import graphics.GlUtils;

public final class Texture2D {
    public final int textureId;
    public final int textureUnit = GL_TEXTURE0;
    public final int target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    public final Integer width = null;
    public final Integer height = null;
    public final Integer format = null;
    public final Integer type = null;

    public Texture2D(final int gid) {
        final var textureIds = new int[1];
        glGenTextures(1, textureIds, 0);
        GlUtils.checkGlError("glGenTextures");
        textureId = textureIds[0];
        final var uploader = new TexImageUploader(this);
        bind();
        uploader.invoke();
        unbind();
    }

    public final void bind() {
        glActiveTexture(textureUnit);
        glBindTexture(target, textureId);
        GlUtils.checkGlError("bind");
    }

    public final void unbind() {
        glBindTexture(target, 0);
        // unbind leaves unit 0 active, which is the same unit textureUnit selects.
        glActiveTexture(GL_TEXTURE0);
        GlUtils.checkGlError("unbind");
    }
}
