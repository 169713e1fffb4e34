/*
 * Builds random passwords from the character sets switched on through the builder's with-methods.
 * generate picks a length and takes one character from every enabled set. It fills the remaining
 * positions from all sets pooled together, then shuffles the result. All randomness comes from a
 * SecureRandom created from the chosen algorithm name. The set list is read when generate runs, so
 * configure the builder first.
 */
package com.veldanix.mob.utils

import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

class PasswordManager {
    class Builder(
        private var isWithLowercaseCharacters: Boolean = false,
        private var isWithUppercaseCharacters: Boolean = false,
        private var isWithNumericCharacters: Boolean = false,
        private var isWithSpecialCharacters: Boolean = false,
        private var minPasswordLength: Int = 8,
        private var maxPasswordLength: Int = 63,
        private var rngAlgorithm: RNGAlgorithm = RNGAlgorithm.SHA1PRNG
    ) {

        private val lowercaseCharacters = "abcdefghijklmnopqrstuvwxyz"
        private val uppercaseCharacters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private val numericCharacters = "0123456789"
        private val specialCharacters = "-@%[}+'!/#\$^?:;,\\(\")~`.*=&{>]<_"

        /**
         * Filled only by the with-methods, not by the constructor flags. Enabling a set twice adds
         * it twice, doubling its weight in the fill pool, and passing false removes nothing.
         */
        private var characterSets: MutableList<String> = mutableListOf()

        fun withLowercaseCharacters(isWithLowercase: Boolean): Builder {
            this.isWithLowercaseCharacters = isWithLowercase
            if (isWithLowercase) characterSets.add(this.lowercaseCharacters)
            return this@Builder
        }

        fun withUppercaseCharacters(isWithUppercase: Boolean): Builder {
            this.isWithUppercaseCharacters = isWithUppercase
            if (isWithUppercase) characterSets.add(this.uppercaseCharacters)
            return this@Builder
        }

        fun withNumericCharacters(isWithNumbers: Boolean): Builder {
            this.isWithNumericCharacters = isWithNumbers
            if (isWithNumbers) characterSets.add(this.numericCharacters)
            return this@Builder
        }

        fun withSpecialCharacters(isWithSpecial: Boolean): Builder {
            this.isWithSpecialCharacters = isWithSpecial
            if (isWithSpecial) characterSets.add(this.specialCharacters)
            return this@Builder
        }

        fun maxPasswordLength(length: Int): Builder {
            this.maxPasswordLength = length
            return this@Builder
        }

        fun minPasswordLength(length: Int): Builder {
            this.minPasswordLength = length
            return this@Builder
        }

        fun rngAlgorithm(algorithm: RNGAlgorithm): Builder {
            this.rngAlgorithm = algorithm
            return this@Builder
        }

        @ExperimentalStdlibApi
        fun generate(): String? {
            // Throws NoSuchAlgorithmException, outside the try below, when the platform lacks the
            // named algorithm.
            val secureRandom = SecureRandom.getInstance(rngAlgorithm.name)
            val kotlinRandom = secureRandom.asKotlinRandom()

            val characterSetsCount = characterSets.size

            // Here the length equals the number of sets, and each character comes from a set
            // picked at random with repeats, so some sets may be absent and nothing is shuffled;
            // for example, a max of 2 with 3 sets gives 3 characters.
            if (maxPasswordLength < characterSets.size) {
                val password = StringBuilder(characterSets.size)
                for (i in 0 until characterSets.size) {
                    val random = (0 .. characterSets.size-1).random(kotlinRandom)
                    val chars  = characterSets.get(random)
                    password.append(chars[secureRandom.nextInt(chars.length)])
                }
                return password.toString()
            } else {
                // Uniform over min..max inclusive; if min exceeds max the range is empty and
                // random throws NoSuchElementException, which the try does not catch.
                val passwordLength = (minPasswordLength..maxPasswordLength).random(kotlinRandom)

                val password = StringBuilder(passwordLength)
                try {

                    var pssw = ""

                    // Puts one character from each set first, while pssw collects every set's
                    // characters as the pool for the rest.
                    for (i in 0 until characterSetsCount) {
                        val chars = characterSets[i]
                        password.append(chars[secureRandom.nextInt(chars.length)])
                        pssw += chars
                    }

                    // For example, length 10 with 3 sets leaves 7 pooled draws. With no sets
                    // enabled the pool is empty, nextInt(0) throws, and generate returns null.
                    val missingCharactersCount = passwordLength - password.length
                    if (missingCharactersCount > 0) {
                        for (i in 0 until missingCharactersCount) {
                            password.append(pssw[secureRandom.nextInt(pssw.length)])
                        }
                    }

                    val passw = password.toString()
                    // Shuffling moves the guaranteed per-set characters away from the front.
                    return shufflePassword(passw, kotlinRandom)
                }catch (e:Exception){
                    return null
                }
            }
        }

        private fun shufflePassword(password: String, random: Random): String {
            val characterList = password.toList()
            val shuffledList = characterList.shuffled(random)
            return shuffledList.joinToString("")
        }
    }
}
