/*
 * Contract for a modal exposing a mutable title and message.
 */
package com.telvinor.android.braze.card.cardInterface

interface PlainModalInterface {
    var modalTitle: String
    var modalMessage: String
}
