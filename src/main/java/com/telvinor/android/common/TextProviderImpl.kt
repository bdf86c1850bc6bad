/*
 * Loads per-language JSON translation assets into two independent lists, one for the user language
 * and one for the country language, and resolves strings by a page, section and key path. Each
 * lookup walks the loaded objects in order and takes the first hit; when none matches, it logs a
 * TranslationNotFoundException and returns a fixed placeholder. Payment method texts come from a
 * "payment_methods" object that holds per-slug entries plus a "default" entry whose templates get
 * the method name substituted. setContext must run before any language or countries load, and a
 * list is only replaced after every file for that language loaded.
 */
package com.telvinor.android.common

import android.content.Context
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.config.model.Language
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

internal object TextProviderImpl : TextProvider {

    // ********************************************
    // ************** VARIABLES  ******************
    // ********************************************

    private lateinit var applicationContext: Context
    /**
     * Returned by every lookup that finds nothing, after logging the miss.
     */
    private const val NOT_FOUND = "..."
    private const val TRANSLATION_FILE_EXTENSION = "json"
    /**
     * Each entry is a folder holding one "<iso>.json" per language; loaded objects keep this
     * order, so earlier folders win lookups.
     */
    private val translationFilePaths: List<String> = listOf("languages")
    /**
     * Empty until a successful set call, so earlier lookups log and return NOT_FOUND.
     */
    private var userTranslations: List<JSONObject> = listOf()
    private var countryTranslations: List<JSONObject> = listOf()

    // RenvaLio-specific
    private const val renvaLioCountriesFilePath = "countries"
    private const val renvaLioCountriesFileName = "renvalio_countries"

    // ********************************************
    // ************ INTERFACE METHODS *************
    // ********************************************

    override fun getRenvaLioCountries(): String = loadRenvaLioCountriesAsset()

    /**
     * Returns false and keeps the current translations when any file fails to load, because the
     * loader then returns null.
     */
    override fun setUserLanguage(language: Language) =
        loadTranslationAssets(language)?.let {
            userTranslations = it
            true
        } ?: false

    /**
     * Same contract as setUserLanguage, but fills the list that only getForCountry reads.
     */
    override fun setCountryLanguage(language: Language) =
        loadTranslationAssets(language)?.let {
            countryTranslations = it
            true
        } ?: false

    /**
     * Keeps the application context, not the passed one, because it lives in a process-wide
     * object.
     */
    override fun setContext(context: Context) { applicationContext = context.applicationContext }

    /**
     * Replacements run in vararg order and each replaces every occurrence, e.g. "{n} items" with
     * ("{n}", "3") gives "3 items".
     */
    override operator fun get(key: T.Key, vararg replace: Pair<String, String>): String {
        var value = get(
            key.section.page.pageName,
            key.section.sectionName,
            key.key,
            userTranslations
        )

        replace.forEach {
            value = value.replace(it.first, it.second)
        }

        return value
    }

    override fun get(section: T.Section, key: String) = get(
        section.page.pageName,
        section.sectionName,
        key,
        userTranslations
    )

    private fun get(pageName: String, sectionName: String, stringName: String, translations: List<JSONObject>): String {
        translations.forEach {
            getString(pageName, sectionName, stringName, it)?.let { string ->
                return string
            }
        }

        TakeawayLog.log(TranslationNotFoundException(pageName, sectionName, stringName))
        return NOT_FOUND
    }

    @JvmStatic
    fun getPaymentMethodTexts(paymentMethodSlug: String): Map<String, String> {
        // Only the first object that yields a name builds the result; later objects are tried only
        // when an earlier one lacks "payment_methods" or any non-blank name.
        userTranslations.forEach { translations ->
            val paymentMethods = translations.optJSONObject("payment_methods") ?: return@forEach
            val paymentMethodObject = paymentMethods.optJSONObject(paymentMethodSlug)
            val defaultPaymentMethodObject = paymentMethods.optJSONObject("default")
            // optString returns "" for missing keys, so blank names fall back to the default entry
            val paymentMethodName = paymentMethodObject?.optString("name").nullIfBlank()
                ?: defaultPaymentMethodObject?.optString("name").nullIfBlank()
                ?: return@forEach

            // Keys are "name" plus each key of the default entry, where the slug's own non-blank
            // value wins over the default template with both placeholders set to the name; e.g.
            // default "Pay with {paymentMethod}" and name "Card" give "Pay with Card". Keys that
            // exist only in the slug entry are not copied.
            return mutableMapOf<String, String>().also {
                it["name"] = paymentMethodName
                defaultPaymentMethodObject?.keys()?.forEach { field ->
                    val overrideField = paymentMethodObject?.optString(field)?.nullIfBlank()
                    val default = defaultPaymentMethodObject.optString(field).nullIfBlank()?.replace(
                        oldValue = "\$paymentMethodName",
                        newValue = paymentMethodName)?.replace(
                            oldValue = "{paymentMethod}",
                            newValue = paymentMethodName
                    )
                    val value = overrideField ?: default
                    if (value != null) {
                        it[field] = value
                    }
                }
            }
        }

        // Reached when no object gives a name, including when no translations are loaded.
        return mapOf()
    }

    override fun getPaymentMethodText(paymentMethodSlug: String, key: String, overridePaymentMethodName: String?): String {
        userTranslations.forEach { translations ->
            val paymentMethods = translations.optJSONObject("payment_methods") ?: return@forEach
            val paymentMethodObject = paymentMethods.optJSONObject(paymentMethodSlug)

            // The slug's own text is returned verbatim, with no placeholder substitution, so the
            // override name has no effect here.
            paymentMethodObject?.optString(key).nullIfBlank()?.let {
                return it
            }

            val defaultPaymentMethodObject = paymentMethods.optJSONObject("default")

            // Name order: caller override, then slug "name_in_sentence", slug "name", default
            // "name"; with none of them, this object is skipped.
            val paymentMethodName = overridePaymentMethodName
                ?: paymentMethodObject?.optString("name_in_sentence").nullIfBlank()
                ?: paymentMethodObject?.optString("name").nullIfBlank()
                ?: defaultPaymentMethodObject?.optString("name").nullIfBlank()
                ?: return@forEach

            // If the default entry also lacks the key, the loop moves on to the next translation
            // object.
            defaultPaymentMethodObject?.optString(key)
                .nullIfBlank()
                ?.replace(
                    oldValue = "\$paymentMethodName",
                    newValue = paymentMethodName)?.replace(
                    oldValue = "{paymentMethod}",
                    newValue = paymentMethodName
                )
                ?.let {
                    return it
                }
        }

        // Uses the message constructor, since payment texts have no page or section.
        TakeawayLog.log(
            TranslationNotFoundException(
                "Payment method slug: $paymentMethodSlug, key: $key"
            )
        )
        return NOT_FOUND
    }

    /**
     * Independent of the user language, so it can return text in another language than get.
     */
    override fun getForCountry(key: T.Key) = get(
        key.section.page.pageName,
        key.section.sectionName,
        key.key,
        countryTranslations
    )

    /**
     * A JSONException, such as a page or section that is not an object, counts as a miss so the
     * caller moves to the next source.
     */
    private fun getString(pageName: String, sectionName: String, stringName: String, source: JSONObject): String? {
        return try {
            if (source.has(pageName)) {
                val page = source.getJSONObject(pageName)
                if (page.has(sectionName)) {
                    val section = page.getJSONObject(sectionName)
                    if (section.has(stringName)) {
                        return section.getString(stringName)
                    }
                }
            }

            null
        } catch (exception: JSONException) {
            null
        }
    }

    // ********************************************
    // ********** HELPERS & UTILITIES *************
    // ********************************************

    private fun loadTranslationAssets(language: Language): List<JSONObject>? {
        // A failure on any path yields null, so callers keep their current translations.
        val translations = mutableListOf<JSONObject>()
        try {
            // For example, iso "EN" opens "languages/en.json".
            translationFilePaths.forEach {
                translations.add(
                    JSONObject(
                        applicationContext.assets.open("$it/${language.iso.lowercase()}.$TRANSLATION_FILE_EXTENSION").use {
                            // The stream is read into a buffer sized by available() and decoded as
                            // UTF-8.
                            val buffer = ByteArray(it.available())
                            it.read(buffer)
                            String(buffer, Charset.forName("UTF-8"))
                        }
                    )
                )
            }
        } catch (exception: NullPointerException) {
            TakeawayLog.log(exception)
            return null
        } catch (exception: IOException) {
            TakeawayLog.log(exception)
            return null
        } catch (exception: JSONException) {
            TakeawayLog.log(exception)
            return null
        }
        return translations
    }

    // RenvaLio-specific
    private fun loadRenvaLioCountriesAsset(): String = try {
        // Returns the raw file text unparsed, so only open and read failures are caught, each
        // giving an empty string.
        applicationContext.assets.open("$renvaLioCountriesFilePath/$renvaLioCountriesFileName.$TRANSLATION_FILE_EXTENSION").use {
            val buffer = ByteArray(it.available())
            it.read(buffer)
            String(buffer, Charset.forName("UTF-8"))
        }

    } catch (exception: NullPointerException) {
        TakeawayLog.log(exception)
        ""
    } catch (exception: IOException) {
        TakeawayLog.log(exception)
        ""
    }

    // ********************************************
    // **************** CLASS EXT *****************
    // ********************************************

    class TranslationNotFoundException : IllegalArgumentException {
        constructor(message: String): super(message)
        /**
         * Formats page, section and string into one message for the log.
         */
        constructor(page: String, section: String, string: String): this("Translation not found for page $page, section $section, string $string.")
    }
}

/**
 * Null for a null, empty or blank string, so a blank translation falls through to the next source.
 */
private fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this
