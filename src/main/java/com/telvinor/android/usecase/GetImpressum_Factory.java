/*
 * Dagger factory that turns an ImpressumRepository provider into GetImpressum instances. get()
 * resolves the provider again on every call and constructs the use case through newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.impressum.ImpressumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetImpressum_Factory implements Factory<GetImpressum> {
  private final Provider<ImpressumRepository> impressumRepositoryProvider;

  public GetImpressum_Factory(Provider<ImpressumRepository> impressumRepositoryProvider) {
    this.impressumRepositoryProvider = impressumRepositoryProvider;
  }

  @Override
  public GetImpressum get() {
    // Each call gives a new GetImpressum.
    return newInstance(impressumRepositoryProvider.get());
  }

  public static GetImpressum_Factory create(Provider<ImpressumRepository> impressumRepositoryProvider) {
    return new GetImpressum_Factory(impressumRepositoryProvider);
  }

  // Constructs GetImpressum straight from a repository, so callers that hold one need no provider.
  public static GetImpressum newInstance(ImpressumRepository impressumRepository) {
    return new GetImpressum(impressumRepository);
  }
}
