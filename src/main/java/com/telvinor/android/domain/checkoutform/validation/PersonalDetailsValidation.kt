/*
 * Marks a checkout validation result as belonging to personal details.
 */
package com.telvinor.android.domain.checkoutform.validation

interface PersonalDetailsValidation : CheckoutFormValidation
