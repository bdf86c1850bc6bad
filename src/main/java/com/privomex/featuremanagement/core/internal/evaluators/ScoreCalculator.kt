/*
 * Turns a user key into a score from 0 to 1: the key's MD5 digest has its first two bytes read
 * little-endian as an unsigned 16-bit value, which is divided by 65535.
 */
package com.privomex.featuremanagement.core.internal.evaluators

import okio.Buffer
import okio.ByteString.Companion.toByteString

object ScoreCalculator {
    fun calculateAudienceScore(userKey: ByteArray): Double = calculateScore(hash(userKey))

    fun calculateVariantScore(userKey: ByteArray): Double = calculateScore(hash(userKey, true))

    private fun hash(bytes: ByteArray, rehash: Boolean = false): UShort {
        // Variant scores flip the low bit of the key's first byte in the caller's array, and an
        // empty array throws here.
        if (rehash) bytes[0] = (bytes[0].toInt() xor 0x01).toByte()
        val buffer = Buffer().write(bytes.toByteString().md5())
        val hash = buffer.readShortLe().toUShort() // Little endian
        return hash
    }

    private fun calculateScore(hash: UShort): Double = (0xffff and hash.toInt()) / 65535.0 // normalize between 0 - 1
}
