/*
 * Provides SubPaymentMethodSelectorUiMapper objects through Dagger's Factory interface. create()
 * hands back a single lazily built factory, and every get() call constructs a separate mapper with
 * the no-argument constructor.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SubPaymentMethodSelectorUiMapper_Factory implements Factory<SubPaymentMethodSelectorUiMapper> {
    @Override
    public SubPaymentMethodSelectorUiMapper get() {
        return newInstance();
    }

    public static SubPaymentMethodSelectorUiMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SubPaymentMethodSelectorUiMapper newInstance() {
        return new SubPaymentMethodSelectorUiMapper();
    }

    private static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first touched, so only one factory exists per class
         * loader.
         */
        private static final SubPaymentMethodSelectorUiMapper_Factory INSTANCE = new SubPaymentMethodSelectorUiMapper_Factory();
    }
}
