package com.veldanix

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.veldanix.bikeapp.binding.BindingAdapters
import com.veldanix.databinding.FragmentLoginBindingImpl
import com.veldanix.databinding.FragmentSagAssistantBindingImpl
import com.veldanix.databinding.FragmentSuspensionSettingsBindingImpl
import com.veldanix.databinding.FragmentSuspensionSettingsListBindingImpl
import com.veldanix.databinding.SplashBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's layouts bind through DataBindingUtil: the module mapper finds the app mapper by name,
 * and it builds each layout's binding from the tagged views.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun appLayoutsInflateTheirBindings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .apply { setTheme(R.style.Theme_BikeApp) }
        val inflater = LayoutInflater.from(activity)
        val expected = mapOf(
            R.layout.fragment_login to FragmentLoginBindingImpl::class.java,
            R.layout.fragment_sag_assistant to FragmentSagAssistantBindingImpl::class.java,
            R.layout.fragment_suspension_settings to FragmentSuspensionSettingsBindingImpl::class.java,
            R.layout.fragment_suspension_settings_list to FragmentSuspensionSettingsListBindingImpl::class.java,
            R.layout.splash to SplashBindingImpl::class.java,
        )
        for ((layout, bindingClass) in expected) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(activity), false)
            assertEquals(bindingClass, binding.javaClass)
        }
    }

    /**
     * The imageRes and bitmap adapters observe their LiveData only while the view is attached and
     * only the last bound one: a rebound or detached view is no longer held or updated.
     */
    @Test
    fun imageAdaptersObserveOnlyTheLastDataWhileAttached() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val image = ImageView(activity).also { activity.setContentView(it) }
        val first = MutableLiveData(R.drawable.ic_bike_grey)
        val second = MutableLiveData(R.drawable.ic_checkbox_checked)
        val bitmap = MutableLiveData(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        BindingAdapters.setImageRes(image, first)
        BindingAdapters.setImageRes(image, second)
        BindingAdapters.setBitmapLiveData(image, bitmap)
        BindingAdapters.setBitmapLiveData(image, MutableLiveData())
        assertEquals(listOf(false, true, false), listOf(first.hasObservers(), second.hasObservers(), bitmap.hasObservers()))
        (image.parent as ViewGroup).removeView(image)
        assertFalse(second.hasObservers())
        activity.setContentView(image)
        assertTrue(second.hasObservers())
    }
}
