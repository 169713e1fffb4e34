package com.brilabex.navi.managers.voice

import androidx.annotation.VisibleForTesting
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.utils.TextUtils
import com.brilabex.sdk.rx.voice.RxVoiceDownload
import com.brilabex.sdk.rx.voice.RxVoiceManager
import com.brilabex.sdk.voice.VoiceEntry
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * Takes care of selecting, installing and setting the navigation voice.
 * The voice previously selected by the user wins. Otherwise a TTS voice for the default TTS language
 * is preferred, then a voice for the device language (TTS voices first). Only when nothing suitable
 * is installed, the online voice list is searched, this time also for the fallback language.
 */
class VoiceManagerImpl @Inject constructor(private val rxVoiceManager: RxVoiceManager,
										   private val rxVoiceDownload: RxVoiceDownload,
										   private val settingsManager: SettingsManager,
										   private val logger: BrilabexLogger
) : VoiceManager {

	override fun initVoice(): Completable {
		val language = Locale.getDefault().language
		val fallbackLanguage = Locale.ENGLISH.language

		return initVoice(language, fallbackLanguage)
	}

	/** Update the voice
	 * Looks for the best voice among the installed ones first; if none fits, the online voice list
	 * is searched, including the fallback language, and a RuntimeException is emitted when still
	 * nothing is found. The chosen voice is installed if needed, set, and stored in the settings
	 * once setting it completes.
	 */
	@VisibleForTesting
	fun initVoice(deviceLang: String, fallbackLang: String): Completable {
		// With no default TTS locale the empty string is used, which disables TTS-language
		// matching.
		return getDefaultTtsLanguage()
				.toSingle("")
				.flatMap { defaultTtsLanguage ->
					loadOfflineVoiceList()
							.map { getBestVoice(it, settingsManager.selectedVoiceId, defaultTtsLanguage, deviceLang, null) to defaultTtsLanguage }
				}
				.flatMap { (voice, language) ->
					if (voice != null) {
						Single.just(voice)
					} else {
						loadOnlineVoiceList()
								.map {
									// The online list falls back to the installed list on error,
									// so without a network this repeats the installed search, now
									// also accepting the fallback language.
									getBestVoice(it, settingsManager.selectedVoiceId, language, deviceLang, fallbackLang)
											?: throw RuntimeException("Voice init failed. (No suitable voice found.)")
								}
					}
				}
				.flatMap {
					// statuses 1 and 2 need no installation
					if (it.status == VoiceEntry.VoicePackageStatus.SystemVoice || it.status == VoiceEntry.VoicePackageStatus.Installed) {
						Single.just(it)
					} else {
						// Install progress events are skipped. If the stream ends without an
						// Installed event, this fails.
						rxVoiceDownload.installVoice(it)
								.ofType(RxVoiceDownload.VoiceInstall.Installed::class.java)
								.firstOrError()
								.flatMap { voiceInstalled -> Single.just(voiceInstalled.voiceEntry) }
					}
				}
				.flatMapCompletable {
					// The settings change only after the voice is set, so a failed set keeps the
					// previous selection.
					setVoice(it).doOnComplete {
						settingsManager.selectedVoiceId = it.permanentId
						settingsManager.selectedVoiceName = it.name
						settingsManager.selectedVoiceLanguageIso = it.language
					}
				}
				.subscribeOn(Schedulers.computation())
				.doOnError { logger.e(TAG, "Voice error \n${it.localizedMessage}") }
	}

	override fun playSample(voice: VoiceEntry) = voice.playSample()

	override fun playSample() = rxVoiceManager.getVoice()
			.flatMapCompletable { currentVoice -> Completable.fromAction { currentVoice.playSample() } }

	private fun getDefaultTtsLanguage(): Maybe<String> = rxVoiceManager.getDefaultTtsLocale()
			.map { it.replace('_', '-') }

	private fun getBestVoice(voices: List<VoiceEntry>,
							 selectedVoiceId: String?,
							 ttsLanguage: String?,
							 deviceLang: String, fallbackLang: String?): VoiceEntry? {

		var deviceLanguageVoice: VoiceEntry? = null
		var fallbackLanguageVoice: VoiceEntry? = null
		var ttsLanguageVoice: VoiceEntry? = null

		voices.forEach {
			// The stored selection wins immediately, wherever it sits in the list. An empty or
			// null id never matches.
			if (!TextUtils.isEmpty(selectedVoiceId) && selectedVoiceId == it.permanentId) {
				return it
			}
			// Once a TTS voice in the TTS language is found, later entries are checked only
			// against the stored selection.
			if (ttsLanguageVoice == null) {
				if (it.isTts && !ttsLanguage.isNullOrBlank() && it.language.startsWith(ttsLanguage)) {
					ttsLanguageVoice = it
				} else if (it.language.startsWith(deviceLang) && isBetterThan(it, deviceLanguageVoice)) {
					deviceLanguageVoice = it
				} else if (fallbackLang != null && deviceLanguageVoice == null && it.language.startsWith(fallbackLang)
						&& isBetterThan(it, fallbackLanguageVoice)) {
					fallbackLanguageVoice = it
				}
			}
		}

		return ttsLanguageVoice ?: deviceLanguageVoice ?: fallbackLanguageVoice
	}

	private fun isBetterThan(voice: VoiceEntry, current: VoiceEntry?): Boolean = current == null || voice.isTts && !current.isTts

	override fun cancelDownload(voiceEntry: VoiceEntry) = rxVoiceDownload.cancelDownload(voiceEntry)

	override fun installVoice(voiceEntry: VoiceEntry): Observable<RxVoiceDownload.VoiceInstall> = rxVoiceDownload.installVoice(voiceEntry)

	override fun loadOfflineVoiceList(): Single<List<VoiceEntry>> = rxVoiceManager.getInstalledVoices()

	override fun loadOnlineVoiceList() = rxVoiceDownload.getVoiceList()
			.onErrorResumeNext(loadOfflineVoiceList())

	override fun loadVoiceLanguages() = loadOnlineVoiceList()
			.map { voices -> voices.groupBy { source -> source.language }.keys.toList() }

	override fun setVoice(voiceEntry: VoiceEntry) = rxVoiceManager.setVoice(voiceEntry)

	override fun uninstallVoice(voiceEntry: VoiceEntry) = rxVoiceDownload.uninstallVoice(voiceEntry)

	companion object {
		private const val TAG = "VoiceManager"
	}
}
