/*
 * Builds the inbox data source from a Provider of Context. Each get creates a new instance, and
 * each instance opens its own database helper.
 */
package com.telvinor.android.activity.content.inbox.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeawayInboxDataSource_Factory implements Factory<TakeawayInboxDataSource> {
  private final Provider<Context> contextProvider;

  public TakeawayInboxDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TakeawayInboxDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static TakeawayInboxDataSource_Factory create(Provider<Context> contextProvider) {
    return new TakeawayInboxDataSource_Factory(contextProvider);
  }

  /**
   * Static path used when a Context is already at hand, skipping the Provider.
   */
  public static TakeawayInboxDataSource newInstance(Context context) {
    return new TakeawayInboxDataSource(context);
  }
}
