/*
 * The closed base type for every row in the delivery-address list.
 */
package com.telvinor.android.checkout.deliveryaddress.model

sealed class UserAddressListItem
