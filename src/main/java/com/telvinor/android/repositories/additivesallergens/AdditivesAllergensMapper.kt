/*
 * Converts an additives/allergens result into the domain model.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import javax.inject.Inject

class AdditivesAllergensMapper @Inject constructor() {

    fun mapToDomain(data: AdditivesAllergensResult?): AdditivesAllergens? =
            runCatching {
                data?.let {
                    AdditivesAllergens(
                            additives = data.additives?.mapNotNull { it.code }?.toList() ?: listOf(),
                            allergens = data.allergens?.mapNotNull { it.code }?.toList() ?: listOf(),
                            allergensVerified = !data.allergensVerified.isNullOrBlank()
                    )
                }
            }.getOrNull()
}
