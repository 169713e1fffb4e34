/*
 * Produces random passwords from character sets enabled through a fluent builder. Each with* call
 * passing true appends its set to charSets. generate either draws maxLength characters from
 * randomly picked sets, or picks a length between the bounds, takes one character per set, fills
 * the rest from all sets combined and shuffles the result.
 */
package com.veldanix.bikeapp.services

import java.security.SecureRandom

class PasswordGenerator {
    class PasswordGeneratorBuilder(
        private var includeLowercase: Boolean = false,
        private var includeUppercase: Boolean = false,
        private var includeDigits: Boolean = false,
        private var includeSymbols: Boolean = false,
        private var minLength: Int  = 8,
        private var maxLength: Int = 63,
        private var rngAlgorithm: RngAlgorithm = RngAlgorithm.SHA1PRNG
    ) {

        private val LOWERCASE_CHARS = "abcdefghijklmnopqrstuvwxyz"
        private val UPPERCASE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private val DIGIT_CHARS = "0123456789"
        private val SYMBOL_CHARS = "-@%[}+'!/#$^?:;,\\(\")~`.*=&{>]<_"

        /**
         * Filled in call order. Passing false never removes a set added earlier, and enabling the
         * same set twice adds it twice, which doubles its share of the combined fill pool.
         */
        private val charSets = mutableListOf<String>()

        fun withLowercase(include: Boolean): PasswordGeneratorBuilder {
            this.includeLowercase = include
            if (include) charSets.add(LOWERCASE_CHARS)
            return this
        }

        fun withUppercase(include: Boolean): PasswordGeneratorBuilder {
            this.includeUppercase = include
            if (include) charSets.add(UPPERCASE_CHARS)
            return this
        }

        fun withDigits(include: Boolean): PasswordGeneratorBuilder {
            this.includeDigits = include
            if (include) charSets.add(DIGIT_CHARS)
            return this
        }

        fun withSymbols(include: Boolean): PasswordGeneratorBuilder {
            this.includeSymbols = include
            if (include) charSets.add(SYMBOL_CHARS)
            return this
        }

        fun maxLength(maxLength: Int): PasswordGeneratorBuilder {
            this.maxLength = maxLength
            return this
        }

        fun minLength(minLength: Int): PasswordGeneratorBuilder {
            this.minLength = minLength
            return this
        }

        fun withAlgorithm(algorithm: RngAlgorithm): PasswordGeneratorBuilder {
            this.rngAlgorithm = algorithm
            return this
        }

        fun generate(): String? {
            // The enum constant's name is the algorithm requested from SecureRandom. An
            // unsupported name makes getInstance throw before the try below, so that failure
            // reaches the caller instead of becoming null.
            val random = SecureRandom.getInstance(rngAlgorithm.name)
            // Fewer allowed characters than character sets: maxLength characters, each chosen from a random set
            if (maxLength < charSets.size) {
                val password =  buildString(charSets.size) {
                    for (i in 0 until maxLength) {
                        val charSet = charSets[(0 until charSets.size).random()]
                        append(charSet[random.nextInt(charSet.length)])
                    }
                }
                return password
            }
            // Picks the final length uniformly: bounds 8 and 12 give 8 to 12. If minLength exceeds
            // maxLength the range is empty and random() throws, also outside the try.
            val rnd = (minLength .. maxLength).random()

            val sb = StringBuilder(rnd)
            try {
                // At least one character from every enabled set, the rest from all of them
                var allowed = ""
                for (i in 0 until charSets.size) {
                    val charSet = charSets[i]
                    sb.append(charSet[random.nextInt(charSet.length)])
                    allowed += charSet
                }
                // Fills from the concatenated pool, so with lowercase, uppercase and digits
                // enabled each of the 62 characters is equally likely. With no sets enabled,
                // nextInt(0) throws and generate returns null, unless the chosen length is 0.
                for (i in sb.length until rnd) {
                    val idx = random.nextInt(allowed.length)
                    sb.append(allowed[idx])
                }
                val passwd = sb.toString()
                // The one-per-set characters were appended in set order, so shuffling moves them
                // off the leading positions.
                return shuffle(passwd)
            } catch (ex: Exception) {
                return null
            }
        }

        private fun shuffle(s: String): String {
            return s.toList().shuffled().joinToString("")
        }
    }
}
