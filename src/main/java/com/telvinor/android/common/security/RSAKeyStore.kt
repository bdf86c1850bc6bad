/*
 * Supplies an RSA key pair per alias from the Android Keystore. It reuses a stored pair when both
 * halves are present and otherwise generates a new one. getKey asks findKey first, which reads the
 * private key and the certificate's public key from the lazily loaded store and deletes the alias
 * if either half is missing. Only then does createAndroidKeyStoreAsymmetricKey generate a pair,
 * with the default locale and the app resources switched to English for the duration of the call.
 */
package com.telvinor.android.common.security

import android.annotation.TargetApi
import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.util.Calendar
import java.util.Locale
import javax.security.auth.x500.X500Principal

internal class RSAKeyStore(
    private val context: Context
) : IKeyStore {
    /**
     * Loaded on first use with a null parameter, as the AndroidKeyStore provider expects; the same
     * loaded instance then serves every lookup and delete.
     */
    private val keyStore = lazy {
        KeyStore.getInstance(ANDROID_KEY_STORE).apply {
            load(null)
        }
    }

    override fun getKey(alias: String): Keys {
        return run {
            // findKey returns null for a missing alias, a half-present entry or any exception, and
            // each of these leads to a new pair being generated under the same alias.
            findKey(alias) ?: createAndroidKeyStoreAsymmetricKey(alias)
        }
    }

    @Throws(KeyStoreException::class)
    override fun removeKey(alias: String) {
        keyStore.value.deleteEntry(alias)
    }

    private fun findKey(alias: String): Keys? {
        return try {
            // The safe cast gives null when the entry is not a private key, which then sends the
            // alias down the delete path below.
            val privateKey = keyStore.value.getKey(alias, null) as? PrivateKey
            val publicKey = keyStore.value.getCertificate(alias)?.publicKey

            when {
                privateKey != null && publicKey != null -> Keys(
                    privateKey,
                    publicKey
                )
                else -> {
                    // An incomplete entry is deleted before a new pair is generated for the alias;
                    // if the delete itself throws, the catch below still returns null.
                    removeKey(alias)
                    null
                }
            }
        } catch (exception: Exception) {
            TakeawayLog.log(exception)
            null
        }
    }

    private fun createAndroidKeyStoreAsymmetricKey(alias: String): Keys {
        // Generate the key pair under the English locale, then restore the previous one
        val currentLocale = Locale.getDefault()

        // The English locale stays in force across generator creation, initialisation and
        // generation.
        setLocale(Locale.ENGLISH)

        try {
            val generator = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
            initGeneratorWithKeyGenParameterSpec(generator, alias)

            val keyPair = generator.generateKeyPair()
            return Keys(keyPair.private, keyPair.public)
        } finally {
            // Runs even when generation throws, so the caller's locale is put back in every case.
            setLocale(currentLocale)
        }
    }

    @Suppress("SingleLineIf")
    @TargetApi(23)
    private fun initGeneratorWithKeyGenParameterSpec(
        generator: KeyPairGenerator,
        alias: String
    ) {
        // The key is limited to encrypt and decrypt with ECB and PKCS#1 padding, so a Cipher used
        // with it must ask for a matching transformation such as RSA/ECB/PKCS1Padding or the
        // keystore rejects the operation.
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or
                KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)

        generator.initialize(builder.build())
    }

    @Suppress("DEPRECATION")
    private fun initGeneratorWithKeyPairGeneratorSpec(
        generator: KeyPairGenerator,
        alias: String
    ) {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The self-signed certificate is valid from now until thirty years later.
        end.add(Calendar.YEAR, 30)

        val builder = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=$alias CA Certificate"))
            .setStartDate(start.time)
            .setEndDate(end.time)

        generator.initialize(builder.build())
    }

    @Suppress("DEPRECATION")
    private fun setLocale(locale: Locale) {
        // Changes both the JVM-wide default locale and the app's resource configuration, so the
        // switch affects every thread until it is restored.
        Locale.setDefault(locale)

        context.resources.apply {
            val configuration = this.configuration
            configuration.locale = locale
            updateConfiguration(configuration, displayMetrics)
        }
    }

    private companion object {
        const val KEY_ALGORITHM_RSA = "RSA"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
