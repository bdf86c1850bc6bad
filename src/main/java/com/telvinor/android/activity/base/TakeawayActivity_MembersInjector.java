/*
 * Sets the setCurrentOrder field of a TakeawayActivity from a Provider. create or the constructor
 * keeps the provider, and injectMembers fetches one value from it and passes it to
 * injectSetCurrentOrder, which assigns the field.
 */
package com.telvinor.android.activity.base;

import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayActivity_MembersInjector implements MembersInjector<TakeawayActivity> {
  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  public TakeawayActivity_MembersInjector(Provider<SetCurrentOrder> setCurrentOrderProvider) {
    this.setCurrentOrderProvider = setCurrentOrderProvider;
  }

  public static MembersInjector<TakeawayActivity> create(
      Provider<SetCurrentOrder> setCurrentOrderProvider) {
    return new TakeawayActivity_MembersInjector(setCurrentOrderProvider);
  }

  @Override
  public void injectMembers(TakeawayActivity instance) {
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
  }

  public static void injectSetCurrentOrder(TakeawayActivity instance,
      SetCurrentOrder setCurrentOrder) {
    // Direct assignment works because the field is protected and this class is in the same
    // package.
    instance.setCurrentOrder = setCurrentOrder;
  }
}
