/*
 * Lists deep-link destinations, with NO_DEEP_LINK standing for the case of none.
 */
package com.telvinor.android.domain.deeplink

enum class DeepLinkType {
    LOYALTY_SHOP,
    MENU,
    HOME_PAGE_APP_LINK,
    PAY_HUB,
    RESTAURANTS,
    INBOX,
    STAMPCARDS,
    TAKEAWAY_PAY,
    MARKETING_PREFERENCES,
    NO_DEEP_LINK,
}
