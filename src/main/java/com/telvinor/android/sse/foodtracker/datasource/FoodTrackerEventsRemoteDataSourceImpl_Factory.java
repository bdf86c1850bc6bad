/*
 * Creates FoodTrackerEventsRemoteDataSourceImpl from an SSERequestClient and a Gson. get()
 * resolves both providers and passes them to newInstance, so each call yields a new data source.
 * DaggerSseComponent calls the constructor itself instead of going through this factory.
 */
package com.telvinor.android.sse.foodtracker.datasource;

import com.google.gson.Gson;
import com.telvinor.android.sse.common.client.SSERequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodTrackerEventsRemoteDataSourceImpl_Factory implements Factory<FoodTrackerEventsRemoteDataSourceImpl> {
    private final Provider<Gson> gsonProvider;
    private final Provider<SSERequestClient> sseRequestClientProvider;

    /**
     * Takes the request client first and Gson second, the same order as newInstance and the data
     * source constructor. The fields are declared in a different order, which does not matter.
     */
    public FoodTrackerEventsRemoteDataSourceImpl_Factory(Provider<SSERequestClient> sseRequestClientProvider, Provider<Gson> gsonProvider) {
        this.sseRequestClientProvider = sseRequestClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override // javax.inject.Provider
    public FoodTrackerEventsRemoteDataSourceImpl get() {
        // Whether the client and Gson are shared between calls depends on the providers passed in.
        return newInstance(this.sseRequestClientProvider.get(), this.gsonProvider.get());
    }

    public static FoodTrackerEventsRemoteDataSourceImpl_Factory create(Provider<SSERequestClient> sseRequestClientProvider, Provider<Gson> gsonProvider) {
        return new FoodTrackerEventsRemoteDataSourceImpl_Factory(sseRequestClientProvider, gsonProvider);
    }

    public static FoodTrackerEventsRemoteDataSourceImpl newInstance(SSERequestClient sseRequestClient, Gson gson) {
        return new FoodTrackerEventsRemoteDataSourceImpl(sseRequestClient, gson);
    }
}
