/*
 * Text row showing the allergens-verified-by-restaurant translation, fetched again on every read
 * of text.
 */
package com.telvinor.android.additivesallergens.uimodel

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

internal class AllergensVerifiedByText : AdditivesAllergensTextRow {
    override val text: String get() = TextProviderImpl.get(
        T.menu.info.allergens_verified_by_restaurant
    )
}
