/*
 * Builds GetReorderData objects: get fetches a ReorderDataRepository from its Provider and passes
 * it to newInstance, which calls the constructor.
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
public final class GetReorderData_Factory implements Factory<GetReorderData> {
  private final Provider<ReorderDataRepository> repositoryProvider;

  public GetReorderData_Factory(Provider<ReorderDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReorderData get() {
    // Each call asks the Provider again, so whether two results share one repository depends on
    // how that binding is scoped in Dagger.
    return newInstance(repositoryProvider.get());
  }

  public static GetReorderData_Factory create(Provider<ReorderDataRepository> repositoryProvider) {
    return new GetReorderData_Factory(repositoryProvider);
  }

  public static GetReorderData newInstance(ReorderDataRepository repository) {
    return new GetReorderData(repository);
  }
}
