package com.telvinor.android.domain.checkoutform.validation

interface CheckoutFormValidation {
    enum class Type {
        OK,
        WARNING,
        ERROR
    }

    val type: Type

    companion object {
        /**
         * Accepts only letters, digits, whitespace and the listed punctuation; the empty string
         * matches because of "*".
         */
        val CHARACTER_REGEX = Regex(
            pattern = "^[\\p{L}\\p{N}\\s" + // letters, digits, whitespace
                "\\-/.,:;_'\"#+()@&!?" + // dash, dot, comma, slash, underscore, apostrophe, quote,
                // colon, semicolon, parentheses, "#", "+", "@", "&", "!", "?"
                "]*$"
        )
    }
}
