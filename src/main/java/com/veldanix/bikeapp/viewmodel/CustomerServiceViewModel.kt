package com.veldanix.bikeapp.viewmodel

import android.content.Context
import android.os.Build
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceAttachmentLogWorker
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceAttachmentWorker
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceConfig
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceRequest
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachment
import com.veldanix.bikeapp.model.customerservice.CustomerServiceResponse
import com.veldanix.bikeapp.model.customerservice.CustomerServiceTicket
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.model.dealerservice.getPreferredDealer
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.FileSource
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.BikeLogService
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditTextMode
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The customer service form: an issue category, optionally one of the user's bikes (with its VIN,
 * entered here when the garage has none), subject, description, consent and attachments. Submitting
 * creates a ticket at the customer service endpoint and hands the attachments and, for a bike
 * issue, the bike's debug logs to the upload workers.
 */
class CustomerServiceViewModel(
    private val bikeBackendApi: BikeBackendApi,
    private val garageEntryRepository: GarageEntryRepository,
    private val userProfileRepository: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val fileSource: FileSource,
    private val bikeLogService: BikeLogService,
    private val garageService: GarageService,
    private val logger: AppLogger? = null,
) : ViewModel() {

    class VinSetState(val statusOrNull: VinSetStatus?) {
        enum class VinSetStatus { Loading, Succeeded, Failed }
    }

    class SubmitState(val statusOrNull: SubmitStatus?, val errorOrNull: SubmitError? = null) {
        enum class SubmitStatus { Loading, Succeeded, Failed }

        sealed class SubmitError
        class NoDealerSubmitError : SubmitError()
        class UnknownSubmitError : SubmitError()
        class InvalidVinSubmitError : SubmitError()
        class NotLoggedInSubmitError : SubmitError()
    }

    private val garageEntries: List<GarageEntry> =
        garageEntryRepository.getGarageEntriesSorted()?.toList().orEmpty()

    var issueIndex: Int = 0
    var selectedBikeIndex: Int = -1

    val vinSetStates = MutableLiveData<VinSetState>()
    val submitStates = SingleLiveEvent<SubmitState>()

    /** The VIN is not known to the backend. */
    val ticketEvent = SingleLiveEvent<Unit>()
    /** The VIN is malformed. */
    val vinErrorEvent = SingleLiveEvent<Unit>()
    /** Another bike of the garage already has this VIN. */
    val vinTakenEvent = SingleLiveEvent<Unit>()
    /** The VIN belongs to another model than the selected bike. */
    val articleMismatchEvent = SingleLiveEvent<Unit>()

    val submitEnabled = MutableLiveData(false)
    val consentEnabled = MutableLiveData(false)

    /** True while the selected bike has a VIN, so the VIN field is hidden. */
    val vinValid = MutableLiveData(false)

    val vinFieldState = MutableLiveData(EditTextMode.NORMAL)
    private val vinText = MutableLiveData("")

    val vinFieldModel: EnabledStateHolder = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = vinText
        override fun getValidationState(): MutableLiveData<EditTextMode> = vinFieldState
    }

    /** A VIN entered and checked here for a bike whose garage entry has none. */
    private var enteredVin: String? = null

    val preferredDealer: Dealer?
        get() = userProfileRepository.getUserProfile()?.getPreferredDealer()

    private val selectedBike: GarageEntry?
        get() = garageEntries.getOrNull(selectedBikeIndex)

    private val selectedVin: String?
        get() = selectedBike?.vin?.takeIf { it.isNotBlank() } ?: enteredVin

    fun getBikes(): Array<String> =
        garageEntries.map { it.name?.takeIf { name -> name.isNotBlank() } ?: it.articleId }.toTypedArray()

    fun selectBike(index: Int) {
        selectedBikeIndex = index
        enteredVin = null
        vinText.value = ""
        vinFieldState.value = EditTextMode.NORMAL
        vinValid.value = !selectedBike?.vin.isNullOrBlank()
    }

    fun onConsentChanged(button: CompoundButton?, checked: Boolean) {
        consentEnabled.value = checked
    }

    /** Called when the VIN field's edit is confirmed. */
    fun submitVin() {
        vinText.value?.takeIf { it.length == VIN_LENGTH }?.let { onVinChanged(it) }
    }

    fun onVinChanged(vin: String) {
        val bike = selectedBike ?: return
        val normalized = vin.trim().uppercase(Locale.ROOT)
        if (!VIN_PATTERN.matches(normalized)) {
            failVin(vinErrorEvent)
            return
        }
        if (garageEntries.any { it._id != bike._id && it.vin.equals(normalized, ignoreCase = true) }) {
            failVin(vinTakenEvent)
            return
        }
        vinSetStates.postValue(VinSetState(VinSetState.VinSetStatus.Loading))
        viewModelScope.launch {
            val auth = userProfileRepository.fetchAuthResult()
            val token = auth.token
            if (auth.isFailed || token == null) {
                logger?.error("$TAG VIN check without sign-in: ${auth.error}")
                vinSetStates.postValue(VinSetState(VinSetState.VinSetStatus.Failed))
                return@launch
            }
            val result = bikeBackendApi.getBikeForVin(token, normalized)
            if (selectedBike !== bike) return@launch
            when (result) {
                is Result.Failure -> {
                    logger?.warning("$TAG VIN not found: ${result.error.message}")
                    failVin(ticketEvent)
                }
                is Result.Success -> {
                    if (result.value.articleNumber() != bike.articleId) {
                        failVin(articleMismatchEvent)
                    } else {
                        enteredVin = normalized
                        vinFieldState.postValue(EditTextMode.SUCCESS)
                        vinSetStates.postValue(VinSetState(VinSetState.VinSetStatus.Succeeded))
                    }
                }
            }
        }
    }

    private fun failVin(event: SingleLiveEvent<Unit>) {
        enteredVin = null
        vinFieldState.postValue(EditTextMode.ERROR)
        vinSetStates.postValue(VinSetState(VinSetState.VinSetStatus.Failed))
        event.postCall()
    }

    /**
     * The form may be sent with a subject, a description and consent; a bike issue also needs a
     * bike with a VIN (from the garage or checked here).
     */
    fun updateSubmitEnabled(subject: String, description: String, vin: String) {
        val bikeOk = !CustomerServiceConfig.isCategoryEnabled(issueIndex) ||
            (selectedBike != null && selectedVin != null)
        submitEnabled.postValue(
            subject.isNotBlank() && description.isNotBlank() && consentEnabled.value == true && bikeOk
        )
    }

    fun submitTicket(
        context: Context,
        subject: String,
        description: String,
        attachments: List<CustomerServiceAttachment>,
    ) {
        submitStates.postValue(SubmitState(SubmitState.SubmitStatus.Loading))
        viewModelScope.launch {
            submitStates.postValue(submit(context.applicationContext, subject, description, attachments))
        }
    }

    private suspend fun submit(
        context: Context,
        subject: String,
        description: String,
        attachments: List<CustomerServiceAttachment>,
    ): SubmitState {
        val auth = userProfileRepository.fetchAuthResult()
        if (auth.isFailed || auth.token == null) {
            return failed(SubmitState.NotLoggedInSubmitError())
        }
        val dealer = preferredDealer ?: return failed(SubmitState.NoDealerSubmitError())
        val bikeIssue = CustomerServiceConfig.isCategoryEnabled(issueIndex)
        val bike = selectedBike
        if (bikeIssue && (bike == null || selectedVin == null)) {
            return failed(SubmitState.InvalidVinSubmitError())
        }

        val ticket = buildTicket(context, subject, description, dealer, if (bikeIssue) bike else null)
        val ticketId = withContext(Dispatchers.IO) { createTicket(ticket) }
            ?: return failed(SubmitState.UnknownSubmitError())

        val resourceDir = File(fileSource.getFile(), "customerservice/$ticketId").apply { mkdirs() }
        withContext(Dispatchers.IO) {
            enqueueAttachments(context, ticketId, resourceDir, attachments.filter { it.data != null })
            bike?.bikeId?.takeIf { bikeIssue }?.let { enqueueLogs(context, ticketId, resourceDir, it) }
        }
        return SubmitState(SubmitState.SubmitStatus.Succeeded)
    }

    private fun failed(error: SubmitState.SubmitError) = SubmitState(SubmitState.SubmitStatus.Failed, error)

    private fun buildTicket(
        context: Context,
        subject: String,
        description: String,
        dealer: Dealer,
        bike: GarageEntry?,
    ): CustomerServiceTicket {
        val profile = userProfileRepository.getUserProfile()
        return CustomerServiceTicket().apply {
            consumerID = profile?.customerId.orEmpty()
            dealerID = dealer.id.orEmpty()
            issue.subject = subject
            issue.description = description
            issue.issueType = CustomerServiceConfig.getCategoryResourceName(issueIndex)
            if (bike != null) {
                this.bike.vin = selectedVin.orEmpty()
                this.bike.articleNumber = bike.articleId
                this.bike.nickname = bike.name.orEmpty()
            }
            user.preferredDealerID = dealer.id.orEmpty()
            user.firstName = profile?.firstName.orEmpty()
            user.lastName = profile?.lastName.orEmpty()
            user.email = profile?.email.orEmpty()
            user.country = dealer.country.orEmpty()
            user.language = Locale.getDefault().language
            general.appName = context.packageName
            general.appVersion = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            }.getOrNull().orEmpty()
            general.os = "Android"
            general.osAPI = Build.VERSION.SDK_INT.toString()
            general.osVersion = Build.VERSION.RELEASE.orEmpty()
            general.deviceManufacturer = Build.MANUFACTURER.orEmpty()
            general.deviceModelString = Build.MODEL.orEmpty()
            general.deviceLocalization = Locale.getDefault().toString()
        }
    }

    /** Posts the ticket to `<bikeapp.customerservice.url>/tickets`; the new ticket's id, or null. */
    private fun createTicket(ticket: CustomerServiceTicket): String? {
        val base = CustomerServiceRequest.serverUrl ?: return null.also {
            logger?.error("$TAG customer service address not set")
        }
        val connection = try {
            URL("$base/tickets").openConnection() as HttpURLConnection
        } catch (e: IOException) {
            logger?.error("$TAG ${e.message}")
            return null
        }
        return try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(Gson().toJson(ticket).toByteArray()) }
            if (connection.responseCode !in 200..299) {
                logger?.error("$TAG ticket refused: HTTP ${connection.responseCode}")
                null
            } else {
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                Gson().fromJson(body, CustomerServiceResponse::class.java)?.result?.ticketId
                    ?.takeIf { it.isNotEmpty() }
            }
        } catch (e: IOException) {
            logger?.error("$TAG ${e.message}")
            null
        } catch (e: JsonParseException) {
            logger?.error("$TAG ${e.message}")
            null
        } finally {
            connection.disconnect()
        }
    }

    private fun enqueueAttachments(
        context: Context,
        ticketId: String,
        resourceDir: File,
        attachments: List<CustomerServiceAttachment>,
    ) {
        if (attachments.isEmpty()) return
        val input = mutableMapOf<String, Any?>(
            "ticketId" to ticketId,
            "resourcePath" to resourceDir.absolutePath,
            "attachmentCounter" to attachments.size,
        )
        attachments.forEachIndexed { index, attachment ->
            File(resourceDir, "${attachment.fileName}.${attachment.fileExtension}").writeBytes(attachment.data!!)
            input["attachmentFileName_$index"] = attachment.fileName
            input["attachmentFileExtension_$index"] = attachment.fileExtension
            input["attachmentPreviewUri_$index"] = attachment.previewUri?.toString().orEmpty()
        }
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<CustomerServiceAttachmentWorker>()
                .setInputData(workDataOf(*input.toList().toTypedArray()))
                .build()
        )
    }

    private fun enqueueLogs(context: Context, ticketId: String, resourceDir: File, bikeId: String) {
        val logs = bikeLogService.getLogFiles(bikeId).orEmpty()
        if (logs.isEmpty()) return
        val input = mutableMapOf<String, Any?>(
            "ticketId" to ticketId,
            "resourcePath" to resourceDir.absolutePath,
            "logCounter" to logs.size,
        )
        logs.forEachIndexed { index, log ->
            log.copyTo(File(resourceDir, "${log.nameWithoutExtension}.txt"), overwrite = true)
            input["logFileName_$index"] = log.nameWithoutExtension
        }
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<CustomerServiceAttachmentLogWorker>()
                .setInputData(workDataOf(*input.toList().toTypedArray()))
                .build()
        )
    }

    companion object {
        private const val TAG = "[CustomerServiceViewModel]"
        private const val VIN_LENGTH = 17
        private const val TIMEOUT_MS = 10_000
        private val VIN_PATTERN = Regex("[A-HJ-NPR-Z0-9]{17}")
    }
}
