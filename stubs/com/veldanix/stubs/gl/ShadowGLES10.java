// Stand-in for the device's OpenGL ES driver under the app's host (Robolectric, no GPU): Robolectric
// hands out EGL displays, configs and contexts but its GLES10.glGetString answers nothing; this
// shadow answers the string queries of the current (offscreen) context as a driver with no GPU.
package com.veldanix.stubs.gl;

import android.opengl.GLES10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES10.class)
public class ShadowGLES10 {

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES10.GL_VENDOR:
                return "none";
            case GLES10.GL_RENDERER:
                return "no GPU";
            case GLES10.GL_VERSION:
                return "OpenGL ES 2.0";
            default:
                return "";
        }
    }
}
