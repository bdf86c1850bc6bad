/*
 * Dagger factory for GetAssistantContent that holds providers for the assistant, country and
 * language repositories. get() resolves all three on each call and hands them to newInstance, so
 * every call yields a new use case. create wraps the given providers in a factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAssistantContent_Factory implements Factory<GetAssistantContent> {
  private final Provider<AssistantRepository> assistantRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetAssistantContent_Factory(Provider<AssistantRepository> assistantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.assistantRepositoryProvider = assistantRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetAssistantContent get() {
    // Dependencies are resolved here on each call, not when the factory was built.
    return newInstance(assistantRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetAssistantContent_Factory create(Provider<AssistantRepository> assistantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetAssistantContent_Factory(assistantRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  // Takes the repositories in the order assistant, country, language, the same order as the
  // GetAssistantContent constructor, and builds without any provider lookup.
  public static GetAssistantContent newInstance(AssistantRepository assistantRepository, CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new GetAssistantContent(assistantRepository, countryRepository, languageRepository);
  }
}
