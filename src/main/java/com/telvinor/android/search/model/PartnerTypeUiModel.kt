/*
 * Enumerates two partner kinds, Restaurant and Grocery, in the declared ordinal order.
 */
package com.telvinor.android.search.model

enum class PartnerTypeUiModel {
    Restaurant,
    Grocery
}
