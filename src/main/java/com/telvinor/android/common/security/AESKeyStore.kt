/*
 * Supplies an AES key for an alias from the Android Keystore. It reuses the stored secret key when
 * one exists, and otherwise generates a GCM, no-padding key for encryption and decryption. The
 * keystore is loaded lazily on first use. Lookup errors are logged and treated as a missing key.
 */
package com.telvinor.android.common.security

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi

import com.telvinor.android.commonkotlin.logs.TakeawayLog

import java.security.KeyStore
import java.security.KeyStore.SecretKeyEntry
import java.security.KeyStoreException

import javax.crypto.KeyGenerator

@RequiresApi(Build.VERSION_CODES.M)
@Suppress("DEPRECATION")
internal class AESKeyStore : IKeyStore {
    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance("AndroidKeyStore").apply {
            // The AndroidKeyStore instance must be loaded before entries can be read or deleted.
            load(null)
        }
    }

    override fun getKey(alias: String): Keys {
        return findKey(alias) ?: createKey(alias)
    }

    @Throws(KeyStoreException::class)
    override fun removeKey(alias: String) {
        keyStore.deleteEntry(alias)
    }

    private fun findKey(alias: String): Keys? {
        return try {
            // When the alias holds no secret key entry, the alias is deleted and null is returned,
            // so getKey falls through to createKey.
            keyStore
                .getEntry(alias, null)
                ?.let { (it as? SecretKeyEntry)?.secretKey }
                ?.let { Keys(it, it) }
                ?: removeKey(alias).run { null }
        } catch (e: Exception) {
            TakeawayLog.log(e)
            null
        }
    }

    private fun createKey(alias: String): Keys {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()

        keyGenerator.init(keyGenParameterSpec)
        // The one symmetric key fills both slots of Keys, so callers reading either slot get it.
        return keyGenerator.generateKey().let { Keys(it, it) }
    }
}
