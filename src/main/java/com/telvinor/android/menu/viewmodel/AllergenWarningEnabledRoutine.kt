package com.telvinor.android.menu.viewmodel

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull

/**
 * @return true if Allergen Warning is enabled and false otherwise
 */
internal suspend fun MenuViewModel.allergenWarningEnabledRoutine(): Boolean {
    val result = isAllergenWarningEnabled.execute()
    // Any failure is treated as disabled, so the warning is never shown on error.
    return result.getSuccessValueOrNull() ?: false
}
