package com.telvinor.android.braze.util

/**
 * How a tapped Braze promotion is opened: MODAL shows the promotion's card in the modal sheet
 * over the current screen.
 */
enum class BrazeLinkPolicy {
    /**
     * This is the only constant, so every value of this type means modal.
     */
    MODAL
}
