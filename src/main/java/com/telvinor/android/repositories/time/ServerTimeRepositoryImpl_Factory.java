/*
 * Builds ServerTimeRepositoryImpl objects for Dagger, each given a ClientTimeProvider. create()
 * stores the provider, and get() resolves it and passes the result to newInstance().
 */
package com.telvinor.android.repositories.time;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerTimeRepositoryImpl_Factory implements Factory<ServerTimeRepositoryImpl> {
  private final Provider<ClientTimeProvider> clientTimeProvider;

  public ServerTimeRepositoryImpl_Factory(Provider<ClientTimeProvider> clientTimeProvider) {
    this.clientTimeProvider = clientTimeProvider;
  }

  @Override
  public ServerTimeRepositoryImpl get() {
    // The ClientTimeProvider is fetched anew on each call, and each call returns a new repository.
    return newInstance(clientTimeProvider.get());
  }

  public static ServerTimeRepositoryImpl_Factory create(
      Provider<ClientTimeProvider> clientTimeProvider) {
    return new ServerTimeRepositoryImpl_Factory(clientTimeProvider);
  }

  public static ServerTimeRepositoryImpl newInstance(ClientTimeProvider clientTimeProvider) {
    return new ServerTimeRepositoryImpl(clientTimeProvider);
  }
}
