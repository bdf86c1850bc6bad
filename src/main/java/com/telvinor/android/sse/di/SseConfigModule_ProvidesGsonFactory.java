/*
 * Supplies Gson from SseConfigModule.INSTANCE.providesGson, and throws NullPointerException if
 * that returns null. The factory holds no state, so create() always returns one shared instance.
 */
package com.telvinor.android.sse.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SseConfigModule_ProvidesGsonFactory implements Factory<Gson> {
    @Override // javax.inject.Provider
    public Gson get() {
        return providesGson();
    }

    public static SseConfigModule_ProvidesGsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson providesGson() {
        return Preconditions.checkNotNullFromProvides(SseConfigModule.INSTANCE.providesGson());
    }

    /**
     * The JVM initializes this holder on the first create() call, making the shared instance lazy.
     */
    private static final class InstanceHolder {
        private static final SseConfigModule_ProvidesGsonFactory INSTANCE = new SseConfigModule_ProvidesGsonFactory();

        private InstanceHolder() {
        }
    }
}
