/*
 * Context helpers that open email, dialer and TTS settings screens, share text or files through a
 * chooser, and read night-mode and layout-direction flags. The share helpers check that some app
 * can handle the plain SEND intent and show a toast if none can. shareGpxFile writes the export
 * into app storage first, then passes a FileProvider URI to shareFile.
 */
package com.brilabex.navi.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.brilabex.navi.R
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.navi.utils.gpx.GpxWriter
import com.brilabex.sdk.position.GeoCoordinates
import java.io.File

@SuppressLint("CustomViewStyleable")
fun Context.getFontTypeFace(@StyleRes styleRes: Int): Typeface {
    // Reads the fontFamily resource id from the given text appearance style, falling back to 0 if
    // the style sets none.
    val ta = obtainStyledAttributes(styleRes, R.styleable.TextAppearance)
    return ResourcesCompat.getFont(
        this,
        ta.getResourceId(R.styleable.TextAppearance_android_fontFamily, 0)
    )!!.also {
        // Recycles the typed array only after getFont has used the resource id read from it.
        ta.recycle()
    }
}

fun Context.openEmailActivity(email: String) {
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        type = "text/plain"
        data = Uri.parse("mailto:")
        // EXTRA_EMAIL expects an array of addresses, so the single address is wrapped in a
        // one-element array.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(Uri.parse(email)?.toString()))
    }
    // Starts only if some app handles the intent. Otherwise it does nothing, so startActivity
    // cannot fail for lack of a handler.
    if (emailIntent.resolveActivity(packageManager) != null) {
        startActivity(emailIntent)
    }
}

fun Context.openPhoneActivity(phoneNumber: String) {
    val dialIntent = Intent(Intent.ACTION_DIAL).apply {
        // The number is placed in the tel: URI unchanged. ACTION_DIAL only opens the dialer with
        // it filled in and does not place a call.
        data = Uri.parse("tel:$phoneNumber")
    }
    if (dialIntent.resolveActivity(packageManager) != null) {
        startActivity(dialIntent)
    }
}

fun Context.openTtsSettings() {
    startActivity(Intent().apply {
        action = "com.android.settings.TTS_SETTINGS"
        // NEW_TASK lets this be started from a context that is not an activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

fun Context.share(
    shareText: CharSequence,
    shareSubject: CharSequence = "",
    @StringRes titleRes: Int,
    @StringRes messageRes: Int = R.string.unable_to_share
) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, shareSubject.toString())
        .putExtra(Intent.EXTRA_TEXT, shareText.toString())
    val chooserIntent = Intent.createChooser(intent, getString(titleRes))
    // Resolution is tested on the plain SEND intent, so the toast appears when no app can receive
    // the text.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(chooserIntent)
    } else {
        GuiUtils.showToast(this, messageRes, false)
    }
}

fun Context.shareFile(
    fileUri: Uri,
    @StringRes subjectRes: Int,
    @StringRes chooserTitleRes: Int,
    @StringRes toastRes: Int = R.string.unable_to_share,
    type: String = "text/plain"
) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType(type)
        .putExtra(Intent.EXTRA_SUBJECT, getString(subjectRes))
        .putExtra(Intent.EXTRA_STREAM, fileUri)
    val chooserIntent = Intent.createChooser(intent, getString(chooserTitleRes))
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(chooserIntent)
    } else {
        GuiUtils.showToast(this, toastRes, false)
    }
}

fun Context.shareGpxFile(gpx: Gpx) {
    // The file must sit under a directory that the FileProvider exposes, or getUriForFile fails.
    val gpxDir = File(filesDir, "gpxFiles/")
    // The name is fixed, so each export overwrites the previous one.
    val exportedFile = File(gpxDir, "exported_route.gpx")

    gpxDir.mkdirs()

    val exportStream = exportedFile.outputStream()
    GpxWriter.write(gpx, exportStream)

    // The stream is flushed and closed before the URI is shared, so the receiving app reads the
    // complete file.
    exportStream.flush()
    exportStream.close()

    // The authority is built from the package name and must equal the authority the provider is
    // registered under.
    val fileUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", exportedFile)
    shareFile(
        fileUri,
        R.string.gpx_export,
        R.string.share_gpx_file,
        type = "application/gpx+xml"
    )
}

fun Context.shareLocation(geoCoordinates: GeoCoordinates) {
    // The formatted coordinate string serves as both the subject and the text.
    AddressFormatUtils.getGeoCoordinatesAsString(geoCoordinates).let {
        share(shareSubject = it, shareText = it, titleRes = R.string.share_gps_coordinates)
    }
}

fun Context.isNightMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun Context.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Wraps the fade-in and fade-out animations in an options bundle that can be passed to
 * startActivity.
 */
fun Context.makeCustomFadeAnimationBundle(): Bundle? =
    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.sy_fade_in, R.anim.sy_fade_out)
        .toBundle()

fun Activity.startActivityWithFadeAnimation(intent: Intent) {
    startActivity(intent, makeCustomFadeAnimationBundle())
}
