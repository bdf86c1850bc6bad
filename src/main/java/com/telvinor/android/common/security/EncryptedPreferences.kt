/*
 * Wraps a SharedPreferences so each value written through its editor is stored as encrypted Base64
 * text under its own key. When the cipher produces an IV, that IV goes under a derived companion
 * key. Reads fetch the ciphertext and its IV, decrypt with the alias's key, and parse the text
 * back to the requested type. The cipher and keystore are picked once by API level, and the key is
 * fetched, or created when missing, on every get and put. String sets, listeners and getAll throw.
 */
package com.telvinor.android.common.security

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
internal open class EncryptedPreferences(
    context: Context,
    private val alias: String,
    apiLevel: Int,
    private val prefs: SharedPreferences
) : SharedPreferences {
    /**
     * Both factories switch at the same API level, so an AES cipher is always paired with the AES
     * keystore and an RSA cipher with the RSA one.
     */
    private val cipher = ICipher.create(apiLevel)
    private val keyStore = IKeyStore.create(context.applicationContext, apiLevel)

    /**
     * Decryption reads the private slot and encryption the public slot; for AES both hold the same
     * secret key.
     */
    private fun getEncryptionKey(): Keys = keyStore.getKey(alias)

    /**
     * A missing entry and a failed decryption both yield defValue; on the RSA path no IV entry is
     * ever written, so iv is null as that cipher expects.
     */
    override fun getString(key: String?, defValue: String?): String? {
        return prefs
            .getString(key, null)
            ?.let { data ->
                cipher.decrypt(
                    data = data,
                    key = getEncryptionKey().`private`,
                    iv = prefs.getString(getIvKey(key), null)?.encode()
                ).data ?: defValue
            }
            ?: defValue
    }

    /**
     * toBoolean gives true only for "true" in any case, so other decrypted text reads as false
     * rather than defValue.
     */
    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return prefs
            .getString(key, null)
            ?.let { data ->
                cipher.decrypt(
                    data = data,
                    key = getEncryptionKey().`private`,
                    iv = prefs.getString(getIvKey(key), null)?.encode()
                ).data?.toBoolean() ?: defValue
            }
            ?: defValue
    }

    /**
     * Decrypted text that is not an Int throws from toInt here. For example, a value stored with
     * putLong(3000000000) is read back as "3000000000", which does not fit an Int.
     */
    override fun getInt(key: String, defValue: Int): Int {
        return prefs
            .getString(key, null)
            ?.let { data ->
                cipher.decrypt(
                    data = data,
                    key = getEncryptionKey().`private`,
                    iv = prefs.getString(getIvKey(key), null)?.encode()
                ).data?.toInt() ?: defValue
            }
            ?: defValue
    }

    /**
     * Text written by putLong, e.g. "42", is parsed back with toLong.
     */
    override fun getLong(key: String, defValue: Long): Long {
        return prefs
            .getString(key, null)
            ?.let { data ->
                cipher.decrypt(
                    data = data,
                    key = getEncryptionKey().`private`,
                    iv = prefs.getString(getIvKey(key), null)?.encode()
                ).data?.toLong() ?: defValue
            }
            ?: defValue
    }

    /**
     * putFloat stores Float.toString output such as "1.5", which toFloat parses back exactly.
     */
    override fun getFloat(key: String, defValue: Float): Float {
        return prefs
            .getString(key, null)
            ?.let { data ->
                cipher.decrypt(
                    data = data,
                    key = getEncryptionKey().`private`,
                    iv = prefs.getString(getIvKey(key), null)?.encode()
                ).data?.toFloat() ?: defValue
            }
            ?: defValue
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String?> {
        throw UnsupportedOperationException()
    }

    /**
     * Checks only the value entry, not its IV companion.
     */
    override fun contains(key: String): Boolean {
        return prefs.contains(key)
    }
    override fun edit(): Editor = Editor()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        throw UnsupportedOperationException()
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        throw UnsupportedOperationException()
    }

    override fun getAll(): MutableMap<String, *> {
        throw UnsupportedOperationException()
    }

    /**
     * Example: "token" maps to "__iv__token__iv__", and a null key gives "__iv__null__iv__".
     */
    private fun getIvKey(key: String?) = "__iv__${key}__iv__"

    /**
     * Each edit() call builds a new Editor with its own wrapped editor, which holds the encrypted
     * writes until commit or apply.
     */
    inner class Editor : SharedPreferences.Editor {
        private val editor: SharedPreferences.Editor = prefs.edit()

        /**
         * Set when a put could not encrypt its value, so commit reports that write as lost.
         */
        private var failed = false

        override fun putStringSet(key: String, values: MutableSet<String>?): Editor {
            throw UnsupportedOperationException()
        }

        @Suppress("NAME_SHADOWING")
        override fun putLong(key: String, value: Long): Editor {
            // The Long is encrypted as its decimal text, so getLong can parse it back.
            cipher
                .encrypt(
                    data = value.toString(),
                    key = getEncryptionKey().`public`
                )
                .let {
                    // When the result carries an error, nothing is written for this key and commit
                    // reports false.
                    it.error?.also { failed = true } ?: run {
                        editor.putString(key, it.data)
                        // Only the AES cipher returns an IV, so RSA writes leave no companion
                        // entry.
                        it.iv?.let { editor.putString(getIvKey(key), it.decode()) }
                    }
                }
            return this
        }

        @Suppress("NAME_SHADOWING")
        override fun putInt(key: String, value: Int): Editor {
            // Encryption runs at put time, so a keystore or cipher failure is recorded in failed
            // instead of being thrown to the caller.
            cipher
                .encrypt(
                    data = value.toString(),
                    key = getEncryptionKey().`public`
                )
                .let {
                    it.error?.also { failed = true } ?: run {
                        editor.putString(key, it.data)
                        it.iv?.let { editor.putString(getIvKey(key), it.decode()) }
                    }
                }
            return this
        }

        @Suppress("NAME_SHADOWING")
        override fun putBoolean(key: String, value: Boolean): Editor {
            // The Boolean is stored as "true" or "false" text, matching what getBoolean expects.
            cipher
                .encrypt(
                    data = value.toString(),
                    key = getEncryptionKey().`public`
                )
                .let {

                    it.error?.also { failed = true } ?: run {
                        editor.putString(key, it.data)
                        it.iv?.let { editor.putString(getIvKey(key), it.decode()) }
                    }
                }
            return this
        }

        @Suppress("NAME_SHADOWING")
        override fun putFloat(key: String, value: Float): Editor {
            // The value is encrypted as Float.toString output.
            cipher
                .encrypt(
                    data = value.toString(),
                    key = getEncryptionKey().`public`,
                )
                .let {
                    it.error?.also { failed = true } ?: run {
                        editor.putString(key, it.data)
                        it.iv?.let { editor.putString(getIvKey(key), it.decode()) }
                    }
                }
            return this
        }

        @Suppress("NAME_SHADOWING")
        override fun putString(key: String, value: String?): Editor {
            cipher
                .encrypt(
                    data = value,
                    key = getEncryptionKey().`public`
                )
                .let {
                    // A null value is passed to the cipher as-is; the cipher fails on it, so nothing
                    // is written.
                    it.error?.also { failed = true } ?: run {
                        editor.putString(key, it.data)
                        it.iv?.let { editor.putString(getIvKey(key), it.decode()) }
                    }
                }
            return this
        }

        override fun clear(): Editor {
            // Under the SharedPreferences contract, the clear takes effect before this editor's
            // puts at commit, whatever order the calls were made in.
            editor.clear()
            return this
        }

        override fun remove(key: String): Editor {
            // Removes the value entry, after which gets return their default values.
            editor.remove(key)
            return this
        }

        /**
         * The wrapped commit runs first, so puts that did encrypt are persisted even when false is
         * returned because failed is set.
         */
        override fun commit(): Boolean = editor.commit() && !failed

        @SuppressLint("CommitPrefEdits")
        override fun apply() {
            // Hands the pending writes to the wrapped editor's asynchronous apply.
            editor.apply()
        }
    }
}
