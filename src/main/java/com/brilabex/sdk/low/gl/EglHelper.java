package com.brilabex.sdk.low.gl;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * One EGL display and context for the whole process, used by LowGL for the map's GL surfaces.
 */
public class EglHelper {

    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final EglHelper INSTANCE = new EglHelper();

    private EGL10 mEgl;
    private EGLDisplay mDisplay = EGL10.EGL_NO_DISPLAY;
    private EGLContext mContext = EGL10.EGL_NO_CONTEXT;
    private final int[] mVersion = new int[2];

    public static EglHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Initializes the default display once. Returns false when EGL is not available.
     */
    public synchronized boolean initEgl() {
        if (mDisplay != EGL10.EGL_NO_DISPLAY) {
            return true;
        }
        try {
            mEgl = (EGL10) EGLContext.getEGL();
            if (mEgl == null) {
                return false;
            }
            EGLDisplay display = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if (display == null || display == EGL10.EGL_NO_DISPLAY || !mEgl.eglInitialize(display, mVersion)) {
                return false;
            }
            mDisplay = display;
            return true;
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            return false;
        }
    }

    /**
     * Returns up to configsCount configurations of the display, or null when there are none.
     */
    public synchronized EGLConfig[] getAllConfigs(int configsCount) {
        if (!initEgl()) {
            return null;
        }
        EGLConfig[] configs = new EGLConfig[configsCount];
        int[] numConfigs = new int[1];
        if (!mEgl.eglGetConfigs(mDisplay, configs, configsCount, numConfigs) || numConfigs[0] <= 0) {
            return null;
        }
        return numConfigs[0] < configsCount ? Arrays.copyOf(configs, numConfigs[0]) : configs;
    }

    /**
     * Puts the configuration matching the attributes first in configs.
     */
    public synchronized boolean chooseConfig(EGLConfig[] configs, int[] attributes) {
        if (configs == null || configs.length == 0 || !initEgl()) {
            return false;
        }
        int[] numConfigs = new int[1];
        return mEgl.eglChooseConfig(mDisplay, attributes, configs, configs.length, numConfigs) && numConfigs[0] > 0;
    }

    public synchronized EGLSurface createPixelBufferSurface(EGLConfig config, int[] attributes) {
        return mEgl.eglCreatePbufferSurface(mDisplay, config, attributes);
    }

    /**
     * Creates the OpenGL ES 2 context shared by all surfaces (once).
     */
    public synchronized EGLContext createContext(EGLConfig config) {
        if (mContext == EGL10.EGL_NO_CONTEXT) {
            int[] attributes = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
            mContext = mEgl.eglCreateContext(mDisplay, config, EGL10.EGL_NO_CONTEXT, attributes);
        }
        return mContext;
    }

    public synchronized EGLSurface createSurface(Object nativeWindow) {
        if (!initEgl()) {
            return null;
        }
        EGLConfig[] configs = getAllConfigs(1);
        if (configs == null) {
            return null;
        }
        return mEgl.eglCreateWindowSurface(mDisplay, configs[0], nativeWindow, null);
    }

    public synchronized boolean makeCurrent(EGLSurface surface) {
        return mEgl != null && surface != null && mEgl.eglMakeCurrent(mDisplay, surface, surface, mContext);
    }

    public synchronized boolean swap(EGLSurface surface) {
        return mEgl != null && surface != null && mEgl.eglSwapBuffers(mDisplay, surface);
    }

    public synchronized void destroySurface(EGLSurface surface) {
        if (mEgl != null && surface != null && surface != EGL10.EGL_NO_SURFACE) {
            mEgl.eglDestroySurface(mDisplay, surface);
        }
    }

    public synchronized int getConfigAttr(EGLConfig config, int attribute) {
        int[] value = new int[1];
        return mEgl.eglGetConfigAttrib(mDisplay, config, attribute, value) ? value[0] : -1;
    }

    /**
     * EGL version as major.minor, e.g. 1.4.
     */
    public synchronized float getEglVersion() {
        return mVersion[0] + mVersion[1] / 10.0f;
    }

    /**
     * Releases the context and the display.
     */
    public synchronized void finish() {
        if (mEgl != null && mDisplay != EGL10.EGL_NO_DISPLAY) {
            mEgl.eglMakeCurrent(mDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (mContext != EGL10.EGL_NO_CONTEXT) {
                mEgl.eglDestroyContext(mDisplay, mContext);
            }
            mEgl.eglTerminate(mDisplay);
        }
        mContext = EGL10.EGL_NO_CONTEXT;
        mDisplay = EGL10.EGL_NO_DISPLAY;
    }
}
