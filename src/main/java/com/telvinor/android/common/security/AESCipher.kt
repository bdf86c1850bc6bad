/*
 * Encrypts and decrypts strings with AES in GCM mode on one shared Cipher, so both methods are
 * synchronized to keep one call's init and doFinal from interleaving with another's. Encryption
 * returns Base64 ciphertext plus the IV the provider chose; decryption needs that IV back.
 * Failures come back inside the result rather than being thrown.
 */
package com.telvinor.android.common.security

import android.os.Build
import androidx.annotation.RequiresApi

import java.security.Key

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

@RequiresApi(Build.VERSION_CODES.M)
internal class AESCipher : ICipher {
    private val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    @Synchronized
    override fun encrypt(data: String?, key: Key): EncryptionResult {
        return try {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val iv = cipher.iv
            val encryption = cipher.doFinal(data?.toByteArray())
            EncryptionResult(data = encryption.decode(), iv = iv)
        } catch (e: Exception) {
            EncryptionResult(data = "", error = e)
        }
    }

    @Synchronized
    override fun decrypt(data: String?, key: Key, iv: ByteArray?): DecryptionResult {
        // Checked up front because a GCM decryption cannot be initialised without the IV.
        if (iv == null) {
            return DecryptionResult(error = IllegalArgumentException("iv (Initialization Vector) must be provided for AES decryption"))
        }
        return try {
            // 128 is the GCM authentication tag length in bits.
            val gcmParameterSpec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, key, gcmParameterSpec)
            val decryption = cipher.doFinal(data?.encode())
            DecryptionResult(data = String(decryption))
        } catch (e: Exception) {
            DecryptionResult(error = e)
        }
    }
}
