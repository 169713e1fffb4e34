/*
 * Lets the user rotate and crop a profile image, then save the result to the profile image file
 * and signal that it is ready to upload. The image URI arrives through uriEvent on an
 * activity-shared ImageEventViewModel and is loaded into the crop view. The toolbar menu either
 * rotates or starts the asynchronous save, and each action runs through ClickThrottle. When the
 * save finishes, success posts the upload signal and navigates back, while failure opens the
 * global error dialog. The binding is valid only between onCreateView and onDestroyView.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.bikeapp.util.ProfileImageHelper
import com.veldanix.bikeapp.viewmodel.dialog.ImageEventViewModel
import com.veldanix.databinding.FragmentProfileCropImageBinding
import com.theartofdev.edmodo.cropper.CropImageView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileCropImageFragment : Fragment() {
    private var _binding: FragmentProfileCropImageBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared with the activity, so the screen that posts the picked image and this fragment
     * observe the same uriEvent.
     */
    private val viewModel by sharedViewModel<ImageEventViewModel>()
    private val logger by inject<AppLogger>()

    init {
        // Runs at construction, before the fragment is attached, and is where Koin first resolves
        // the lazily injected logger.
        logger.log(ProfileCropImageFragment::class.java.simpleName)
        logger.verbose("init")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileCropImageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so any later read through binding
        // throws instead of touching stale views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupToolbar(findNavController())
        binding.toolbar.setOnMenuItemClickListener(::handleMenuItem)
        observeCroppedUri()
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        // Returns true only for the rotate and save items, so any other item is left to default
        // handling.
        when (item.itemId) {
            R.id.menu_profile_crop_rotate -> ClickThrottle.runThrottled { rotateImage() }
            R.id.menu_profile_crop_save -> ClickThrottle.runThrottled { startCropping() }
            else -> return false
        }
        return true
    }

    /**
     * Saves the cropped image as JPEG, sized to 1080x540, to the profile image file.
     */
    private fun startCropping() {
        // Setting the listener before each save routes its completion to onCropImageComplete and
        // replaces any earlier listener.
        binding.cropImageView.setOnCropImageCompleteListener(::onCropImageComplete)
        // Quality 100 is the highest JPEG quality; the last two arguments are the requested width
        // and height.
        binding.cropImageView.saveCroppedImageAsync(
            ProfileImageHelper.getProfileImageFileUri(),
            Bitmap.CompressFormat.JPEG,
            100,
            1080,
            540
        )
    }

    private fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        logger.debug("OnCropImageCompleteListener done : $view $result")
        if (!result.isSuccessful) {
            // Stays on the crop screen so saving can be tried again. The error is not logged, as
            // its message may hold the file path, which embeds the auth token.
            logger.debug("crop image save failed")
            findNavController().navigateToDirectionsSafely(GlobalErrorDialogDirections.actionGlobalGenericErrorDialog())
            return
        }
        // The posted value is null, so observers react to the event itself rather than to any
        // data.
        ProfileImageHelper.getUploadSignal().postValue(null)
        // Returns to the previous screen only after the file has been written.
        findNavController().navigateUp()
    }

    private fun rotateImage() {
        // Each tap adds 90 degrees, so four taps bring the image back to its starting orientation.
        binding.cropImageView.rotateImage(90)
    }

    /**
     * Listens to image data change in the [ImageEventViewModel]
     */
    private fun observeCroppedUri() {
        viewModel.uriEvent.observe(viewLifecycleOwner) {
            logger.debug("received uri for cropping = $it")
            // Loads asynchronously, and each new URI replaces the image currently shown.
            binding.cropImageView.setImageUriAsync(it)
        }
    }
}
