package com.brilabex.sdk.http

import kotlin.random.Random

/**
 * Calculates retry back-offs.
 */
class Backoff(
        private val initialInterval: Long,
        private val maxElapsedTime: Long,
        private val maxInterval: Long,
        private val multiplier: Float,
        private val randomizationFactor: Float
) {
    companion object {
        /**
         * Value returned by [next] when the elapsed time exceeds [maxElapsedTime].
         */
        const val INVALID_BACKOFF_TIME = -1L
    }

    /**
     * Calculate backoffs incorporating randomization factor, multiplier, maximum interval (milliseconds).
     */
    class Builder {

        /**
         * Back-off base value.
         *
         * [initialInterval] is by default set to 500 milliseconds. First back-off = [initialInterval] randomized by [randomizationFactor].
         */
        var initialInterval: Long = 500L
            /**
             * Setters are private so values change only through the chained methods below.
             */
            private set
        /**
         * Sum of back-offs can't exceed [maxElapsedTime]. Units are milliseconds.
         *
         * [maxElapsedTime] is by default set to 10000 milliseconds.
         * Sum of back-offs can't exceed 10 seconds.
         */
        var maxElapsedTime: Long = 10000L
            private set
        /**
         * Maximum back-off value, units are milliseconds.
         *
         * [maxInterval] is by default set to 5000 milliseconds.
         * Even if sum of back-offs is lower than [maxElapsedTime], the actual back-off value can't exceed 5 seconds.
         */
        var maxInterval: Long = 5000L
            private set
        /**
         * Each next back-off = current back-off * [multiplier].
         *
         * [multiplier] is by default set to 1.5.
         */
        var multiplier: Float = 1.5f
            private set
        /**
         * [randomizationFactor] applies random values to back-offs.
         *
         * [randomizationFactor] is by default set to 0.3 and defines range [0.7 = 1 - 0.3; 1.3 = 1 + 0.3].
         */
        var randomizationFactor: Float = 0.3f
            private set

        /**
         * Back-off base value.
         *
         * [initialInterval] is by default set to 500 milliseconds. First back-off = [initialInterval] randomized by [randomizationFactor].
         *
         * @param initialInterval Units are milliseconds.
         */
        fun initialInterval(initialInterval: Long): Builder = apply {
            this.initialInterval = initialInterval
        }

        /**
         * Sum of back-offs can't exceed [maxElapsedTime]. Units are milliseconds.
         *
         * [maxElapsedTime] is by default set to 10000 milliseconds.
         * Sum of back-offs can't exceed 10 seconds.
         *
         * @param maxElapsedTime Units are milliseconds.
         */
        fun maxElapsedTime(maxElapsedTime: Long): Builder = apply {
            this.maxElapsedTime = maxElapsedTime
        }

        /**
         * Maximum back-off value, units are milliseconds.
         *
         * [maxInterval] is by default set to 5000 milliseconds.
         * Even if sum of back-offs is lower than [maxElapsedTime], the actual back-off value can't exceed 5 seconds.
         *
         * @param maxInterval Units are milliseconds.
         */
        fun maxInterval(maxInterval: Long): Builder = apply {
            this.maxInterval = maxInterval
        }

        /**
         * Each next back-off = current back-off * [multiplier].
         *
         * [multiplier] is by default set to 1.5.
         *
         * @param multiplier
         */
        fun multiplier(multiplier: Float): Builder = apply {
            this.multiplier = multiplier
        }

        /**
         * [randomizationFactor] applies random values to back-offs.
         *
         * [randomizationFactor] is by default set to 0.3 and defines range [0.7 = 1 - 0.3; 1.3 = 1 + 0.3].
         *
         * @param randomizationFactor
         */
        fun randomizationFactor(randomizationFactor: Float): Builder = apply {
            this.randomizationFactor = randomizationFactor
        }

        fun build(): Backoff = Backoff(this)
    }

    /**
     * Copies the builder's current primitive values, so later builder changes don't affect a built
     * instance.
     */
    private constructor(builder: Builder) : this(
            builder.initialInterval,
            builder.maxElapsedTime,
            builder.maxInterval,
            builder.multiplier,
            builder.randomizationFactor
    )

    /**
     * Current back-off value.
     */
    private var lastInterval: Float = 0f
    /**
     * Elapsed time, sum of back-offs.
     */
    private var elapsedTime: Float = 0f

    /**
     * Next back-off value.
     *
     * @return Next back-off, units are milliseconds.
     */
    fun next(): Long = synchronized(this) {
        // Max elapsed time exceeded, don't try anymore
        return@next if (elapsedTime > maxElapsedTime) {
            // The limit is checked before adding, so the last accepted delay may push the sum past
            // maxElapsedTime; only the call after that returns INVALID_BACKOFF_TIME.
            INVALID_BACKOFF_TIME
        } else {
            // A lastInterval of 0 marks a fresh or reset sequence. With initialInterval 0, every
            // call returns 0 and the sum never grows.
            lastInterval = if (lastInterval == 0f) {
                initialInterval.toFloat()
            } else {
                // lastInterval grows without randomization or the cap. With the defaults and a
                // randomization of exactly 1: 500, 750, 1125, 1687.5, 2531.25, 3796.875 ms, sum
                // 10390.625, so the seventh call returns -1.
                lastInterval * multiplier
            }
            // resolve real randomization factor range <(1 - r) ; (1 + r)>
            val randomization = (Random.nextFloat() * (1f + randomizationFactor - (1f - randomizationFactor))) + (1f - randomizationFactor)
            // cap the randomized interval at maxInterval
            val interval = minOf(lastInterval * randomization, maxInterval.toFloat())

            // The randomized, capped float is summed, not the truncated Long. With factor 0.3 the
            // first delay lies in [350, 650) ms.
            elapsedTime += interval
            // Truncates toward zero, e.g. 562.9 becomes 562.
            interval.toLong()
        }
    }

    /**
     * Reset back-off timing to start delay again - call this after successful HTTP request.
     */
    fun reset() = synchronized(this) {
        // Both fields must be cleared together. Clearing only lastInterval would restart the
        // delays but keep the old sum against maxElapsedTime.
        lastInterval = 0f
        elapsedTime = 0f
    }
}
