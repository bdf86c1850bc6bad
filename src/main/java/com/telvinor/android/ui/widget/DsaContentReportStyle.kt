/*
 * Two content report styles: reviews, and product and seller information.
 */
package com.telvinor.android.ui.widget

enum class DsaContentReportStyle {

    REVIEW,

    PRODUCT_AND_SELLERS_INFORMATION
}
