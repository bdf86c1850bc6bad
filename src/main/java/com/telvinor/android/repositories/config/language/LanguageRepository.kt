/*
 * Declares the deprecated contract for reading, observing, changing and reloading the app
 * language; LanguageRepositoryImpl implements it together with its domain-layer replacement.
 */
package com.telvinor.android.repositories.config.language

import androidx.lifecycle.LiveData
import com.telvinor.android.domain.config.model.Language

@Deprecated(
    message = "deprecated",
    replaceWith = ReplaceWith("com.telvinor.android.domain.language.repository.LanguageRepository")
)
interface LanguageRepository {

    /**
     * Observable copy of the language, updated each time the language is loaded or changed.
     */
    val language: LiveData<Language>

    fun getCurrentLanguage(): Language

    fun changeLanguage(language: Language)

    fun loadCurrentLanguage()
}
