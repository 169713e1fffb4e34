package com.brilabex.sdk.low;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.gl.EglHelper;
import com.brilabex.sdk.low.gl.GlSurfaceListener;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Class provides Low layer for gl context related operations
 */
public class LowGL {
    private static EglHelper sEglHelper = EglHelper.getInstance();

    /**
     * represents safe area in pixels that allows use of shorter side of surfaces up to this number
     * while keeping aspect ratio
     */
    public static final int MAX_SHORTER_DIMENSION = 1080;
    private static int sShorterDimension = 0;
    private static EGLSurface sDummySurface = null;

    /**
     * stores scaling value from physical pixel to scaled
     */
    public static class ViewScaling {
        protected float mScaleView = 1.0f;
        protected float mScaleFactor = 1.0f;

        /**
         * computes scaled value
         * @param value  physical pixel value
         * @return scaled value
         */
        public float scaleValue(float value){
            return mScaleView * value;
        }

        /**
         * computes scaled value
         * @param value  physical pixel value
         * @return scaled value
         */
        public int scaleValue(int value){
            // Rounds to the nearest integer, with halves rounded up. Example: 0.75 * 3 = 2.25
            // gives 2.
            return Math.round(mScaleView * value);
        }


        public ViewScaling() {}

        /**
         * Example: 1440x2560 with density 3.5 has shorter side 1440 > 1080, so mScaleView = 0.75
         * and mScaleFactor = 2.625. For 720x1280 the scale stays 1 and the factor equals the
         * density. A density of 0 or less leaves the factor at 1.
         */
        public ViewScaling(int width, int height, float densityDpi) {
            int shorterSide = Math.min(width, height);

            // if MAX_SHORTER_DIMENSION is < than shorter side of view, down scale otherwise scale is 1

            if (shorterSide > MAX_SHORTER_DIMENSION) {
                mScaleView = (float)MAX_SHORTER_DIMENSION / shorterSide;
            }
            if(densityDpi >0) {
                mScaleFactor = mScaleView * densityDpi;
            }
        }

        public float getScale() { return mScaleView; }
        public float getScaleFactor() { return mScaleFactor; }
        public boolean isDownscaled() {return mScaleView < 1.f; }


    }

    /**
     * Creates an EGL context with a 1x1 pixel buffer surface and makes it current.
     */
    private static boolean createDummyContext() {
        boolean isInit = false;
        if (sEglHelper != null && sEglHelper.initEgl()) {

            int configAttribsArray[] = { 12351 /* EGL_COLOR_BUFFER_TYPE */,
                    12430 /* EGL_RGB_BUFFER */,
                    12329 /* EGL_LEVEL */,    0,
                    12339 /* EGL_SURFACE_TYPE */,    1 /* EGL_PBUFFER_BIT */,
                    12327 /* EGL_CONFIG_CAVEAT */,
                    12344 /* EGL_NONE */,
                    12344 /* EGL_NONE */ };
            EGLConfig allConfigs[] = null;
            // try config lookups from 3 down to 1 until one succeeds
            for(int tr = 3; tr > 0; tr --){
                allConfigs = sEglHelper.getAllConfigs(tr);
                if (allConfigs != null) break;
            }
            if (!sEglHelper.chooseConfig(allConfigs, configAttribsArray)) {
                return false;
            }

            // Reached only after chooseConfig has returned true for allConfigs.
            EGLConfig configs = allConfigs[0];
            int pixmapAttribs[] = {
                    EGL10.EGL_WIDTH, 1,
                    EGL10.EGL_HEIGHT, 1,
                    EGL10.EGL_NONE,
            };
            sDummySurface = sEglHelper.createPixelBufferSurface(configs, pixmapAttribs);


            // The context is created before makeCurrent, which receives only the surface.
            EGLContext eglContext = sEglHelper.createContext(configs);
            sEglHelper.makeCurrent(sDummySurface);

            // Success depends only on the context being valid.
            isInit = (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT);
        }
        return isInit;
    }


    private static boolean createSurface(GlSurfaceListener listener) {
        EGLSurface eglSurface = sEglHelper.createSurface(listener.getNativeWindow());
        // Success needs a non-null surface other than EGL_NO_SURFACE. Only then is it stored, so
        // on failure the listener keeps its previous surface.
        boolean surfaceCreated = (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE);
        if (surfaceCreated) {
            listener.setEglSurface(eglSurface);
        }
        return surfaceCreated;
    }

    /**
     * destroy surface object of GL view
     * @param listener Surface listener of GL view
     */
    private static void deleteSurface(GlSurfaceListener listener) {
        if (sEglHelper != null) {
            sEglHelper.destroySurface(listener.getEglSurface());
        }
    }

    /**
     * Destroy allocated resources.
     */
    public static void destroy() {
        if (sEglHelper != null) {
            sEglHelper.finish();
        }
    }

    /**
     * makes current EGL context
     * @param listener Surface listener of GL view
     */
    private static void eglMakeCurrent(GlSurfaceListener listener) {
        if (sEglHelper != null) {
            sEglHelper.makeCurrent(listener.getEglSurface());
        }
    }

    /**
     * makes current EGL swap frontbuffer with backbuffer
     * @param listener Surface listener of GL view
     */
    private static void eglSwapBuffers(GlSurfaceListener listener) {
        if (sEglHelper != null) {
            // Does nothing while the listener reports no surface. The listener's swapBuffers runs
            // before the EGL swap.
            if(listener.isSurfaceAvailable()) {
                listener.swapBuffers();
                sEglHelper.swap(listener.getEglSurface());
            }
        }
    }

    /**
     * get EGL configuration attribute
     * @param eglConfig EGL configuration
     * @param attr EGL attribute
     */
    private static int getEglConfigAttr(EGLConfig eglConfig, int attr) {
        if (eglConfig == null) {
            // -1 means a null config or an EGL initialisation failure.
            return -1;
        }

        if (sEglHelper != null && sEglHelper.initEgl()) {
            return sEglHelper.getConfigAttr(eglConfig, attr);
        } else {
            return -1;
        }
    }

    /**
     * get EGL all configurations
     */
    private static EGLConfig[] getEglConfigs(int configsCount) {
        if (sEglHelper != null && sEglHelper.initEgl()) {
            return sEglHelper.getAllConfigs(configsCount);
        } else {
            return null;
        }
    }

    /**
     * get EGL version
     * @return float EGL version
     */
    private static float getEglVersion() {
        if (sEglHelper != null && sEglHelper.initEgl()) {
            return sEglHelper.getEglVersion();
        }
        // 0.0f means EGL could not be initialised.
        return 0.0f;
    }

    /**
     * Get view scaling of current GL view
     */
    public static ViewScaling getScaling(GlSurfaceListener listener) {
        return listener.getScaling();
    }

    /**
     * Method initialize EGL.
     * @param eglConfig EglConfig object selected for egl initialization.
     */
    private static boolean initEgl(EGLConfig eglConfig, GlSurfaceListener listener) {
        // Creates only a context; no surface is created or made current here.
        if (eglConfig == null) {
            return false;
        }
        boolean isInit = false;
        if (sEglHelper != null && sEglHelper.initEgl()) {
            EGLContext eglContext = sEglHelper.createContext(eglConfig);
            isInit = (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT);
        }

        return isInit;
    }

    public static ViewScaling getScaling() {
        WindowManager wm = (WindowManager) BrilabexContext.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // Passes metrics.density (for example 2.0) as densityDpi.
        return new ViewScaling(metrics.widthPixels, metrics.heightPixels, metrics.density);
    }

    private static void destroyDummyContext() {
        // Releases only the 1x1 dummy surface.
        sEglHelper.destroySurface(sDummySurface);
    }

    private static float getScaleFactor(GlSurfaceListener listener) {
        ViewScaling scaling = listener.getScaling();
        return scaling.getScaleFactor();
    }

    private static int getSurfaceSize(GlSurfaceListener listener){
        // Width goes in the upper 16 bits and height in the lower 16. Example: 1920x1080 gives
        // 0x07800438. A height above 65535 spills into the width bits, and a width above 32767
        // makes the result negative.
        return (listener.getCurrentWidth() << 16) | listener.getCurrentHeight();
    }

}
