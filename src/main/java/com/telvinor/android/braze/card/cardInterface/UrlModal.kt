package com.telvinor.android.braze.card.cardInterface

/**
 * Interface used with Modal type
 */

interface UrlModal : UrlCard {
    /**
     * Modal-specific link and its subtitle.
     */
    var modalUrl: String
    var modalUrlSubtitle: String
}
