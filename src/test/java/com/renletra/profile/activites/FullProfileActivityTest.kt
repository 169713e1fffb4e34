package com.renletra.profile.activites

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.R
import com.renletra.profile.SignIn
import com.renletra.profile.SignIn.await
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.Profile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullProfileActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun fullProfileShowsAndSavesTheProfile() {
        SignIn.start(app)
        SignIn.register()
        val activity = Robolectric.buildActivity(FullProfileActivity::class.java).setup().get()
        val consents = activity.requireViewById<android.widget.LinearLayout>(R.id.ll_full_profile_consent_placeholder)
        await { consents.childCount > 0 }

        assertEquals("Ada", activity.requireViewById<TextView>(R.id.editText_firstName).text.toString())
        assertEquals("Female", activity.requireViewById<TextView>(R.id.autoComplete_gender).text.toString())
        assertEquals("English (en)", activity.requireViewById<TextView>(R.id.autoComplete_language).text.toString())
        assertEquals("Austria (AUT)", activity.requireViewById<TextView>(R.id.autoComplete_country).text.toString())

        activity.requireViewById<TextView>(R.id.editText_firstName).text = "Grace"
        activity.requireViewById<View>(R.id.button_save).performClick()
        await { activity.isFinishing }

        var saved: Profile? = null
        AuthenticationManager.getProfile({ saved = it }, { })
        await { saved != null }
        assertEquals("Grace", saved!!.firstname)
        assertEquals("AUT", saved!!.country)
    }
}
