package com.veldanix.bikeapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.databinding.ItemBluetoothDeviceHrmBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Heart-rate sensor setup: the device list row, bound through its data-binding class. */
@RunWith(RobolectricTestRunner::class)
class HrmDeviceAdapterTest {

    private fun holder(): HrmDeviceAdapter.HrmDeviceViewHolder {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = LayoutInflater.from(context)
            .inflate(R.layout.item_bluetooth_device_hrm, FrameLayout(context), false)
        return HrmDeviceAdapter.HrmDeviceViewHolder(ItemBluetoothDeviceHrmBindingImpl(null, root))
    }

    @Test
    fun rowShowsDeviceAndSelectionAndBlocksClicksWhenDisabled() {
        val sensor = HrmDeviceAdapter.ItemData("Polar H10", "A1B2")
        val other = HrmDeviceAdapter.ItemData("Garmin HRM", "C3D4")
        val adapter = HrmDeviceAdapter(listOf(sensor, other))
        val clicked = mutableListOf<HrmDeviceAdapter.ItemData>()
        adapter.onItemClickListener = { clicked += it }
        adapter.selectedItem = sensor

        val first = holder()
        adapter.onBindViewHolder(first, 0)
        assertEquals("Polar H10 (A1B2)", first.binding.textViewTitle.text.toString())
        assertEquals(View.VISIBLE, first.binding.progressBar.visibility)
        assertEquals(View.INVISIBLE, first.binding.imageViewStartImage.visibility)

        val second = holder()
        adapter.onBindViewHolder(second, 1)
        assertEquals(View.INVISIBLE, second.binding.progressBar.visibility)
        second.binding.root.performClick()
        assertEquals(listOf(other), clicked)

        adapter.isDisabled = true
        adapter.onBindViewHolder(second, 1)
        assertFalse(second.binding.textViewTitle.isEnabled)
        second.binding.root.performClick()
        assertEquals(listOf(other), clicked)
    }
}
