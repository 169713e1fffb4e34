package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.EditBikeDialogViewModel
import com.veldanix.databinding.DialogErrorMsgBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses pass the texts through the constructor and must implement onPrimaryAction;
 * onSecondaryAction is optional.
 */
abstract class BaseErrorDialogFragment(
    protected var messageResId: Int? = null,
    protected var secondaryMessageResId: Int? = null,
    protected var titleResId: Int? = null,
    protected var messageText: String? = null
) : DialogFragment() {

    val viewModel: EditBikeDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press and taps outside cannot dismiss the dialog, so it has to be closed by its own
        // actions.
        isCancelable = false
        val binding: DialogErrorMsgBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_error_msg,
            container,
            false
        )
        binding.apply {
            this.viewModel = this@BaseErrorDialogFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The message resource wins; the plain message text is only used without one
        messageResId?.let { viewModel.name.postValue(getString(it)) }
            ?: if (messageText != null) viewModel.name.postValue(messageText) else {
            }
        // Only a title turns on the enabled and loading flags; without one they keep whatever the
        // ViewModel starts with.
        titleResId?.let {
            viewModel.subtitle.postValue(getString(it))
            viewModel.enabled.postValue(true)
            viewModel.loading.postValue(true)
        }
        secondaryMessageResId?.let { viewModel.errorText.postValue(getString(it)) }

        // Tied to the view lifecycle, so these observers go away with the view and are not stacked
        // when it is recreated. The close button (the binding fires discard) is the primary action,
        // the additional button (save) the secondary one.
        viewModel.discardEvent.observe(viewLifecycleOwner, { onPrimaryAction() })
        viewModel.saveEvent.observe(viewLifecycleOwner, { onSecondaryAction() })
    }

    open fun onSecondaryAction() {}
    abstract fun onPrimaryAction()
}
