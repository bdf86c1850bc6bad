/*
 * Contract that synchronously supplies the current Language, unwrapped and non-null.
 */
package com.telvinor.android.domain.language.repository

import com.telvinor.android.domain.config.model.Language

interface LanguageRepository {
    fun getCurrentLanguage(): Language
}
