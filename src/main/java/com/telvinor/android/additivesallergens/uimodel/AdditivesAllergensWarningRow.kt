/*
 * Warning row pairing body text with a phone number, plus question, read more and read less
 * labels.
 */
package com.telvinor.android.additivesallergens.uimodel

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

internal data class AdditivesAllergensWarningRow(private val phoneNumber: String) : AdditivesAllergensTextRow {
    /**
     * Resolved on each read; the literal placeholder $phoneNumber in the body is replaced, e.g.
     * "Call $phoneNumber" with "123" gives "Call 123".
     */
    override val text: String get() = TextProviderImpl.get(
        T.menu.info.ch_aa_body
    ).replace("\$phoneNumber", phoneNumber)

    /**
     * Unlike text, these labels are fetched once when the row is built, and being outside the
     * constructor they take no part in data-class equality.
     */
    val aaWarningQuestion: String = TextProviderImpl.get(
        T.menu.info.ch_aa_question
    )

    val readMoreText: String = TextProviderImpl.get(
        T.menu.menu_2.category_description_read_more
    )

    val readLessText: String = TextProviderImpl.get(
        T.menu.menu_2.read_less
    )
}
