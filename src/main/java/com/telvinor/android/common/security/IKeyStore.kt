package com.telvinor.android.common.security

import android.content.Context
import android.os.Build

import java.security.KeyStoreException

/**
 * Supplies per-alias keys that are created on demand, so callers never see a missing key.
 */
internal interface IKeyStore {

    /**
     *  Runs [createKey] if there was no key found with [alias] and returns [Keys]
     */
    fun getKey(alias: String): Keys

    /**
     * Removes the key associated with given [alias]
     */
    @Throws(KeyStoreException::class)
    fun removeKey(alias: String)

    companion object {

        /**
         * Creates [AESKeyStore] when [apiLevel] hits 23+ and [RSAKeyStore] for any lower level
         */
        fun create(context: Context, apiLevel: Int): IKeyStore {
            // Uses the same API-level threshold as ICipher.create, so the key type always fits the
            // chosen cipher.
            return if (apiLevel >= Build.VERSION_CODES.M) AESKeyStore()
            else RSAKeyStore(context)
        }
    }
}
