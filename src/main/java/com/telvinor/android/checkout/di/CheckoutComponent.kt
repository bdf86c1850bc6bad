/*
 * Builds the Dagger checkout graph from the checkout data dependencies and caches it in the
 * companion, so later callers reuse one component.
 */
package com.telvinor.android.checkout.di

import com.telvinor.android.di.checkout.CheckoutDataDependencies
import dagger.Component

@Component(dependencies = [CheckoutDataDependencies::class])
internal interface CheckoutComponent {
    @Component.Factory
    interface Factory {
        fun create(
            assistantDataDependencies: CheckoutDataDependencies
        ): CheckoutComponent
    }

    companion object {
        var component: CheckoutComponent? = null
        fun getInstance(
            checkoutDataDependencies: CheckoutDataDependencies
        ): CheckoutComponent {
            // Only the first call's dependencies are used; while a component is cached, later
            // arguments are ignored.
            if (component == null) {
                component = DaggerCheckoutComponent.factory().create(checkoutDataDependencies)
            }
            return component!!
        }
    }
}
