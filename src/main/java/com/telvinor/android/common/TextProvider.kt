/*
 * Contract for localized text lookup by section and key, by typed key with replacement pairs, or
 * per payment method slug, plus setters for context, country language and user language.
 */
package com.telvinor.android.common

import android.content.Context
import com.telvinor.android.domain.config.model.Language
import kotlin.Pair

interface TextProvider {

    fun get(section: T.Section, key: String): String

    operator fun get(key: T.Key, vararg replace: Pair<String, String>): String

    fun getPaymentMethodText(paymentMethodSlug: String, key: String, overridePaymentMethodName: String? = null): String

    fun setContext(context: Context)

    fun setCountryLanguage(language: Language): Boolean

    fun setUserLanguage(language: Language): Boolean

    fun getForCountry(key: T.Key): String

    fun getRenvaLioCountries(): String
}
