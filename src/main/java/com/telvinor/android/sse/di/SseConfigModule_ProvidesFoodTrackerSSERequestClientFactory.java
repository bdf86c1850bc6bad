/*
 * Supplies the SSERequestClient for the food tracker by passing an OkHttp client and the
 * configuration to SseConfigModule.INSTANCE.providesFoodTrackerSSERequestClient. Instances hold
 * the two providers and resolve them only when get() runs; the static method lets callers that
 * already have both objects skip the providers. A null result from the module raises
 * NullPointerException rather than being returned.
 */
package com.telvinor.android.sse.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.sse.common.client.SSERequestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SseConfigModule_ProvidesFoodTrackerSSERequestClientFactory implements Factory<SSERequestClient> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

    public SseConfigModule_ProvidesFoodTrackerSSERequestClientFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    }

    @Override // javax.inject.Provider
    public SSERequestClient get() {
        // Resolves both providers on every call, so this factory caches nothing;
        // DaggerSseComponent adds caching by wrapping it in SingleCheck.
        return providesFoodTrackerSSERequestClient(this.okHttpClientProvider.get(), this.takeawayConfigurationProvider.get());
    }

    public static SseConfigModule_ProvidesFoodTrackerSSERequestClientFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
        return new SseConfigModule_ProvidesFoodTrackerSSERequestClientFactory(okHttpClientProvider, takeawayConfigurationProvider);
    }

    public static SSERequestClient providesFoodTrackerSSERequestClient(OkHttpClient okHttpClient, TakeawayConfiguration takeawayConfiguration) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(SseConfigModule.INSTANCE.providesFoodTrackerSSERequestClient(okHttpClient, takeawayConfiguration));
    }
}
