/*
 * Loads the available voice languages, turns each code into a list row with a readable name, and
 * fills a list adapter that can also show the currently selected voice at the top. reload switches
 * to displayed view 0, subscribes to the voice manager's language list on the main thread, then
 * caches and sorts the rows. updateListItems then rebuilds the adapter content and switches to
 * view 1. onResume rebuilds from that cache so a changed selected voice shows up. Clicks on a
 * language or on the selected voice emit a ShowLanguageVoicesEvent through languageVoices.
 */
package com.brilabex.navi.settings.voice.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.settings.voice.adapter.BaseListItem
import com.brilabex.navi.settings.voice.adapter.LabelListItem
import com.brilabex.navi.settings.voice.adapter.LanguageListItem
import com.brilabex.navi.settings.voice.adapter.SelectedVoiceListItem
import com.brilabex.navi.settings.voice.adapter.VoiceLanguagesAdapter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale

import javax.inject.Inject

class VoiceLanguagesFragmentViewModel @Inject constructor(
        voiceManager: VoiceManager,
        connectivityManager: ConnectivityManager,
        private val settingsManager: SettingsManager,
        private val adapter: VoiceLanguagesAdapter = VoiceLanguagesAdapter(),
        logger: BrilabexLogger
) : BaseVoicesFragmentViewModel(voiceManager, connectivityManager, logger), VoiceLanguagesAdapter.OnVoiceLanguageClickListener, DefaultLifecycleObserver {

    /**
     * Cached result of the last successful load; it stays null until then, so onResume has nothing
     * to rebuild before that.
     */
    private var languageListItems: List<LanguageListItem>? = null
    private val languageVoicesSignal = SignalingObservable<ShowLanguageVoicesEvent>()

    /**
     * Index of the last item in a section, or -1 when there is none. With a selected voice the
     * label is at 0 and the voice at 1, giving 1. For endOfVoices, that case plus 3 languages
     * gives 6 items, so 5.
     */
    private var endOfSelectedLanguage = -1
    private var endOfVoices = -1

    /**
     * The adapter and listener are wired before reload, because reload's loaded items are
     * delivered into this adapter.
     */
    init {
        observableAdapter = adapter
        adapter.clickListener = this
        reload()
    }

    /**
     * "en-US" gives Locale("en", "US"), "en" gives Locale("en"), and a code with more than one
     * dash such as "a-b-c" gives null.
     */
    private fun getLocale(iso: CharSequence): Locale? {
        val split = iso.split("-")
        return if (split.size == 2) {
            Locale(split[0], split[1])
        } else if (split.size == 1) {
            Locale(split[0])
        } else {
            return null
        }
    }

    /**
     * Codes that getLocale rejects fall back to the unknown_language resource. Otherwise the name
     * comes from displayName for the default locale, with its first letter upper-cased.
     */
    private fun isoToLanguageName(iso: String): FormattedString {
        val locale = getLocale(iso)
        return if (locale != null) {
            FormattedString.from(locale.displayName.capitalize())
        } else {
            FormattedString.from(R.string.unknown_language)
        }
    }

    private fun updateListItems(languageListItems: List<LanguageListItem>) {
        val items = mutableListOf<BaseListItem>()
        endOfSelectedLanguage = -1
        endOfVoices = -1

        val selectedVoiceLanguageIso = settingsManager.selectedVoiceLanguageIso
        if (selectedVoiceLanguageIso != null) {
            items.add(LabelListItem(R.string.selected))
            items.add(SelectedVoiceListItem(isoToLanguageName(selectedVoiceLanguageIso),
                    settingsManager.selectedVoiceName.orEmpty()))
            endOfSelectedLanguage = 1
        }

        items.add(LabelListItem(R.string.all_available_voices))
        items.addAll(languageListItems)

        endOfVoices = items.size - 1
        adapter.setItems(items)
        displayedViewIndex = 1
        notifyPropertyChanged(BR.displayedViewIndex)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The list is rebuilt only when it is already the displayed view, so this never replaces a
        // load that is still in progress.
        if (displayedViewIndex == 1) {
            languageListItems?.let { updateListItems(it) }
        }
    }

    override fun shouldShowDivider(position: Int): Boolean {
        return false
    }

    override fun onSelectedVoiceClicked() {
        settingsManager.selectedVoiceLanguageIso?.let { iso ->
            languageVoicesSignal.onNext(ShowLanguageVoicesEvent(iso, isoToLanguageName(iso)))
        }
    }

    override fun reload() {
        displayedViewIndex = 0
        notifyPropertyChanged(BR.displayedViewIndex)

        compositeDisposable += voiceManager.loadVoiceLanguages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ languages ->
                    val languageListItems = languages.map { LanguageListItem(it, isoToLanguageName(it)) }.toMutableList()
                    // The sort key is only the first character, with accents stripped, so
                    // "Čeština" sorts under "C". sortBy is stable, so names sharing a first letter
                    // keep their loaded order.
                    if (languageListItems.size > 1) {
                        // Sort by display name, ignoring accents
                        languageListItems.sortBy {
                            TextUtils.stripAccents(it.displayName.stringData[0].toString())
                        }
                    }
                    this@VoiceLanguagesFragmentViewModel.languageListItems = languageListItems

                    updateListItems(languageListItems)

                    // The list is still shown when offline; the snackbar only warns about the
                    // missing connection.
                    if (!connectivityManager.isNetworkAvailable) {
                        actionSnackBarSignal.onNext(connectionSnackBarComponent)
                    }
                }, ::onError)
    }

    fun languageVoices(): Observable<ShowLanguageVoicesEvent> = languageVoicesSignal

    data class ShowLanguageVoicesEvent(val languageCode: String, val displayName: FormattedString)

    override fun onLanguageClick(languageListItem: LanguageListItem) {
        languageVoicesSignal.onNext(ShowLanguageVoicesEvent(languageListItem.languageCode, languageListItem.displayName))
    }
}
