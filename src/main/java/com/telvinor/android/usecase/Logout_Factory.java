/*
 * Supplies Logout objects wired to eleven dependencies: the user, authentication, inbox, personal
 * details, delivery note, checkout form mode, delivery address, allowance, user flag and recent
 * search repositories, plus a TrackingManager. The constructor and create only store the
 * Providers. get resolves all eleven in declaration order and hands them to newInstance, which
 * calls the Logout constructor in the same positional order. The factory keeps no other state than
 * its final Provider fields, so one factory instance can serve any number of get calls.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw type warnings, and the KotlinInternal and KotlinInternalInJava
 * inspections, across the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Logout_Factory implements Factory<Logout> {
  // Field order here matches the constructor, create, get and the call in newInstance. Adding a
  // dependency means changing all of these places in step.
  private final Provider<UserRepository> userRepositoryProvider;

  // The authentication, inbox, delivery note and delivery address types are imported from
  // repositories packages and TrackingManager from analytics; the rest come from domain packages.
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  // DeliveryNoteRepository and DeliveryAddressRepository share one package but are distinct types,
  // so swapping their positions in a call is a compile error rather than a silent mix-up.
  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  // The only dependency that is not a repository; it sits last in every parameter list.
  private final Provider<TrackingManager> trackingManagerProvider;

  // A null Provider is accepted here and only fails, with NullPointerException, when get calls it.
  public Logout_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public Logout get() {
    // Arguments are evaluated left to right, so the user repository Provider is queried first and
    // the TrackingManager Provider last. An exception from any Provider stops the rest, and no
    // Logout is returned.
    return newInstance(userRepositoryProvider.get(), authenticationRepositoryProvider.get(), inboxRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), allowanceRepositoryProvider.get(), userFlagRepositoryProvider.get(), recentSearchRepositoryProvider.get(), trackingManagerProvider.get());
  }

  // Same as the constructor; neither resolves any dependency.
  public static Logout_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new Logout_Factory(userRepositoryProvider, authenticationRepositoryProvider, inboxRepositoryProvider, personalDetailsRepositoryProvider, deliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressRepositoryProvider, allowanceRepositoryProvider, userFlagRepositoryProvider, recentSearchRepositoryProvider, trackingManagerProvider);
  }

  // Builds Logout from eleven ready instances with no Provider involved, for callers that already
  // hold every dependency.
  public static Logout newInstance(UserRepository userRepository, AuthenticationRepository authenticationRepository, InboxRepository inboxRepository, PersonalDetailsRepository personalDetailsRepository, DeliveryNoteRepository deliveryNoteRepository, CheckoutFormModeRepository checkoutFormModeRepository, DeliveryAddressRepository deliveryAddressRepository, AllowanceRepository allowanceRepository, UserFlagRepository userFlagRepository, RecentSearchRepository recentSearchRepository, TrackingManager trackingManager) {
    return new Logout(userRepository, authenticationRepository, inboxRepository, personalDetailsRepository, deliveryNoteRepository, checkoutFormModeRepository, deliveryAddressRepository, allowanceRepository, userFlagRepository, recentSearchRepository, trackingManager);
  }
}
