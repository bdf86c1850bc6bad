/*
 * Marks a checkout validation result as belonging to the delivery address.
 */
package com.telvinor.android.domain.checkoutform.validation

interface DeliveryAddressValidation : CheckoutFormValidation {

}
