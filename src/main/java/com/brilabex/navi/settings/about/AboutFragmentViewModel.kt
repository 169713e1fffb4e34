/*
 * Builds a fixed list of device and app facts once at construction, hands it to the injected
 * adapter and registers itself as the row click listener. A long press copies the row's value to
 * the clipboard and emits a toast request, which the fragment observes through showToastMessage.
 */
package com.brilabex.navi.settings.about

import android.content.ClipData
import android.content.ClipboardManager
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.info.DisplayInfoManager
import com.brilabex.navi.managers.info.InfoManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject

class AboutFragmentViewModel @Inject constructor(infoManager: InfoManager,
                                                 displayInfoManager: DisplayInfoManager,
                                                 private val resourcesManager: ResourcesManager,
                                                 private val clipboardManager: ClipboardManager,
                                                 @get:Bindable val adapter: AboutAdapter
) : BindableViewModel(), AboutAdapter.AboutItemClickListener {

    private val showToastSignal = SignalingObservable<Components.ToastComponent>()

    private val endIndex: Int

    init {
        val entries = mutableListOf<AboutEntry>()

        // Integer division truncates to whole megabytes, so 3,221,225,472 becomes 3072 MB.
        // Locale.US keeps the digits ASCII whatever the device locale.
        val ram = String.format(Locale.US, "%d MB", infoManager.availableMemory / (1024L * 1024L))
        entries.add(AboutEntry(0, R.string.ram, ram))

        val mapVersion = infoManager.mapVersion
        entries.add(AboutEntry(1, R.string.map_version, mapVersion))

        val deviceName = infoManager.deviceName
        entries.add(AboutEntry(2, R.string.device_name, deviceName))

        val deviceCodeInfo = infoManager.deviceCodeInfo
        entries.add(AboutEntry(3, R.string.device_code, deviceCodeInfo))

        // When openGLInfo is null, ids 4 to 6 are skipped, so ids are not positions: the
        // resolution entry keeps id 7 but sits at position 4.
        infoManager.openGLInfo?.run {
            entries.add(AboutEntry(4, R.string.gl_vendor, glVendor))
            entries.add(AboutEntry(5, R.string.gl_renderer, glRenderer))
            entries.add(AboutEntry(6, R.string.gl_version, glVersion))
        }

        val resolutionInfo = displayInfoManager.getResolutionInfo()
        entries.add(AboutEntry(7, R.string.resolution, resolutionInfo))
        endIndex = entries.size - 1

        adapter.setItems(entries)
        adapter.setClickListener(this)
    }

    /**
     * title is a string resource id, and value is the text that is shown and copied.
     */
    class AboutEntry(val id: Int, @StringRes val title: Int, val value: String)

    /**
     * Plain taps do nothing; only long presses act.
     */
    override fun onAboutItemClick(aboutEntry: AboutEntry) {
    }

    override fun onAboutItemLongClick(aboutEntry: AboutEntry): Boolean {
        // The clip label is the resolved title text, and the clip body is only the value.
        val clip = ClipData.newPlainText(resourcesManager.getString(aboutEntry.title), aboutEntry.value)
        clipboardManager.setPrimaryClip(clip)
        showToastSignal.onNext(Components.ToastComponent(R.string.copied_to_clipboard))
        // Returning true consumes the long press.
        return true
    }

    fun showToastMessage(): Observable<Components.ToastComponent> = showToastSignal

}
