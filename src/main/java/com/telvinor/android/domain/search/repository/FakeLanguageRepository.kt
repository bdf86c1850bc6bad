/*
 * Language repository stub whose current language is a shared field, English at first, replaced by
 * set and read back unchanged.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.language.repository.LanguageRepository

object FakeLanguageRepository : LanguageRepository {
    var cachedLanguage: Language = Language.EN

    fun set(language: Language) {
        cachedLanguage = language
    }

    override fun getCurrentLanguage(): Language = cachedLanguage
}
