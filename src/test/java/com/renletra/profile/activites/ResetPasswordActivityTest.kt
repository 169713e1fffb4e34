package com.renletra.profile.activites

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.R
import com.renletra.profile.SignIn
import com.renletra.profile.SignIn.await
import com.renletra.profile.manager.AuthenticationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun ResetPasswordActivity.enter(old: String, new: String) {
        requireViewById<TextView>(R.id.et_reset_password).text = old
        requireViewById<TextView>(R.id.et_reset_password_new).text = new
        requireViewById<TextView>(R.id.et_reset_password_new_repeat).text = new
        requireViewById<View>(R.id.bt_reset_password).performClick()
    }

    @Test
    fun resetPasswordChangesTheSignInPassword() {
        SignIn.start(app)
        val mail = SignIn.register()
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()

        // a wrong current password gets its error and changes nothing
        activity.enter("Wrong1234", "Better456")
        val error = activity.requireViewById<TextView>(R.id.tv_reset_error_response)
        await { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.profile_reset_password_incorrect), error.text.toString())

        activity.enter(SignIn.PASSWORD, "Better456")
        await { activity.isFinishing }

        SignIn.logout(app)
        var oldError = 0
        AuthenticationManager.login(mail, SignIn.PASSWORD, 100, { }, { oldError = it.errorCode })
        await { oldError != 0 }
        assertEquals(3001, oldError)
        var signedIn = false
        AuthenticationManager.login(mail, "Better456", 100, { signedIn = true }, { })
        await { signedIn }
        assertTrue(AuthenticationManager.isLoggedIn())
    }
}
