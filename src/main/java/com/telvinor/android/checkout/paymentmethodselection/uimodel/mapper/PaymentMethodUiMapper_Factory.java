/*
 * Exposes PaymentMethodUiMapper to Dagger through one shared factory from create(). Each get()
 * goes through newInstance() and returns a newly constructed mapper, so mappers are not reused.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PaymentMethodUiMapper_Factory implements Factory<PaymentMethodUiMapper> {
    @Override
    public PaymentMethodUiMapper get() {
        return newInstance();
    }

    public static PaymentMethodUiMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentMethodUiMapper newInstance() {
        return new PaymentMethodUiMapper();
    }

    private static final class InstanceHolder {
        /**
         * The nested holder delays creating this single factory until create() first reads it.
         */
        private static final PaymentMethodUiMapper_Factory INSTANCE = new PaymentMethodUiMapper_Factory();
    }
}
