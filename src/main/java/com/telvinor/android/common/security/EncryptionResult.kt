package com.telvinor.android.common.security

/**
 * Result of [ICipher.encrypt] containing either [error] or [data] and [iv]
 */
internal class EncryptionResult(
    val data: String,
    val iv: ByteArray? = null,
    val error: Throwable? = null
)
