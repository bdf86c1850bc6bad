/*
 * Enumerates kinds of deep-link parameters; PATH is the only kind.
 */
package com.telvinor.android.domain.deeplink

enum class DeepLinkParametersType {
    PATH
}
