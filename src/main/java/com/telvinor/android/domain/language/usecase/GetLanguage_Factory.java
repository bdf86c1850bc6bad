/*
 * Supplies GetLanguage instances for Dagger by resolving a LanguageRepository from the held
 * provider on each get() and passing it to the constructor through newInstance.
 */
package com.telvinor.android.domain.language.usecase;

import com.telvinor.android.domain.language.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLanguage_Factory implements Factory<GetLanguage> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguage_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguage get() {
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetLanguage_Factory create(Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetLanguage_Factory(languageRepositoryProvider);
  }

  /**
   * Lets code that already holds a LanguageRepository build GetLanguage directly, skipping the
   * provider lookup.
   */
  public static GetLanguage newInstance(LanguageRepository languageRepository) {
    return new GetLanguage(languageRepository);
  }
}
