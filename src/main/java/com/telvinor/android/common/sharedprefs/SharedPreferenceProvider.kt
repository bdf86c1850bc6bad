/*
 * Legacy key-value access over four older preference files, which Prefs reads during migration and
 * then wipes. init opens the files once and copies the main and user files into mutable maps.
 * Reads come only from those copies, while writes update a copy and its file together. Every other
 * member needs init to have run first, because the files and maps are lateinit. clear empties both
 * maps and all four files.
 */
package com.telvinor.android.common.sharedprefs

import android.content.Context
import android.content.SharedPreferences

@Deprecated("Use Prefs instead")
object SharedPreferenceProvider {
    private const val MAIN_PREFERENCES = "takeaway"
    private const val USER_PREFERENCES = "userdata"
    private const val WELCOME_MESSAGE_PREFERENCES = "accengage"
    private const val NOTIFICATION_PREFERENCES = "notifications"

    private lateinit var mainPrefs: SharedPreferences
    private lateinit var userPrefs: SharedPreferences
    lateinit var welcomeMessagePrefs: SharedPreferences
        private set
    lateinit var notificationPrefs: SharedPreferences
        private set

    /**
     * Copies taken once at init; changes made to the files by other code afterwards are not seen
     * here.
     */
    private lateinit var mainDataCache: MutableMap<String, Any?>
    private lateinit var userDataCache: MutableMap<String, Any?>

    @get:Synchronized
    @set:Synchronized
    var initialized: Boolean = false

    @JvmStatic
    fun init(context: Context) {
        if (!initialized) {
            initialized = true
            mainPrefs = context.applicationContext.getSharedPreferences(MAIN_PREFERENCES, Context.MODE_PRIVATE)
            // A copy is needed because the map returned by getAll must not be modified.
            mainDataCache = mainPrefs.all.toMutableMap()
            userPrefs = context.applicationContext.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)
            userDataCache = userPrefs.all.toMutableMap()
            welcomeMessagePrefs =
                context.applicationContext.getSharedPreferences(WELCOME_MESSAGE_PREFERENCES, Context.MODE_PRIVATE)
            notificationPrefs =
                context.applicationContext.getSharedPreferences(NOTIFICATION_PREFERENCES, Context.MODE_PRIVATE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getData(key: String, defaultValue: T) = getStoredData(mainDataCache, key, defaultValue)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getUserData(key: String, defaultValue: T) = getStoredData(userDataCache, key, defaultValue)

    private fun <T> getStoredData(cache: Map<String, Any?>, preferenceKey: String, defaultValue: T): T {
        // The default is used only when the key is absent or holds null. Because T is erased, the
        // stored value's type is not checked here, and a mismatch surfaces only where the caller
        // uses the value.
        return cache[preferenceKey] as? T ?: defaultValue
    }

    @JvmStatic
    fun <T> setData(key: String, value: T?): Boolean = updateStoredData(mainDataCache, mainPrefs, key, value)

    @JvmStatic
    fun <T> setUserData(key: String, value: T?): Boolean = updateStoredData(userDataCache, userPrefs, key, value)

    private fun <T> updateStoredData(cache: MutableMap<String, Any?>,
                                     prefs: SharedPreferences,
                                     preferenceKey: String,
                                     value: T?): Boolean {
        // A null value removes the key and counts as success.
        if (value == null) {
            removeStoredData(cache, prefs, preferenceKey)
            return true
        }

        // A blank key is rejected with false before anything is cached or written.
        val key = preferenceKey.takeIf { it.isNotBlank() } ?: return false
        cache[key] = value
        when (value) {
            is String -> prefs.edit().putString(key, value).apply()
            is Int -> prefs.edit().putInt(key, value).apply()
            is Boolean -> prefs.edit().putBoolean(key, value).apply()
            is Float -> prefs.edit().putFloat(key, value).apply()
            is Long -> prefs.edit().putLong(key, value).apply()
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Both sizes count entries in the in-memory copies, not in the files.
     */
    @JvmStatic
    fun userDataSize() = userDataCache.size

    @JvmStatic
    fun mainDataSize() = mainDataCache.size

    @JvmStatic
    fun removeUserData(key: String) = removeStoredData(userDataCache, userPrefs, key)

    @JvmStatic
    fun clear(): Boolean {
        mainDataCache.clear()
        userDataCache.clear()

        // && short-circuits, so after the first failed commit the remaining files stay as they are
        // and false is returned. Prefs stores that result as providerCleared, so the next init
        // retries.
        return (mainPrefs.edit().clear().commit()
            && userPrefs.edit().clear().commit()
            && welcomeMessagePrefs.edit().clear().commit()
            && notificationPrefs.edit().clear().commit())
    }

    private fun removeStoredData(cache: MutableMap<String, Any?>, prefs: SharedPreferences, key: String) {
        cache.remove(key)
        prefs.edit().remove(key).apply()
    }
}
