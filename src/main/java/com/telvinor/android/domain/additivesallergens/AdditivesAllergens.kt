/*
 * Serializable additive and allergen lists with a verified flag, all defaulted; @JvmOverloads
 * gives Java constructors that omit trailing arguments.
 */
package com.telvinor.android.domain.additivesallergens

import java.io.Serializable

data class AdditivesAllergens @JvmOverloads constructor(
    val additives: List<String> = emptyList(),
    val allergens: List<String> = emptyList(),
    val allergensVerified: Boolean = false,
) : Serializable
