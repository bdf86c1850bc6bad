/*
 * Creates GetFeedbackForm objects for dependency injection from one FeatureToggleRepository
 * provider. get resolves the provider on each call and hands the repository to newInstance, which
 * constructs a new use case.
 */
package com.telvinor.android.domain.feedback.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackForm_Factory implements Factory<GetFeedbackForm> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public GetFeedbackForm_Factory(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public GetFeedbackForm get() {
    // Any exception from the provider propagates unchanged, and no form use case is created.
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static GetFeedbackForm_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new GetFeedbackForm_Factory(featureToggleRepositoryProvider);
  }

  /**
   * Same constructor call that get uses, open to callers holding a repository directly.
   */
  public static GetFeedbackForm newInstance(FeatureToggleRepository featureToggleRepository) {
    return new GetFeedbackForm(featureToggleRepository);
  }
}
