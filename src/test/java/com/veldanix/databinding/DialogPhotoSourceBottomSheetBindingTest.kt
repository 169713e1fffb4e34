package com.veldanix.databinding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.DialogActionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo-source sheet: its layout binds, and each row's click reaches the view model's own event. */
@RunWith(RobolectricTestRunner::class)
class DialogPhotoSourceBottomSheetBindingTest {

    @Test
    fun rowsFireTheirViewModelEvents() {
        val root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
            .inflate(R.layout.dialog_photo_source_bottom_sheet, null)
        val binding = DialogPhotoSourceBottomSheetBindingImpl(null, root)
        val viewModel = DialogActionsViewModel()
        val fired = mutableListOf<String>()
        viewModel.okEvent.observeForever { fired += "takePhoto" }
        viewModel.deleteEvent.observeForever { fired += "gallery" }
        viewModel.cancelEvent.observeForever { fired += "cancel" }
        binding.viewModel = viewModel
        binding.executePendingBindings()

        binding.galleryItemTextView.performClick()
        binding.takePhotoItemTextView.performClick()
        binding.cancelItemTextView.performClick()

        assertEquals(listOf("gallery", "takePhoto", "cancel"), fired)
    }
}
