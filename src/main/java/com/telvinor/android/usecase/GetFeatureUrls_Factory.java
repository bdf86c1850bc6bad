/*
 * Dagger factory that produces GetFeatureUrls from one FeatureUrlsRepository provider. create
 * wraps the provider, and get() reads it on every call and delegates to newInstance, which runs
 * the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFeatureUrls_Factory implements Factory<GetFeatureUrls> {
  private final Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider;

  public GetFeatureUrls_Factory(Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider) {
    this.featureUrlsRepositoryProvider = featureUrlsRepositoryProvider;
  }

  @Override
  public GetFeatureUrls get() {
    // Each call constructs a new GetFeatureUrls, and only the repository may be shared, depending
    // on what its provider returns.
    return newInstance(featureUrlsRepositoryProvider.get());
  }

  public static GetFeatureUrls_Factory create(Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider) {
    return new GetFeatureUrls_Factory(featureUrlsRepositoryProvider);
  }

  public static GetFeatureUrls newInstance(FeatureUrlsRepository featureUrlsRepository) {
    return new GetFeatureUrls(featureUrlsRepository);
  }
}
