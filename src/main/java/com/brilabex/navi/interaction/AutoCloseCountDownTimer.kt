/*
 * Counts down toward an auto-close and tells registered listeners about each second, about the end
 * and about every restart. Registering a listener starts the countdown. The first listener also
 * subscribes this object to user interactions and positions, and removing the last listener undoes
 * both and cancels the timer. A user interaction restarts the countdown: 15 s at speeds of at
 * least 10.0, otherwise Int.MAX_VALUE ms. Speeding up past 10.0 cuts a longer remaining countdown
 * down to 15 s. Timer callbacks and position updates share lastSpeed and the current timer.
 */
package com.brilabex.navi.interaction

import android.os.CountDownTimer
import androidx.annotation.IntDef
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.rx.position.RxPositionManager
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AutoCloseCountDownTimer @Inject constructor(
    private val userInteractionClient: UserInteractionClient,
    private val rxPositionManager: RxPositionManager
) : UserInteractionListener {
    companion object {
        private const val COUNT_DOWN_INTERVAL = 1000
        private const val SPEED_THRESHOLD = 10.0
    }

    @TimerType
    private var lastSpeed = 0.0
    /**
     * Copy-on-write lets listeners be added or removed while a notification loop runs. New
     * listeners are inserted first.
     */
    private val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    private var countDownTimerInterface: CountDownTimerInterface? = null
    private var positionChangeDisposable: Disposable? = null

    private fun notifyOnAutoClose(tick: Int) {
        for (listener in listeners) {
            listener.onAutoClose(tick)
        }
    }

    /**
     * Sends a final tick of 0 before the finished callback, so every listener sees the count reach
     * zero.
     */
    private fun notifyOnAutoCloseFinished() {
        for (listener in listeners) {
            listener.onAutoClose(0)
            listener.onAutoCloseFinished()
        }
    }

    private fun notifyOnAutoCloseReset() {
        for (listener in listeners) {
            listener.onAutoCloseReset()
        }
    }

    private fun onPositionChanged(position: GeoPosition) {
        // Acts only on an upward crossing of SPEED_THRESHOLD. For example, 8.0 then 12.0 triggers
        // it, but 12.0 then 14.0 does not.
        if (position.speed != lastSpeed) {
            if (position.speed >= SPEED_THRESHOLD && lastSpeed < SPEED_THRESHOLD) {
                val currentTick = countDownTimerInterface?.currentTick ?: 0
                // SHORT is 15000 ms, which is 15 s. A running LONG timer has about 2147483 s left
                // and is cut to 15 s, while one at 8 s is kept. With no timer the tick is 0, so
                // nothing restarts.
                if (currentTick > TimeUnit.MILLISECONDS.toSeconds(TimerType.SHORT.toLong())) {
                    restartAutoCloseTimer(TimerType.SHORT)
                }
            }
            lastSpeed = position.speed
        }
    }

    private fun restartAutoCloseTimer(time: Int) {
        startCountDownTimer(time)
        notifyOnAutoCloseReset()
    }

    private fun startCountDownTimer(time: Int) {
        // Cancels the previous timer first, so only one countdown reports ticks.
        countDownTimerInterface?.cancelTimer()
        countDownTimerInterface = createCountDownTimer(time).apply {
            startTimer()
        }
    }

    override fun onUserInteraction() {
        if (lastSpeed >= SPEED_THRESHOLD) {
            restartAutoCloseTimer(TimerType.SHORT)
        } else {
            restartAutoCloseTimer(TimerType.LONG)
        }
    }

    fun registerListener(listener: Listener) {
        // Every registration restarts the countdown, even when other listeners already exist.
        if (lastSpeed >= SPEED_THRESHOLD) {
            startCountDownTimer(TimerType.SHORT)
        } else {
            startCountDownTimer(TimerType.LONG)
        }
        // Subscriptions are made only for the first listener. unregisterListener tears them down
        // when the list empties.
        if (listeners.isEmpty()) {
            userInteractionClient.registerUserInteractionListener(this)
            positionChangeDisposable = rxPositionManager.positions.subscribe(::onPositionChanged)
        }
        listeners.add(0, listener)
    }

    fun unregisterListener(listener: Listener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            userInteractionClient.unregisterUserInteractionListener(this)
            positionChangeDisposable?.let {
                it.dispose()
                positionChangeDisposable = null
            }
            countDownTimerInterface!!.cancelTimer()
        }
    }


    interface Listener {
        fun onAutoClose(tick: Int)
        fun onAutoCloseFinished()
        fun onAutoCloseReset()
    }

    open class ListenerAdapter : Listener {
        override fun onAutoClose(tick: Int) {
        }

        override fun onAutoCloseFinished() {
        }

        override fun onAutoCloseReset() {
        }
    }

    interface CountDownTimerInterface {
        fun startTimer()
        fun cancelTimer()
        val currentTick: Int
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(TimerType.SHORT, TimerType.LONG)
    annotation class TimerType {
        companion object {
            const val SHORT = 15000
            const val LONG = Int.MAX_VALUE
        }
    }

    private fun createCountDownTimer(timerType: Int): CountDownTimerInterface {
        return Timer(timerType.toLong(), COUNT_DOWN_INTERVAL.toLong())
    }

    private inner class Timer(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval), CountDownTimerInterface {
        /**
         * Starts as whole seconds of the full span, so 15000 ms gives 15. This makes currentTick
         * usable before the first onTick.
         */
        private var tick: Int = TimeUnit.MILLISECONDS.toSeconds(millisInFuture).toInt()

        override fun onFinish() {
            tick = 0
            notifyOnAutoCloseFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            tick = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
            notifyOnAutoClose(tick)
        }

        override fun cancelTimer() {
            cancel()
        }

        override val currentTick: Int
            get() = tick

        override fun startTimer() {
            start()
        }
    }
}
