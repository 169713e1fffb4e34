package com.veldanix.bikeapp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import belvino.navigateToDirectionsSafely
import com.renletra.profile.activites.FullProfileActivity
import com.renletra.profile.activites.ResetPasswordActivity
import com.veldanix.R
import com.veldanix.bikeapp.util.ProfileImageHelper
import com.veldanix.bikeapp.viewmodel.UserProfileViewModel
import com.veldanix.bikeapp.viewmodel.dialog.ImageEventViewModel
import com.veldanix.bikeapp.viewmodel.dialog.NoResultDialogContent
import com.veldanix.bikeapp.viewmodel.dialog.NoticeDialogViewModel
import com.veldanix.databinding.FragmentProfileBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The rider's profile. The layout's links call the view model, whose events lead on from here:
 * photo source, preferred dealer, log off and delete account confirmations, password reset and
 * the full profile form; a failed save shows the error dialogs. The photo chosen in the photo source
 * sheet (camera or gallery) goes to the crop screen.
 */
class ProfileFragment : Fragment() {

    private var binding: FragmentProfileBinding? = null
    private val viewModel: UserProfileViewModel by viewModel()
    // The confirmations the log off and delete account dialogs raise in the activity's scope.
    private val logoffConfirmation: NoResultDialogContent by activityViewModel()
    private val deleteAccountConfirmation: NoticeDialogViewModel by activityViewModel()
    // The photo source sheet's choice and the photo handed to the crop screen, in the activity's scope.
    private val imageEvents: ImageEventViewModel by activityViewModel()
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) cropPhoto(ProfileImageHelper.getCropTempUri())
    }
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::cropPhoto)
    }
    // Back from the full profile form: the stored profile is refreshed from the sign-in service, as on a login event.
    private val editProfile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.onPause() }

    private fun cropPhoto(uri: Uri?) {
        imageEvents.uriEvent.value = uri
        findNavController().navigateToDirectionsSafely(ProfileDirections.toProfileCrop())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        // Photo button.
        viewModel.backEvent.observe(viewLifecycleOwner) {
            navController.navigateToDirectionsSafely(ProfileDirections.toPhotoSource())
        }
        // Photo source sheet: take a photo (into the crop temp file) or pick one from the gallery.
        imageEvents.confirmEvent.observe(viewLifecycleOwner) { takePhoto.launch(ProfileImageHelper.getCropTempUri()!!) }
        imageEvents.retryEvent.observe(viewLifecycleOwner) { pickPhoto.launch("image/*") }
        // Preferred dealer link.
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            navController.navigateToDirectionsSafely(ProfileDirections.toDealerList())
        }
        // Log off link.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            navController.navigateToDirectionsSafely(ProfileDirections.toConfirmLogoff())
        }
        // Delete account link.
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            navController.navigateToDirectionsSafely(ProfileDirections.toConfirmDeleteAccount())
        }
        // Password reset link.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), ResetPasswordActivity::class.java))
        }
        // Edit profile link.
        viewModel.connectEvent.observe(viewLifecycleOwner) {
            editProfile.launch(Intent(requireContext(), FullProfileActivity::class.java))
        }
        // Log off confirmed: the view model hands over the push token and signs the rider out.
        logoffConfirmation.event.observe(viewLifecycleOwner) { viewModel.onConnect() }
        // Delete account confirmed: recorded under the name MainFragment reads, which signs the
        // rider out and removes the stored certificate and key pair when the main screen starts again.
        deleteAccountConfirmation.event.observe(viewLifecycleOwner) {
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                .putBoolean(UserAccountDeleteEvents.userAccountDeleteAcceptedAction, true).commit()
            requireActivity().recreate()
        }
        // Saving the nickname: error code 400106 means no connection, any other error is generic.
        viewModel.successEvent.observe(viewLifecycleOwner) {
            navController.navigateToDirectionsSafely(ProfileDirections.noInternetDialog())
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            navController.navigateToDirectionsSafely(ProfileDirections.toGenericErrorDialog())
        }
    }

    override fun onResume() {
        super.onResume()
        // The preferred dealer link names the dealer chosen in the dealer list, or asks for one.
        viewModel.preferredDealerText.value = viewModel.selectedDealer?.name ?: getString(R.string.profile_select_dealer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
