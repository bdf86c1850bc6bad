/*
 * Supplies CashPaymentOptionSelectorUiMapper objects through Dagger's Factory interface: create()
 * returns one shared factory, and each get() delegates to newInstance(), which builds a fresh
 * mapper that takes no dependencies.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CashPaymentOptionSelectorUiMapper_Factory implements Factory<CashPaymentOptionSelectorUiMapper> {
    @Override
    public CashPaymentOptionSelectorUiMapper get() {
        return newInstance();
    }

    public static CashPaymentOptionSelectorUiMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CashPaymentOptionSelectorUiMapper newInstance() {
        return new CashPaymentOptionSelectorUiMapper();
    }

    private static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, so JVM class initialization makes exactly one
         * factory even when create() is first called concurrently.
         */
        private static final CashPaymentOptionSelectorUiMapper_Factory INSTANCE = new CashPaymentOptionSelectorUiMapper_Factory();
    }
}
