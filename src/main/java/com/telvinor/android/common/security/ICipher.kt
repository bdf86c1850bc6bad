package com.telvinor.android.common.security

import android.os.Build

import java.security.Key

/**
 * Abstraction over the AES (API 23+) and RSA (older API) string ciphers used by
 * EncryptedPreferences.
 */
internal interface ICipher {

    /**
     * Encrypts [data] using [key]
     */
    fun encrypt(data: String?, key: Key): EncryptionResult

    /**
     * Decrypts [data] using [key]
     * @param iv - It must be provided (retrieved from encryption) when using AES encryption and must be `null` when using RSA
     */
    fun decrypt(data: String?, key: Key, iv: ByteArray? = null): DecryptionResult

    companion object {

        /**
         * Creates [AESCipher] when [apiLevel] hits 23+ and [RSACipher] for any lower level
         */
        fun create(apiLevel: Int): ICipher {
            // The cipher must match the key type from IKeyStore.create. Both factories switch at
            // the same API level, 23.
            return if (apiLevel >= Build.VERSION_CODES.M) AESCipher()
            else RSACipher()
        }
    }
}
