/*
 * Request parameters for the countries config call; the no-argument constructor sets the language
 * to English.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.FastlyRequestParameters

data class ConfigParameters(val language: Language) : FastlyRequestParameters() {
    @Suppress("Unused")
    constructor() : this(language = Language.EN)
}
