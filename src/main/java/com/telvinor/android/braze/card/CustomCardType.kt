/*
 * Maps each custom card type to the name string that identifies it, with EMPTY as the fallback for
 * any name that is not recognised.
 */
package com.telvinor.android.braze.card

import kotlin.jvm.JvmStatic

enum class CustomCardType(val cardName: String) {
    SERP_PLAIN_1("TA-CC-SERP-P-1"),
    SERP_RICH_1("TA-CC-SERP-R-1"),

    SERP_MODAL_PLAIN_1("TA-MODAL-SERP-P-1"),
    SERP_MODAL_PLAIN_2("TA-MODAL-SERP-P-2"),
    SERP_MODAL_PLAIN_3("TA-MODAL-SERP-P-3"),

    SERP_MODAL_RICH_1("TA-MODAL-SERP-R-1"),
    SERP_MODAL_RICH_2("TA-MODAL-SERP-R-2"),
    SERP_MODAL_RICH_3("TA-MODAL-SERP-R-3"),

    AFTER_ORDER_PLAIN_1("TA-CC-AO-P-1"),
    AFTER_ORDER_PLAIN_2("TA-CC-AO-P-2"),
    AFTER_ORDER_PLAIN_3("TA-CC-AO-P-3"),

    AFTER_ORDER_RICH_1("TA-CC-AO-R-1"),
    AFTER_ORDER_RICH_2("TA-CC-AO-R-2"),
    AFTER_ORDER_RICH_3("TA-CC-AO-R-3"),
    AFTER_ORDER_RICH_4("TA-CC-AO-R-4"),
    AFTER_ORDER_RICH_5("TA-CC-AO-R-5"),
    AFTER_ORDER_RICH_6("TA-CC-AO-R-6"),
    AFTER_ORDER_CAPTIONED_BUTTON("TA-CC-AO-RI-1"),
    AFTER_ORDER_CAPTIONED_URL("TA-CC-AO-RI-2"),

    INBOX_MESSAGE("TA-CC-INBOX-R-1"),

    EMPTY("empty");

    fun compare(id: String): Boolean = cardName.equals(id, ignoreCase = true)

    companion object {
        @JvmStatic
        fun getValue(id: String): CustomCardType = values().firstOrNull {
            it.compare(id)
        } ?: EMPTY
    }
}
