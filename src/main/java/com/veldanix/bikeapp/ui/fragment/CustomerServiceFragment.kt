/*
 * Builds a customer-support request form with category and bike pickers, subject and description
 * fields with live counters, a VIN field and an image attachment grid. Every edit goes through
 * syncFormToViewModel, which asks CustomerServiceViewModel to recompute submitEnabled, and that
 * LiveData turns the send button on or off. Submitting passes the texts and the attachment list to
 * submitTicket. submitStates then shows a loading overlay and sends each failure to the dealer
 * list, an error dialog or the VIN field. After a no-dealer failure, awaitingDealerResult lets
 * onResume resend the request once a preferred dealer exists.
 */
package com.veldanix.bikeapp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.veldanix.R
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceConfig
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachment
import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachmentAdd
import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachmentImage
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.adapter.AttachmentAdapter
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditTextMode
import com.veldanix.bikeapp.util.ImagePickerUtil
import com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel
import com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel.SubmitState
import com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel.VinSetState
import com.veldanix.databinding.FragmentCustomerServiceBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerServiceFragment : Fragment() {

    private val logger: AppLogger by inject()

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentCustomerServiceBinding? = null

    /**
     * Throws if read outside that window, so every listener and observer that touches it is tied
     * to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    private val viewModel: CustomerServiceViewModel by viewModel()

    /**
     * Created once in observeViewModel and kept when the view is recreated, so picked attachments
     * survive a trip to another destination and back.
     */
    private lateinit var attachmentAdapter: AttachmentAdapter

    /**
     * Tracks whether the last VIN state was Loading; only the vinSetStates observer changes it.
     */
    private var isLoading: Boolean = false

    /**
     * While true, syncFormToViewModel forces the send button off instead of asking the view model;
     * Succeeded and Failed submit states clear it.
     */
    private var isSubmitting: Boolean = false

    /**
     * Set when a submit fails with NoDealerSubmitError and the dealer list is opened; onResume
     * reads it and then resets it.
     */
    private var awaitingDealerResult: Boolean = false

    /**
     * Runs at construction, before any view exists, so it touches only the injected logger.
     */
    init {
        logger.log(this::class.java.simpleName)
        logger.verbose("init")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles the image picker started with request code 100 from the attachment grid; other
        // codes, cancelled picks and a null Uri are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data?.data != null) {
            // Reads the whole picked file into memory; if the stream cannot be opened, the null
            // result skips adding anything.
            requireContext().contentResolver.openInputStream(data.data!!)?.use { it.readBytes() }?.let {
                // Derives a file extension from the content's MIME type, for example image/jpeg
                // gives jpg; an unknown type gives null.
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    requireContext().contentResolver.getType(
                        data.data!!
                    )
                )
                // The current time in milliseconds becomes the attachment's name string.
                attachmentAdapter.addAttachment(
                    CustomerServiceAttachmentImage(
                        it,
                        data.data!!,
                        extension,
                        System.currentTimeMillis().toString()
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCustomerServiceBinding.inflate(inflater, container, false)
        // Layout binding expressions read the view model, and setting lifecycleOwner lets LiveData
        // bound in XML update with the view.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so the fragment does not hold it while it sits on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // On return from the dealer list, the failed request is sent again if a preferred dealer
        // now exists.
        if (awaitingDealerResult && viewModel.preferredDealer != null) {
            submit()
            // Keeps syncFormToViewModel forcing the send button off until a Succeeded or Failed
            // state clears the flag.
            isSubmitting = true
        }

        // Cleared every time, so returning without picking a dealer does not trigger a retry on a
        // later resume.
        awaitingDealerResult = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update navigation
        binding.toolbar.setupToolbar(findNavController())

        // Observe viewModel
        observeViewModel()
    }

    private fun observeViewModel() {
        // isLoading changes only on a transition into or out of Loading, not on every repeated
        // state.
        viewModel.vinSetStates.observe(viewLifecycleOwner, LimitFunctionObserver { state ->
            if (!isLoading && state.statusOrNull == VinSetState.VinSetStatus.Loading) {
                isLoading = true

            } else if (isLoading && state.statusOrNull != VinSetState.VinSetStatus.Loading) {
                isLoading = false
            }
            when (state.statusOrNull) {
                VinSetState.VinSetStatus.Loading -> {

                }
                // On a successful VIN lookup, resets the field label, hides the keyboard and
                // re-checks the send button.
                VinSetState.VinSetStatus.Succeeded -> {
                    context?.let {
                        binding.vinEditText.setLabelText(
                            it.getString(
                                R.string.settings_set_vin_button_label
                            )
                        )
                    }

                    KeyboardUtils.hideKeyboard(this@CustomerServiceFragment, binding.vinEditText)

                    syncFormToViewModel()
                }
                else -> {
                }
            }
        })
        // Each of these one-shot events shows its own error message on the VIN field.
        viewModel.ticketEvent.observe(viewLifecycleOwner, LimitFunctionObserver {
            context?.let {
                binding.vinEditText.setErrorText(it.getString(R.string.addbike_list_unsupported_vin))
            }
        })
        viewModel.vinErrorEvent.observe(viewLifecycleOwner, LimitFunctionObserver {
            context?.let {
                binding.vinEditText.setErrorText(it.getString(R.string.addbike_list_invalid_vin))
            }
        })
        viewModel.vinTakenEvent.observe(viewLifecycleOwner, LimitFunctionObserver {
            context?.let {
                binding.vinEditText.setErrorText(it.getString(R.string.addBike_list_vin_in_use))
            }
        })
        viewModel.articleMismatchEvent.observe(viewLifecycleOwner, LimitFunctionObserver {
            context?.let {
                binding.vinEditText.setErrorText(it.getString(R.string.vin_corresponds_to_another_bike))
            }
        })

        // The view model's answer to updateSubmitEnabled arrives here and sets the button state.
        viewModel.submitEnabled.observe(viewLifecycleOwner, LimitFunctionObserver {
            binding.sendRequestButton.isEnabled = it
        })

        binding.apply {
            // Initial UI update
            textInputLayoutBike.visibility = View.GONE

            autoCompleteCategory.apply {
                setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        R.layout.item_simple,
                        CustomerServiceConfig.getCategoryNames(requireContext())
                    )
                )
                adapter.isEnabled(viewModel?.issueIndex ?: 0)
                // An enabled category reveals the bike picker. If the bike list is empty, the
                // no-bikes error shows; otherwise the last picked bike, stored in the bike field's
                // tag, is selected again.
                setOnItemClickListener { _, _, position, _ ->
                    if (CustomerServiceConfig.isCategoryEnabled(position)) {
                        textInputLayoutBike.visibility = View.VISIBLE
                        if (autoCompleteBike.adapter.isEmpty) {
                            noBikesError.visibility = View.VISIBLE
                        } else {
                            (autoCompleteBike.tag as? Int)?.let { viewModel?.selectBike(it) }
                        }
                    } else {
                        // Other categories hide the bike and VIN inputs and reset the bike index
                        // to -1, so no bike stays selected.
                        textInputLayoutBike.visibility = View.GONE
                        viewModel?.selectedBikeIndex = -1
                        vinEditText.visibility = View.GONE
                        noBikesError.visibility = View.GONE
                    }
                    // Stored before the sync below, so the view model sees the new category when
                    // it recomputes submitEnabled.
                    viewModel?.issueIndex = position

                    syncFormToViewModel()
                }
            }

            autoCompleteBike.apply {
                setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        R.layout.item_simple,
                        viewModel?.getBikes() ?: arrayOf()
                    )
                )
                // The tag keeps the bike position, so switching to another category and back can
                // restore the selection.
                setOnItemClickListener { _, _, position, _ ->
                    autoCompleteBike.tag = position
                    viewModel?.selectBike(position)

                    syncFormToViewModel()
                }
                adapter.isEnabled(viewModel?.selectedBikeIndex ?: 0)
            }

            subject.apply {

                // Limits the subject to 160 characters; the counter reads, for example, 12/160
                // after twelve characters.
                filters = arrayOf(InputFilter.LengthFilter(160))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        text?.let {
                            subjectCount.text = "${it.length}/160"
                        }

                        syncFormToViewModel()
                    }

                    override fun afterTextChanged(text: Editable?) {

                    }
                })
            }

            description.apply {

                // Same scheme for the description, capped at 4000 characters.
                filters = arrayOf(InputFilter.LengthFilter(4000))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        text?.let {
                            descriptionCount.text = "${it.length}/4000"
                        }

                        syncFormToViewModel()
                    }

                    override fun afterTextChanged(text: Editable?) {

                    }
                })
            }

            vinEditText.apply {
                setAfterTextChangedListener(object : AppEditTextLayout.AfterTextChangedListener {
                    override fun afterTextChanged(text: Editable?) {
                        // Any VIN edit clears the error mode and marks the lookup as Loading, so
                        // an earlier result stops counting until a new one arrives.
                        viewModel?.vinFieldState?.postValue(EditTextMode.NORMAL)

                        viewModel?.vinSetStates?.postValue(
                            VinSetState(VinSetState.VinSetStatus.Loading)
                        )

                        // A lookup starts only at exactly 17 characters; shorter input stays in
                        // the Loading state set above.
                        if (text?.length == 17) {
                            viewModel?.onVinChanged(text.toString())
                        }

                        syncFormToViewModel()
                    }
                })
            }

            dataGrid.apply {
                // Attachments are laid out three per row.
                layoutManager = GridLayoutManager(context, 3)
                // The adapter is built only the first time the view is created; later views reuse
                // it along with its attachments.
                if (!this@CustomerServiceFragment::attachmentAdapter.isInitialized) {
                    attachmentAdapter = AttachmentAdapter(
                        arrayListOf<CustomerServiceAttachment>(CustomerServiceAttachmentAdd())
                    ).apply {
                        onItemClickListener = {
                            if (itemCount <= 10) {
                                // Request code 100 must match the check in onActivityResult, or
                                // the picked image is dropped.
                                ImagePickerUtil.pickImage(this@CustomerServiceFragment, 100, true)
                            }
                        }
                    }
                }
                adapter = attachmentAdapter
            }

            // Toggling consent re-runs the form check, because consent feeds into submitEnabled.
            viewModel?.consentEnabled?.observe(
                viewLifecycleOwner,
                LimitFunctionObserver {
                    syncFormToViewModel()
                }
            )

            viewModel?.submitStates?.observe(viewLifecycleOwner, LimitFunctionObserver {

                // The overlay and spinner are visible only during Loading and hidden for every
                // other state.
                if (it.statusOrNull == SubmitState.SubmitStatus.Loading) {
                    overlay.visibility = View.VISIBLE
                    activityIndicator.visibility = View.VISIBLE
                } else {
                    overlay.visibility = View.GONE
                    activityIndicator.visibility = View.GONE
                }

                when (it.statusOrNull) {
                    SubmitState.SubmitStatus.Loading -> {

                    }
                    SubmitState.SubmitStatus.Failed -> {
                        // Clearing isSubmitting before the sync lets the view model enable the
                        // button again.
                        isSubmitting = false
                        syncFormToViewModel()
                        when (it.errorOrNull) {
                            is SubmitState.NoDealerSubmitError -> {
                                // Set before navigating, so onResume can resend the request when
                                // the dealer list closes.
                                awaitingDealerResult = true
                                findNavController().navigate(
                                    R.id.action_customerServiceFragment_to_dealerListFragment
                                )
                            }
                            is SubmitState.UnknownSubmitError -> {
                                findNavController().navigate(
                                    R.id.action_customerServiceFragment_to_genericErrorDialog
                                )
                            }
                            is SubmitState.InvalidVinSubmitError -> {
                                // Scrolls the form back up to the VIN field so the user can
                                // correct it.
                                nestedScrollView.smoothScrollTo(0, vinEditText.top)
                            }
                            is SubmitState.NotLoggedInSubmitError -> {
                                findNavController().navigate(R.id.action_global_noInternetDialog)
                            }
                            else -> {
                            }
                        }
                    }
                    SubmitState.SubmitStatus.Succeeded -> {
                        // Cleared before the success dialog opens, so a later sync asks the view
                        // model again.
                        isSubmitting = false
                        findNavController().navigate(
                            R.id.action_customerServiceFragment_to_uploadedRequestSuccessDialog
                        )
                    }
                    else -> {
                    }
                }
            })
            sendRequestButton.setOnClickListener {
                KeyboardUtils.hideKeyboard(this@CustomerServiceFragment, requireView())

                submit()
            }
        }
    }

    /**
     * Sends the current subject, description and VIN text to the view model, which decides
     * submitEnabled. Category and bike choices are not passed here; they come from values already
     * stored on the view model.
     */
    private fun syncFormToViewModel() {
        binding.apply {
            if (!isSubmitting) {
                viewModel?.updateSubmitEnabled(
                    subject.text.toString(),
                    description.text.toString(),
                    vinEditText.editText.text.toString()
                )
            } else {
                sendRequestButton.isEnabled = false
            }
        }
    }

    private fun submit() {
        // Uses the binding's view model, which is the instance set in onCreateView. It relies on
        // attachmentAdapter already being created in observeViewModel, which runs before onResume
        // or any button click can call this.
        binding.viewModel?.submitTicket(
            requireContext(),
            binding.subject.text.toString(),
            binding.description.text.toString(),
            attachmentAdapter.values
        )
    }
}
