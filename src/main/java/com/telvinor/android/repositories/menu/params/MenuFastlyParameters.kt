package com.telvinor.android.repositories.menu.params

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * [MenuParameters] extended with the last modification date of the menu.
 */
data class MenuFastlyParameters(
    val restaurantId: String,
    val language: Language,
    val lastModifiedDate: String?,
) : IRequestParameters
