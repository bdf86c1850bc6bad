/*
 * Supplies AnalyticsTippingStatusConverter through its no-argument constructor. The factory is
 * stateless, so a lazily initialized holder keeps one shared instance, while each get() returns a
 * new converter.
 */
package com.telvinor.android.tipping;

import dagger.internal.Factory;

public final class AnalyticsTippingStatusConverter_Factory implements Factory<AnalyticsTippingStatusConverter> {
    @Override // javax.inject.Provider
    public AnalyticsTippingStatusConverter get() {
        return newInstance();
    }

    public static AnalyticsTippingStatusConverter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Has no dependencies, so every call constructs a fresh converter.
     */
    public static AnalyticsTippingStatusConverter newInstance() {
        return new AnalyticsTippingStatusConverter();
    }

    private static final class InstanceHolder {
        private static final AnalyticsTippingStatusConverter_Factory INSTANCE = new AnalyticsTippingStatusConverter_Factory();

        private InstanceHolder() {
        }
    }
}
