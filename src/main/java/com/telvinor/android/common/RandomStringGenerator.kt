package com.telvinor.android.common

import java.security.SecureRandom

/**
 * Random reference strings, such as the number a customer quotes to support.
 */
object RandomStringGenerator {

    /**
     * 36 symbols, each drawn with equal chance; a length of 0 or less gives an empty string.
     */
    private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    private val random = SecureRandom()

    /**
     * [length] characters drawn from upper-case letters and digits.
     */
    @JvmStatic
    fun generateRandomString(length: Int): String =
        (1..length).map { CHARACTERS[random.nextInt(CHARACTERS.length)] }.joinToString("")
}
