/*
 * Fills two fields of an already created FirebaseCloudMessagingService instead of constructing it.
 * injectMembers pulls one value from each provider and writes it through the two static helpers,
 * notification helper first, then the SetCurrentOrder use case.
 */
package com.telvinor.android.notification;

import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseCloudMessagingService_MembersInjector implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  public FirebaseCloudMessagingService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
  }

  public static MembersInjector<FirebaseCloudMessagingService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(notificationHelperProvider, setCurrentOrderProvider);
  }

  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    // Providers are consulted on every call, so running injectMembers twice on one instance
    // overwrites both fields with whatever the providers return the second time.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
  }

  public static void injectNotificationHelper(FirebaseCloudMessagingService instance,
      NotificationHelper notificationHelper) {
    // The assignment reaches the field directly from this class, so notificationHelper cannot be
    // private. A null argument is stored as given.
    instance.notificationHelper = notificationHelper;
  }

  public static void injectSetCurrentOrder(FirebaseCloudMessagingService instance,
      SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }
}
