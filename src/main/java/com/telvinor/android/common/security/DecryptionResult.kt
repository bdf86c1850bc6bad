package com.telvinor.android.common.security

/**
 * Result of [ICipher.decrypt] containing either [error] or [data]
 */
internal class DecryptionResult(
    val data: String? = null,
    val error: Throwable? = null
)
