/*
 * Builds the SSE dependency graph from one TakeawayConfiguration and hands out the food-tracker
 * remote data source. factory() returns a Factory whose create() rejects a null configuration and
 * constructs SseComponentImpl. The SseComponentImpl constructor runs initialize() once, which
 * wires providers for the OkHttp client, the configuration, the SSE request client and Gson. Each
 * provider except the configuration is wrapped in SingleCheck, which caches the first instance it
 * obtains, so every data source from one component shares one client and one Gson.
 */
package com.telvinor.android.sse.di;

import com.google.gson.Gson;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource;
import com.telvinor.android.sse.common.client.SSERequestClient;
import com.telvinor.android.sse.foodtracker.datasource.FoodTrackerEventsRemoteDataSourceImpl;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSseComponent {
    private DaggerSseComponent() {
    }

    public static SseComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements SseComponent.Factory {
        private Factory() {
        }

        @Override // com.telvinor.android.sse.di.SseComponent.Factory
        public SseComponent create(TakeawayConfiguration takeawayConfiguration) {
            // Preconditions.checkNotNull throws NullPointerException here, so a missing
            // configuration fails at creation instead of later inside the request client provider.
            Preconditions.checkNotNull(takeawayConfiguration);
            return new SseComponentImpl(takeawayConfiguration);
        }
    }

    private static final class SseComponentImpl implements SseComponent {
        private Provider<TakeawayConfiguration> configurationProvider;
        private Provider<SSERequestClient> providesFoodTrackerSSERequestClientProvider;
        private Provider<Gson> providesGsonProvider;
        private Provider<OkHttpClient> providesSSEOkHttpClientProvider;
        private final SseComponentImpl sseComponentImpl;

        private SseComponentImpl(TakeawayConfiguration takeawayConfiguration) {
            this.sseComponentImpl = this;
            initialize(takeawayConfiguration);
        }

        @Override // com.telvinor.android.sse.di.SseComponent
        public FoodTrackerEventsRemoteDataSource foodTrackerRemoteDataSource() {
            // Unscoped: each call builds a new data source, but its request client and Gson come
            // from the cached providers, so repeated calls share those two objects.
            return foodTrackerEventsRemoteDataSourceImpl();
        }

        private FoodTrackerEventsRemoteDataSourceImpl foodTrackerEventsRemoteDataSourceImpl() {
            return new FoodTrackerEventsRemoteDataSourceImpl(this.providesFoodTrackerSSERequestClientProvider.get(), this.providesGsonProvider.get());
        }

        private void initialize(TakeawayConfiguration takeawayConfiguration) {
            // Must be assigned before the request client provider is built, because that provider
            // captures this field's current value.
            this.providesSSEOkHttpClientProvider = SingleCheck.provider(SseConfigModule_ProvidesSSEOkHttpClientFactory.create());
            // InstanceFactory simply returns the supplied configuration object on every get().
            dagger.internal.Factory<TakeawayConfiguration> configurationFactory = InstanceFactory.create(takeawayConfiguration);
            this.configurationProvider = configurationFactory;
            // Neither dependency is resolved here; the OkHttp client and the request client are
            // created lazily on the first get() of this provider.
            this.providesFoodTrackerSSERequestClientProvider = SingleCheck.provider(SseConfigModule_ProvidesFoodTrackerSSERequestClientFactory.create(this.providesSSEOkHttpClientProvider, configurationFactory));
            this.providesGsonProvider = SingleCheck.provider(SseConfigModule_ProvidesGsonFactory.create());
        }
    }
}
