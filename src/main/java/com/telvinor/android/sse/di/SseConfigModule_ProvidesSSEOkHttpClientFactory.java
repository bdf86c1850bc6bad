/*
 * Supplies the SSE OkHttpClient from SseConfigModule.INSTANCE.providesSSEOkHttpClient, throwing
 * NullPointerException on a null result. Each get() asks the module again; the stateless factory
 * is shared through a lazily loaded holder.
 */
package com.telvinor.android.sse.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class SseConfigModule_ProvidesSSEOkHttpClientFactory implements Factory<OkHttpClient> {
    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return providesSSEOkHttpClient();
    }

    public static SseConfigModule_ProvidesSSEOkHttpClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OkHttpClient providesSSEOkHttpClient() {
        return Preconditions.checkNotNullFromProvides(SseConfigModule.INSTANCE.providesSSEOkHttpClient());
    }

    /**
     * Loaded only on the first create() call, so the shared factory is created lazily.
     */
    private static final class InstanceHolder {
        private static final SseConfigModule_ProvidesSSEOkHttpClientFactory INSTANCE = new SseConfigModule_ProvidesSSEOkHttpClientFactory();

        private InstanceHolder() {
        }
    }
}
