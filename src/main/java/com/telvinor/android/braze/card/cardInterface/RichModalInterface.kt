/*
 * Plain modal contract extended with an image URL for the modal.
 */
package com.telvinor.android.braze.card.cardInterface

interface RichModalInterface : PlainModalInterface {
    var modalImageUrl: String
}
