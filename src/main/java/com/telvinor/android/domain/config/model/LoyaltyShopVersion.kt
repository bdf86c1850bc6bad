/*
 * Lists loyalty shop states: none, or one of two versions.
 */
package com.telvinor.android.domain.config.model

enum class LoyaltyShopVersion {
    NO_LOYALTY_SHOP, VERSION_1, VERSION_2
}
