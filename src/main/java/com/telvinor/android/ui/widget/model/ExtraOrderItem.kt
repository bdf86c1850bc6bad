/*
 * An extra line on an order, with a name and an optional price text.
 */
package com.telvinor.android.ui.widget.model

data class ExtraOrderItem(override val name: String, override val price: String?) : OrderItem()
