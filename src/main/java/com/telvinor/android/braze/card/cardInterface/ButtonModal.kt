package com.telvinor.android.braze.card.cardInterface

/**
 * Interface used with Modal type
 */

interface ButtonModal : ButtonCard {
    /**
     * Modal-specific button text and behavior.
     */
    var modalButtonBehavior: String
    var modalButtonText: String
}
