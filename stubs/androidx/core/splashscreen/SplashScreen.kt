// Stand-in for androidx.core:core-splashscreen: the served AAR's resources make Debian's aapt2
// crash at link time. On API 31+ the platform draws the launch splash itself, so installing only
// hands back the handle; the activity keeps the theme it has.
package androidx.core.splashscreen

import android.app.Activity

class SplashScreen internal constructor(private val activity: Activity)

fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
