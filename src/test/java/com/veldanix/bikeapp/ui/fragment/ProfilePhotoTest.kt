package com.veldanix.bikeapp.ui.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletra.profile.SignIn
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.R
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.ClickThrottle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The profile photo from the profile tab of a signed-in start: a picture picked from the gallery
 * in the photo source sheet is cropped and becomes the rider's profile photo at the sign-in
 * service. (A class of its own: the upload signal it fires is process-wide and stays set, so a
 * later start in the same process would take it up again.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfilePhotoTest {

    @Test(timeout = 180_000)
    fun aPhotoFromTheGalleryIsCroppedIntoTheProfile() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        SignIn.logout(app)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            SignIn.fromApp(activity, mail)
            activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.navigation_graph_profile
            idle()
            val photo = activity.findViewById<View>(R.id.takePhotoImageButton)
            photo.performClick()
            idle()
            val screens = FragmentManager.findFragment<Fragment>(photo).parentFragmentManager
            screens.fragments.filterIsInstance<DialogFragment>().single()
                .requireView().findViewById<View>(R.id.galleryItemTextView).performClick()
            idle()

            // the gallery hands back a picture
            val picture = File(activity.cacheDir, "ride.png")
            picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            idle()

            // the crop screen saves the crop, which the app sends to the sign-in service as the profile photo
            val crop = screens.fragments.filterIsInstance<ProfileCropImageFragment>().single().requireView().findViewById<Toolbar>(R.id.toolbar)
            ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
            assertTrue(crop.menu.performIdentifierAction(R.id.menu_profile_crop_save, 0))
            val profiles = GlobalContext.get().get<UserProfileRepository>()
            SignIn.await { profiles.getUser().profileImage != null }
            var photoUrl: String? = null
            SignIn.await {
                AuthenticationManager.getProfile({ photoUrl = it.photoUrl }, {})
                photoUrl?.startsWith("data:image/jpeg;base64,") == true
            }
            SignIn.await {
                Navigation.findNavController(activity, R.id.mainNavHost).currentDestination?.id != R.id.profileCropImageFragment &&
                    screens.fragments.none { it is ProfileCropImageFragment }
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
