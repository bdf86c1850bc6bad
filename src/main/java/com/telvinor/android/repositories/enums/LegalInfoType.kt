/*
 * Lists the kinds of legal information with their integer codes. The SerializedName strings let
 * Gson map JSON values such as "6" to a constant, and fromInt maps a plain integer to a constant.
 */
package com.telvinor.android.repositories.enums

import com.google.gson.annotations.SerializedName

enum class LegalInfoType(val type: Int) {
    @SerializedName("1")
    COLOFON(1),

    @SerializedName("2")
    DISCLAIMER(2),

    @SerializedName("3")
    PRIVACY(3),

    @SerializedName("5")
    CUSTOMER_SERVICE(5),

    @SerializedName("6")
    LOYALTY_SHOP_TERMS_AND_CONDITIONS(6),

    @SerializedName("7")
    TAKEAWAY_PAY_COMMERCIAL(7),

    @SerializedName("8")
    GIFT_CARD(8),

    @SerializedName("9")
    COURIER(9),

    @SerializedName("10")
    OMNIBUS(10),

    @SerializedName("11")
    RESTAURANT_REVIEW_DECLARATION(11),

    @SerializedName("12")
    RESTAURANT_TRADER_DECLARATION(12),

    @SerializedName("13")
    HOW_TO_TIP_COURIER(13);

    companion object {
        /**
         * Code 4 has no constant, so fromInt(4), like any other unknown code, yields COLOFON.
         */
        fun fromInt(type: Int) = values().firstOrNull { it.type == type } ?: COLOFON // Colofon is used as default fallback
    }
}
