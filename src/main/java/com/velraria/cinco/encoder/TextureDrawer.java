/*
 * Draws a streamed camera frame as one full-surface quad with a small GL ES 2 program. The
 * constructor compiles and links the program and caches its attribute and uniform locations.
 * createTexture makes the external texture that a SurfaceTexture fills, and fitMatrix builds the
 * position matrix. draw binds that texture, uploads the position matrix and the SurfaceTexture's
 * texture matrix, and draws one four-vertex strip. release frees only the program; textures are
 * freed through deleteTexture.
 */
package com.velraria.cinco.encoder;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a camera (external OES) texture over the whole current GL surface. The texture matrix
 * comes from the SurfaceTexture; the MVP matrix rotates, mirrors and crops the picture. Create,
 * use and release it on one GL thread.
 */
public class TextureDrawer {

    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
    /**
     * Corners in clip space, in strip order bottom-left, bottom-right, top-left, top-right, so the
     * quad covers the viewport before the MVP matrix scales it. TEX_COORDS gives the same corners
     * in 0..1 texture space for uTexMatrix to transform.
     */
    private static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /**
     * Direct buffers in native byte order, because GL reads the vertex data from native memory
     * when drawing.
     */
    private final FloatBuffer mPositions = floats(POSITIONS);
    private final FloatBuffer mTexCoords = floats(TEX_COORDS);
    /**
     * Not final because release sets it to 0, which also marks the program as already deleted.
     */
    private int mProgram;
    private final int mPositionLoc;
    private final int mTexCoordLoc;
    private final int mMvpLoc;
    private final int mTexMatrixLoc;

    public TextureDrawer() {
        mProgram = link(compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER), compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        mPositionLoc = GLES20.glGetAttribLocation(mProgram, "aPosition");
        mTexCoordLoc = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        mMvpLoc = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
        mTexMatrixLoc = GLES20.glGetUniformLocation(mProgram, "uTexMatrix");
    }

    /** A new external texture for a SurfaceTexture to stream into. */
    public static int createTexture() {
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);
        // External OES textures accept only NEAREST or LINEAR minification, with no mipmaps, and
        // only CLAMP_TO_EDGE wrapping.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return tex[0];
    }

    public static void deleteTexture(int texId) {
        GLES20.glDeleteTextures(1, new int[]{texId}, 0);
    }

    /**
     * The MVP matrix that turns a sensor picture upright (clockwise by rotationDegrees, then
     * mirrored for a front camera) and crops its centre to fill a target of the given aspect.
     * uprightAspect is width / height of the picture once upright.
     */
    public static float[] fitMatrix(int rotationDegrees, boolean mirror, float uprightAspect, float targetAspect) {
        float[] rotate = new float[16];
        // setRotateM turns counterclockwise for positive angles, so the negated angle gives the
        // clockwise turn.
        Matrix.setRotateM(rotate, 0, -rotationDegrees, 0f, 0f, 1f);
        float sx = 1f;
        float sy = 1f;
        // Only the axis on which the picture is relatively larger is stretched past the viewport,
        // so the centre fills it and the overflow is cropped. Upright 0.75 into target 0.5625
        // gives sx = 1.333, the quad spans -1.333..1.333 and the middle 75% of the width shows.
        // Upright 0.5625 into 0.75 gives sy = 1.333 instead.
        if (uprightAspect > targetAspect) {
            sx = uprightAspect / targetAspect;
        } else if (targetAspect > 0f) {
            sy = targetAspect / uprightAspect;
        }
        float[] scale = new float[16];
        Matrix.setIdentityM(scale, 0);
        // The mirror negates x after the rotation, so the flip is left-right on the upright
        // picture.
        Matrix.scaleM(scale, 0, mirror ? -sx : sx, sy, 1f);
        float[] result = new float[16];
        // result = scale × rotate, so each vertex is rotated first and then scaled and mirrored.
        Matrix.multiplyMM(result, 0, scale, 0, rotate, 0);
        return result;
    }

    public void draw(int texId, float[] texMatrix, float[] mvpMatrix) {
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
        GLES20.glUniformMatrix4fv(mMvpLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(mTexMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(mPositionLoc);
        // A stride of 8 bytes is two floats per vertex, matching the packed x,y pairs.
        GLES20.glVertexAttribPointer(mPositionLoc, 2, GLES20.GL_FLOAT, false, 8, mPositions);
        GLES20.glEnableVertexAttribArray(mTexCoordLoc);
        GLES20.glVertexAttribPointer(mTexCoordLoc, 2, GLES20.GL_FLOAT, false, 8, mTexCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mPositionLoc);
        GLES20.glDisableVertexAttribArray(mTexCoordLoc);
        // Unbinding and disabling after the draw keeps this drawer's state out of other drawing on
        // the same context.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }

    public void release() {
        if (mProgram != 0) GLES20.glDeleteProgram(mProgram);
        mProgram = 0;
    }

    private static FloatBuffer floats(float[] values) {
        // Four bytes per float. position(0) rewinds the buffer after put, so GL reads from the
        // first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static int link(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Deleting right after linking only flags the shaders; GL frees them together with the
        // program, so release deletes just the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }
}
