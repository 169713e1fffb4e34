/*
 * Reports whether the twilight calculation says it is night, as a MODE_NIGHT_YES or MODE_NIGHT_NO
 * value. Between startAutoTimeMode and stopAutoTimeMode, a broadcast receiver recomputes the value
 * on each minute tick, time change or time-zone change and pushes it into a subject that replays
 * the latest value. Subscribers see only changes.
 */
package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

class AutoTimeNightManager(context: Context) {

    /**
     * Held weakly so this manager does not keep the context alive; once the context is collected,
     * registering and unregistering are skipped.
     */
    private val context = WeakReference(context)

    private val twilightManager = TwilightManager.getInstance(context)

    /**
     * Seeded with the current mode so each new subscriber gets a value at once; the getter relies
     * on twilightManager, which is initialized on the line above.
     */
    private val autoTimeNightModeSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(nightModeValue)

    private val themeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            autoTimeNightModeSubject.onNext(nightModeValue)
        }
    }

    private var registered = false

    private fun createIntentFilterForBroadcastReceiver(): IntentFilter {
        return IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_TICK)
        }
    }

    fun startAutoTimeMode() {
        context.get()?.let {
            registered = true
            it.registerReceiver(themeChangedReceiver, createIntentFilterForBroadcastReceiver())
        }
    }

    fun stopAutoTimeMode() {
        // Skips unregistering when nothing was registered, which the platform would reject with an
        // exception.
        if (registered) {
            registered = false
            context.get()?.let {
                it.unregisterReceiver(themeChangedReceiver)
            }
        }
    }

    fun autoTimeNightModeChange(): Observable<Int> {
        // The per-minute ticks mostly repeat the same value, so for example NO, NO, YES reaches
        // subscribers as NO then YES.
        return autoTimeNightModeSubject
                .distinctUntilChanged()
    }

    val nightModeValue: Int
        get() = if (twilightManager.isNight) MODE_NIGHT_YES else MODE_NIGHT_NO
}
