/*
 * Produces SetReorderData for Dagger from a provider of ReorderDataRepository. get() resolves the
 * provider and passes the repository to newInstance, building a new use case on each call, while
 * create only stores the provider.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetReorderData_Factory implements Factory<SetReorderData> {
  private final Provider<ReorderDataRepository> repositoryProvider;

  public SetReorderData_Factory(Provider<ReorderDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetReorderData get() {
    // Resolving here rather than in the constructor defers the repository until a SetReorderData
    // is wanted.
    return newInstance(repositoryProvider.get());
  }

  public static SetReorderData_Factory create(Provider<ReorderDataRepository> repositoryProvider) {
    return new SetReorderData_Factory(repositoryProvider);
  }

  public static SetReorderData newInstance(ReorderDataRepository repository) {
    return new SetReorderData(repository);
  }
}
