/*
 * Private singleton function that returns a new CheckoutCtaFragmentImpl on each invocation.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl

private object CheckoutCtaFragmentProvider : () -> CheckoutCtaFragmentImpl {
    override fun invoke() = CheckoutCtaFragmentImpl()
}
