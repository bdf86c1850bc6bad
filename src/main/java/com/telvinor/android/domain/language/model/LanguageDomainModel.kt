/*
 * Deprecated holder of a language ISO code, replaced by Language.
 */
package com.telvinor.android.domain.language.model

@Deprecated("Use Language", ReplaceWith("com.telvinor.android.domain.config.model.Language"))
data class LanguageDomainModel(val isoCode: String)
