/*
 * Builds CheckoutComponent instances: factory() returns a new Factory on each call, and its create
 * method checks the CheckoutDataDependencies argument and then constructs the private
 * CheckoutComponentImpl. Callers see only the CheckoutComponent interface.
 */
package com.telvinor.android.checkout.di;

import com.telvinor.android.di.checkout.CheckoutDataDependencies;

import dagger.internal.Preconditions;

public final class DaggerCheckoutComponent {
    private DaggerCheckoutComponent() {
    }

    public static CheckoutComponent.Factory factory() {
        return new Factory();
    }

    private static final class CheckoutComponentImpl implements CheckoutComponent {

        private final CheckoutComponentImpl checkoutComponentImpl = this;

        private CheckoutComponentImpl(CheckoutDataDependencies checkoutDataDependenciesParam) {
        }

    }

    private static final class Factory implements CheckoutComponent.Factory {
        @Override
        public CheckoutComponent create(
            final CheckoutDataDependencies checkoutDataDependencies) {
            // A null dependencies argument fails here with an exception, so no component is
            // constructed from it.
            Preconditions.checkNotNull(checkoutDataDependencies);
            return new CheckoutComponentImpl(checkoutDataDependencies);
        }
    }
}
