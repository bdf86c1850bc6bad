/*
 * Supplies NewsletterSubscriptionLocalDataSource objects, which need nothing injected. create()
 * always gives the shared factory, and get() builds a new data source each call, so two calls
 * never return the same object.
 */
package com.telvinor.android.repositories.newsletter.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsletterSubscriptionLocalDataSource_Factory implements Factory<NewsletterSubscriptionLocalDataSource> {
  @Override
  public NewsletterSubscriptionLocalDataSource get() {
    return newInstance();
  }

  public static NewsletterSubscriptionLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterSubscriptionLocalDataSource newInstance() {
    return new NewsletterSubscriptionLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final NewsletterSubscriptionLocalDataSource_Factory INSTANCE = new NewsletterSubscriptionLocalDataSource_Factory();
  }
}
