/*
 * Holds the restaurant id and language that pick which menu MenuRepository.get loads.
 */
package com.telvinor.android.domain.menu.params

import com.telvinor.android.domain.config.model.Language

data class MenuParameters(
    val restaurantId: String,
    val language: Language
)
