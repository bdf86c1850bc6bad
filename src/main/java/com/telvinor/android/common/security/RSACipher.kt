/*
 * Encrypts and decrypts strings with RSA and PKCS#1 padding. Calls share one Cipher, so they are
 * synchronized. No IV is produced or read. Output uses DEFAULT Base64 flags, which can insert line
 * breaks, unlike the NO_WRAP extensions. Errors are returned inside the result.
 */
package com.telvinor.android.common.security

import android.util.Base64

import java.security.Key

import javax.crypto.Cipher

/**
 * Complementary implementation of ICipher for old Android (API < 23).
 */
@Suppress("DEPRECATION")
internal class RSACipher : ICipher {
    private val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

    @Synchronized
    override fun encrypt(data: String?, key: Key): EncryptionResult {
        return try {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // With PKCS#1 padding, input may be at most the key size minus 11 bytes; longer
            // strings land in the catch.
            val encryption = cipher.doFinal(data?.toByteArray())
            EncryptionResult(data = Base64.encodeToString(encryption, Base64.DEFAULT))
        } catch (e: Exception) {
            EncryptionResult(data = "", error = e)
        }
    }

    @Synchronized
    override fun decrypt(data: String?, key: Key, iv: ByteArray?): DecryptionResult {
        return try {
            cipher.init(Cipher.DECRYPT_MODE, key)
            val decryption = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
            DecryptionResult(data = String(decryption))
        } catch (e: Exception) {
            DecryptionResult(error = e)
        }
    }
}
