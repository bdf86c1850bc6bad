/*
 * Fills the five injected fields of a LegacyTools instance from providers held since construction.
 * injectMembers asks each provider for a value and assigns the values in a fixed order: language
 * repository, user repository, client ids, tracking manager, logout. The static inject methods
 * each set one field by writing the package-private field directly, which needs this class to
 * share the LegacyTools package.
 */
package com.telvinor.android;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.Logout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyTools_MembersInjector implements MembersInjector<LegacyTools> {
  /**
   * Providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Logout> logoutProvider;

  public LegacyTools_MembersInjector(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Logout> logoutProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logoutProvider = logoutProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it performs no injection itself.
   */
  public static MembersInjector<LegacyTools> create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Logout> logoutProvider) {
    return new LegacyTools_MembersInjector(
        languageRepositoryProvider,
        userRepositoryProvider,
        clientIdsRepositoryProvider,
        trackingManagerProvider,
        logoutProvider);
  }

  /**
   * Each call asks every provider again, so the instance gets whatever each provider returns at
   * that moment. If a provider throws, the fields before it stay set and later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(LegacyTools instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * Can be called alone to set this single field without touching the others.
   */
  public static void injectLanguageRepository(LegacyTools instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectUserRepository(LegacyTools instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(LegacyTools instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectTrackingManager(LegacyTools instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLogout(LegacyTools instance, Logout logout) {
    instance.logout = logout;
  }
}
