/*
 * One receipt line: quantity, name, price as a preformatted string, and optional additions and
 * note.
 */
package com.telvinor.android.orderdetails.uimodel

data class ReceiptItemUiModel(
  val quantity: Int,
  val name: String,
  val additions: String?,
  val note: String?,
  val price: String
)
