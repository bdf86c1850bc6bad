package com.telvinor.android.common.tools

import androidx.annotation.StringRes
import com.telvinor.android.R
import com.telvinor.android.domain.config.model.Language

/**
 * The string resource with the language's own name for itself, as the language picker lists it.
 */
@get:StringRes
val Language.nameRes: Int
    get() = when (this) {
        // A when without else: a new Language value does not compile until it gets a name here.
        Language.BG -> R.string.language_name_bg
        Language.DA -> R.string.language_name_da
        Language.DE -> R.string.language_name_de
        Language.EN -> R.string.language_name_en
        Language.FR -> R.string.language_name_fr
        Language.IT -> R.string.language_name_it
        Language.NL -> R.string.language_name_nl
        Language.PL -> R.string.language_name_pl
    }
