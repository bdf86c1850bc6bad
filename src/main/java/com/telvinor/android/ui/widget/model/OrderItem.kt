/*
 * The sealed base of order lines, each with a name and a nullable price string.
 */
package com.telvinor.android.ui.widget.model

sealed class OrderItem {
    abstract val name: String
    abstract val price: String?
}
