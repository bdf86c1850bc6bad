/*
 * Enum of section headers for the additives and allergens rows; each constant resolves its display
 * text from a translation key.
 */
package com.telvinor.android.additivesallergens.uimodel

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

internal enum class AdditivesAllergensHeader(private val textKey: T.Key) : AdditivesAllergensTextRow {
    ADDITIVES(T.menu.info.aa_additives),
    ALLERGENS(T.menu.info.aa_allergens),
    NUTRITION_FACTS(T.menu.info.nutrition_title);

    /**
     * Looked up on every read, not cached.
     */
    override val text: String get() = TextProviderImpl.get(textKey)
}
