/*
 * Supplies AssistantAnalyticsInteractor objects to Dagger: each get() asks the stored provider for
 * a repository and hands it to the interactor's constructor. The static create and newInstance
 * methods do the same two steps without a factory instance.
 */
package com.telvinor.support.assistant.analytics;

import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantAnalyticsInteractor_Factory implements Factory<AssistantAnalyticsInteractor> {
  private final Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider;

  public AssistantAnalyticsInteractor_Factory(
      Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider) {
    this.assistantAnalyticsRepositoryProvider = assistantAnalyticsRepositoryProvider;
  }

  @Override
  public AssistantAnalyticsInteractor get() {
    // The repository is fetched at call time, not when the factory is built, so every call makes a
    // new interactor around whatever instance the provider yields then.
    return newInstance(assistantAnalyticsRepositoryProvider.get());
  }

  public static AssistantAnalyticsInteractor_Factory create(
      Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider) {
    return new AssistantAnalyticsInteractor_Factory(assistantAnalyticsRepositoryProvider);
  }

  public static AssistantAnalyticsInteractor newInstance(
      AssistantAnalyticsRepository assistantAnalyticsRepository) {
    return new AssistantAnalyticsInteractor(assistantAnalyticsRepository);
  }
}
