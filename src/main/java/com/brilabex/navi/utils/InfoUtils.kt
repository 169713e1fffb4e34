/*
 * Collects device and environment details: the system locale's country, display metrics and
 * resolution, a model name without a repeated manufacturer prefix, the Android ID, and the GPU's
 * vendor, renderer and version strings. The GPU probe builds an offscreen EGL pbuffer with an
 * OpenGL ES 2 context, makes it current only long enough to read the strings, then releases it.
 * The object keeps no state, so its methods can be called in any order. resolutionInfo reuses the
 * Display overload of displayMetrics.
 */
package com.brilabex.navi.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLSurface
import android.opengl.GLES10
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import java.util.Locale

object InfoUtils {

    private const val GL_CONFIGS_OFFSET = 0
    private const val GL_LIST_OFFSET = 0
    private const val GL_CONTEXT_OFFSET = 0
    private const val GL_MAJOR_OFFSET = 0
    private const val GL_MINOR_OFFSET = 1
    private const val GL_SURFACE_OFFSET = 0
    private const val GL_CONFIG_SIZE = 1
    private const val STRING_FORMAT_RESOLUTION = "%dx%d @ %d DPI"
    private const val EGL_LEVEL = 0
    private const val GL_INVALID_CONFIG = 0
    private const val GL_CONTEXT_CLIENT_VERSION = 2
    private const val GL_SIZE = 64

    fun country(): String {
        return Resources.getSystem().configuration.locales[0].country
    }

    fun displayMetrics(activity: Activity): DisplayMetrics {
        val display = activity.windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics
    }

    /**
     * Case-sensitive prefix check. For example, manufacturer "abc" and model "abc Z1" give "Z1",
     * while a model that does not start with the manufacturer is returned unchanged.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            // Trimming every char up to a space removes the leftover separator and any control
            // characters.
            model.substring(manufacturer.length).trim { c -> c <= ' ' }
        } else {
            model
        }
    }

    /**
     * If no matching config is found, the returned GLInfo leaves vendor, renderer and version
     * unset.
     */
    fun openGLInfo(): GLInfo {
        var display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        // Writes the EGL major version into index 0 and the minor version into index 1 of the same
        // array.
        EGL14.eglInitialize(display, version, GL_MAJOR_OFFSET, version, GL_MINOR_OFFSET)
        val eglAttribList = intArrayOf(
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_LEVEL, EGL_LEVEL,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )
        // Asks for at most one config, and configsSize[0] receives how many were found.
        val configs = arrayOfNulls<EGLConfig>(1)
        val configsSize = IntArray(GL_CONFIG_SIZE)
        EGL14.eglChooseConfig(
            display, eglAttribList, GL_LIST_OFFSET, configs, GL_CONFIGS_OFFSET,
            configs.size, configsSize, GL_CONFIGS_OFFSET
        )
        var pbuffer: EGLSurface? = null
        var context: EGLContext? = null
        // A count of zero means no config is RGB, ES2-renderable and pbuffer-capable. In that case
        // display is nulled so the query and teardown block is skipped.
        if (configsSize[GL_CONFIG_SIZE - 1] != GL_INVALID_CONFIG) {
            val config = configs[GL_CONFIG_SIZE - 1]
            val surfAttribs = intArrayOf(
                EGL14.EGL_WIDTH, GL_SIZE,
                EGL14.EGL_HEIGHT, GL_SIZE,
                EGL14.EGL_NONE
            )
            pbuffer = EGL14.eglCreatePbufferSurface(display, config, surfAttribs, GL_SURFACE_OFFSET)
            val contextAttribs = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, GL_CONTEXT_CLIENT_VERSION,
                EGL14.EGL_NONE
            )
            context = EGL14.eglCreateContext(
                display, config, EGL14.EGL_NO_CONTEXT, contextAttribs,
                GL_CONTEXT_OFFSET
            )
            // glGetString needs a current context, and the 64x64 pbuffer exists only to make one
            // current.
            EGL14.eglMakeCurrent(display, pbuffer, pbuffer, context)
        } else {
            display = null
        }
        val info = GLInfo()
        if (display != null && pbuffer != null && context != null) {
            info.glVendor = GLES10.glGetString(GLES10.GL_VENDOR)
            info.glRenderer = GLES10.glGetString(GLES10.GL_RENDERER)
            info.glVersion = GLES10.glGetString(GLES10.GL_VERSION)
            // Unbinds the context and surface before destroying them, then terminates the display.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, pbuffer)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglTerminate(display)
        }
        return info
    }

    fun resolutionInfo(display: Display): String {
        val metrics = displayMetrics(display)
        val realSize = Point()
        display.getRealSize(realSize)
        // Locale.US keeps the digits ASCII under any default locale, giving output such as
        // "1080x2400 @ 420 DPI". getRealSize reports the full display size, including system
        // decoration areas.
        return String.format(Locale.US, STRING_FORMAT_RESOLUTION, realSize.x, realSize.y, metrics.densityDpi)
    }

    fun displayMetrics(display: Display): DisplayMetrics {
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)

        return metrics
    }
  
    @SuppressLint("HardwareIds")
    fun deviceId(context: Context): String {
        return Settings.Secure.getString( context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
