/*
 * Gives a fragment the cached checkout component, first resolving the checkout data dependencies
 * from the base, outer and bff-outer dependencies reached through the fragment's context.
 */
package com.telvinor.android.checkout.di

import androidx.fragment.app.Fragment
import com.telvinor.android.di.base.baseComponent
import com.telvinor.android.di.checkout.CheckoutDataComponent
import com.telvinor.android.di.outer.bffOuterDependencies
import com.telvinor.android.di.outer.outerDependencies

internal fun Fragment.getCheckoutComponent(): CheckoutComponent {
    // requireContext throws when the fragment is not attached, so this must run only once the
    // fragment has a context.
    val checkoutCoreDependencies = CheckoutDataComponent.getInstance(
        requireContext().baseComponent(),
        requireContext().outerDependencies(),
        requireContext().bffOuterDependencies()
    )
    return CheckoutComponent.getInstance(checkoutCoreDependencies)
}
