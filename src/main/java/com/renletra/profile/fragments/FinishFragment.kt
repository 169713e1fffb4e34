package com.renletra.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renletra.profile.databinding.ProfileFragmentFinishBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.viewmodels.ProfileViewModel
import com.renletra.profile.viewmodels.ProfileViewModelKt

/**
 * Last screen of the login flow: greets the signed-in user; its button completes the login, after
 * which LoginActivity starts the requested activity and closes.
 */
class FinishFragment : Fragment() {
    private var _binding: ProfileFragmentFinishBinding? = null

    private val binding get() = _binding!!

    private val model: ProfileViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = ProfileFragmentFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile is observed, since the account reply can arrive after this screen opens.
        AuthenticationManager.profile.observe(viewLifecycleOwner) { profile ->
            binding.finishTextviewName.text = profile?.let {
                it.nickname.ifEmpty { "${it.firstname} ${it.lastname}".trim() }.ifEmpty { it.email }
            }.orEmpty()
        }
        binding.finishButtonNext.setOnClickListener {
            model.state.postValue(ProfileViewModelKt.LOGIN_COMPLETE)
        }
    }
}
