/*
 * Supplies a NotificationHelper from NotificationModule.Companion.provideNotificationHelper and
 * rejects a null result. Since the factory takes no inputs, one shared instance from a lazy holder
 * serves every request.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.notification.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_Companion_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  @Override
  public NotificationHelper get() {
    // Forwards to the static method, so every get() makes a new module call and caches nothing.
    return provideNotificationHelper();
  }

  public static NotificationModule_Companion_ProvideNotificationHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationHelper provideNotificationHelper() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideNotificationHelper());
  }

  /**
   * The holder class is initialised on first use, creating INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final NotificationModule_Companion_ProvideNotificationHelperFactory INSTANCE = new NotificationModule_Companion_ProvideNotificationHelperFactory();
  }
}
