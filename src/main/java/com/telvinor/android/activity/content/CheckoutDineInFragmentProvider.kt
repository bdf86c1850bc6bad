/*
 * Private singleton function that returns a new CheckoutDineInFragmentImpl on each invocation.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.activity.fragment.CheckoutDineInFragmentImpl

private object CheckoutDineInFragmentProvider : () -> CheckoutDineInFragmentImpl {
    override fun invoke() = CheckoutDineInFragmentImpl()
}
