/*
 * Builds and drives the voice list for one language, letting the user download, cancel or pick a
 * voice. Loading runs through reload, which fetches the online voice list, keeps only entries in
 * the chosen language, and turns them into a flat list: a standard-voice header and its voices,
 * then a TTS header and its voices. That list is pushed into the shared adapter. Clicks come back
 * through onVoiceClick, which picks an action from the entry's status and updates the same item
 * list in place as download events arrive.
 */
package com.brilabex.navi.settings.voice.viewmodel

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.settings.voice.adapter.VoiceEntryListItem
import com.brilabex.navi.settings.voice.adapter.VoiceGroupListItem
import com.brilabex.navi.settings.voice.adapter.VoiceListItem
import com.brilabex.navi.settings.voice.adapter.VoicesManagementAdapter
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.rx.voice.RxVoiceDownload
import com.brilabex.sdk.voice.VoiceEntry
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class VoicesManagementFragmentViewModel @AssistedInject constructor(
        voiceManager: VoiceManager,
        connectivityManager: ConnectivityManager,
        private val settingsManager: SettingsManager,
        @Assisted private val selectedLanguage: String,
        private val adapter: VoicesManagementAdapter,
        logger: BrilabexLogger,
        private val storageManager: StorageManager
) : BaseVoicesFragmentViewModel(voiceManager, connectivityManager, logger), VoicesManagementAdapter.VoiceClickListener {

    /**
     * Dagger supplies every constructor parameter except the language, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface Factory {
        fun create(language: String): VoicesManagementFragmentViewModel
    }

    /**
     * Holds headers and entries in display order; its indices are the adapter positions used by
     * the click, divider and selection logic.
     */
    private var adapterItems = mutableListOf<VoiceListItem>()
    /**
     * Index of the last standard voice row, or -1 when that group is absent.
     */
    private var endOfStandardVoice = -1
    private var endOfTtsVoice = -1
    /**
     * Adapter position of the row marked selected; -1 means nothing has been marked yet.
     */
    private var selectedVoicePosition = -1
    /**
     * Kept apart from compositeDisposable so that each new click can drop the previous click's
     * subscription on its own.
     */
    private var clickDisposable: Disposable? = null

    /**
     * The listener and adapter are wired before the first reload, so the loaded items and later
     * clicks reach this instance.
     */
    init {
        observableAdapter = adapter
        adapter.clickListener = this

        reload()
    }

    /**
     * The row's status chooses the action: 3 starts an install if there is a network and enough
     * space, 5 cancels a download, and any other status makes the voice active.
     */
    override fun onVoiceClick(position: Int) {
        // A new click stops observing whatever the previous click started, including an install's
        // progress stream.
        clickDisposable?.dispose()
        // Runs before the status branch; it only moves the highlight for statuses 1 and 2, so
        // other rows are left unmarked.
        setSelectedItemAt(position)

        val item = adapterItems[position] as VoiceEntryListItem

        when (item.status) {
            3 -> {
                if (connectivityManager.isNetworkAvailable()) {
                    // When the free space is unknown it counts as unlimited, so the install goes
                    // ahead.
                    val availableSpace = storageManager.getAvailableSpaceInBytes() ?: Long.MAX_VALUE
                    val voiceSizeOnDisk = item.sizeOnDisk
                    if (voiceSizeOnDisk <= availableSpace) {
                        clickDisposable = voiceManager.installVoice(item.voiceEntry)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    when (it) {
                                        is RxVoiceDownload.VoiceInstall.Progress -> {
                                            // A progress event updates only the byte count and
                                            // entry, and passes a payload so the adapter can tell
                                            // this apart from the full refresh sent on install.
                                            findVoiceEntryPosition(it.voiceEntry).let { pos ->
                                                (adapterItems[pos] as VoiceEntryListItem).apply {
                                                    downloadedSize = it.bytesDownloaded
                                                    voiceEntry = it.voiceEntry
                                                    adapter.notifyItemChanged(pos, 0)
                                                }
                                            }
                                        }
                                        is RxVoiceDownload.VoiceInstall.Installed -> {
                                            findVoiceEntryPosition(it.voiceEntry).let { pos ->
                                                (adapterItems[pos] as VoiceEntryListItem).apply {
                                                    voiceEntry = it.voiceEntry
                                                    adapter.notifyItemChanged(pos)
                                                }
                                            }
                                        }
                                    }
                                }, ::onError)

                    } else {
                        // The message shows the shortfall: a 50 MB voice with 30 MB free reports
                        // 20 MB.
                        snackBarSignal.onNext(Components.SnackBarComponent(
                                FormattedString.from(R.string.not_enough_space_message,
                                        UnitFormatUtils.DataSize.convertBytesToMegaBytes(voiceSizeOnDisk - availableSpace))))
                    }
                } else {
                    actionSnackBarSignal.onNext(connectionSnackBarComponent)
                }
            }
            5 -> {
                // After the cancel finishes, the whole list is reloaded so the row shows the
                // entry's new status.
                clickDisposable = voiceManager.cancelDownload(item.voiceEntry).subscribe({
                    reload()
                }, ::onError)
            }
            else -> {
                // The settings are written and the sample played only after setVoice succeeds, so
                // a failure leaves the saved choice unchanged.
                clickDisposable = voiceManager
                        .setVoice(item.voiceEntry)
                        .subscribe({
                            settingsManager.selectedVoiceId = item.permanentId
                            settingsManager.selectedVoiceName = item.name
                            settingsManager.selectedVoiceLanguageIso = item.languageIso
                            voiceManager.playSample(item.voiceEntry)
                        }, ::onError)
            }
        }
    }

    /**
     * Index 0 is shown while loading, and index 1 once the items have been built.
     */
    override fun reload() {
        displayedViewIndex = 0
        notifyPropertyChanged(BR.displayedViewIndex)

        // Results are observed on the main thread because they change adapter items and bound
        // properties.
        compositeDisposable += voiceManager.loadOnlineVoiceList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateAdapterItems(it)
                    if (!connectivityManager.isNetworkAvailable()) {
                        actionSnackBarSignal.onNext(connectionSnackBarComponent)
                    }

                    displayedViewIndex = 1
                    notifyPropertyChanged(BR.displayedViewIndex)
                }, ::onError)

    }

    /**
     * Rebuilds the list from scratch. With 2 standard and 3 TTS voices, the rows are a header at
     * 0, standard voices at 1–2, a header at 3 and TTS voices at 4–6, so the group ends are 2 and
     * 6.
     */
    private fun updateAdapterItems(voices: List<VoiceEntry>) {
        adapterItems.clear()
        endOfStandardVoice = -1
        endOfTtsVoice = -1

        // groupBy leaves out a key that has no entries, so a group with no voices gets no header
        // row.
        val voiceGroups = voices.filter {
            it.language == selectedLanguage
        }.groupBy { it.isTts }

        // Standard voice group items
        voiceGroups[false]?.let { standardList ->
            adapterItems.add(VoiceGroupListItem(R.string.human_standard_voice, R.string.standard_voices_description))
            adapterItems.addAll(standardList.map { VoiceEntryListItem(it) })
            endOfStandardVoice = adapterItems.lastIndex
        }

        // TTS group items
        voiceGroups[true]?.let { ttsList ->
            adapterItems.add(VoiceGroupListItem(R.string.computer_tts_voice, R.string.tts_voices_description))
            adapterItems.addAll(ttsList.map { VoiceEntryListItem(it) })
            endOfTtsVoice = adapterItems.lastIndex
        }

        // Checking and marking currently used voice item, if exists
        settingsManager.selectedVoiceId?.let { voiceId ->
            for ((index, item) in adapterItems.withIndex()) {
                if (item is VoiceEntryListItem && item.permanentId == voiceId) {
                    setSelectedItemAt(index)
                    break
                }
            }
        }

        adapter.setItems(adapterItems)
    }

    /**
     * A divider follows the last row of each group.
     */
    override fun shouldShowDivider(position: Int) = position == endOfStandardVoice || position == endOfTtsVoice

    private fun findVoiceEntryPosition(voiceEntry: VoiceEntry) =
        adapterItems.indexOfFirst { it is VoiceEntryListItem && it == voiceEntry }

    /**
     * The click subscription is disposed here because it is not part of compositeDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        clickDisposable?.dispose()
    }

    /**
     * The old highlight is cleared and both rows are refreshed, so at most one row stays marked
     * selected.
     */
    private fun setSelectedItemAt(position: Int) {
        (adapterItems[position] as VoiceEntryListItem).let {
            if (it.status == 1 || it.status == 2) {
                if (selectedVoicePosition >= 0) {
                    (adapterItems[selectedVoicePosition] as VoiceEntryListItem).selected = false
                    adapter.notifyItemChanged(selectedVoicePosition)
                }
                it.selected = true
                adapter.notifyItemChanged(position)
                selectedVoicePosition = position
            }
        }
    }

}
