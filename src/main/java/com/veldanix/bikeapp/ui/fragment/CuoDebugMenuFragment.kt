/*
 * Debug screen that wipes stored auth keys for a device each time the view model publishes a
 * device id. The fragment inflates a data-bound layout wired to a DeviceControlViewModel, which is
 * built from the navigation argument's garageEntryId, and then observes deviceId. Every emission
 * removes that id from an encrypted preferences store, deletes the separate plain "authKeys"
 * preferences file, and reports the file deletion in a toast.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.DeviceControlViewModel
import com.veldanix.databinding.FragmentCuoDebugMenuBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CuoDebugMenuFragment : Fragment() {
    private var binding: FragmentCuoDebugMenuBinding? = null
    /**
     * Koin passes garageEntryId as the view model's parameter. The lambda runs only on the first
     * access of viewModel in onCreateView, so navArgs, declared below, is ready by then.
     */
    private val viewModel: DeviceControlViewModel by viewModel {
        parametersOf(navArgs.garageEntryId)
    }

    private val navArgs by navArgs<GarageEntryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate<FragmentCuoDebugMenuBinding?>(
            inflater,
            R.layout.fragment_cuo_debug_menu,
            container,
            false
        )
        binding!!.setViewModel(this.viewModel)
        // The view lifecycle owner makes LiveData bindings in the layout stop when the view is
        // destroyed, even if the fragment itself lives on.
        binding!!.setLifecycleOwner(getViewLifecycleOwner())
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so the handler runs for the current value
        // when the view starts and again for every later id, repeating the wipe each time.
        this.viewModel.deviceId.observe(viewLifecycleOwner) { deviceId ->
            // Drop the device's entry from the encrypted store, then delete the plain "authKeys" file
            removeKey(requireContext(), deviceId)
            // The toast reports only this file deletion; the Boolean returned by removeKey is
            // discarded.
            if (requireContext().deleteSharedPreferences("authKeys")) {
                Toast.makeText(context, "deleted keys successfully", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, "could not delete keys", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns the result of the synchronous commit, which is true only if the change was written
     * to disk.
     */
    private fun removeKey(context: Context, keyAlias: String): Boolean {
        val securePrefs = getSecurePreferences(context)
        return securePrefs.edit()
            .remove(keyAlias)
            .commit()
    }

    companion object {
        /**
         * Opens the "secureAuthKeys" store, which is separate from the "authKeys" file deleted
         * above, and builds a new master key on every call. Keys use deterministic AES256_SIV, so
         * the same alias always maps to the same stored name and remove can find it; values use
         * AES256_GCM.
         */
        private fun getSecurePreferences(context: Context): SharedPreferences {
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            return EncryptedSharedPreferences.create(
                context,
                "secureAuthKeys",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }
}
