package com.telvinor.android.braze.card.cardInterface

/**
 * Interface used with Modal type
 */

interface BaseModal {
    /**
     * Title, message and image shown by a modal.
     */
    var modalTitle: String
    var modalMessage: String
    var modalImageUrl: String
}
