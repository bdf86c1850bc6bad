/*
 * Holds a cuisine's numeric id and its name in localized translations.
 */
package com.telvinor.android.domain.cuisine

import com.telvinor.android.domain.language.LocalizedTranslations

data class Cuisine(
    val id: Int,
    val name: LocalizedTranslations,
)
