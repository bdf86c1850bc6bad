/*
 * A single shared list row that stands for adding a new address.
 */
package com.telvinor.android.checkout.deliveryaddress.model

object AddNewAddressUiModel : UserAddressListItem()
