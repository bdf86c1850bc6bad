/*
 * Supplies NewsletterOptInLocalDataSource objects with no dependencies. create() returns the one
 * factory in InstanceHolder, and each get() constructs a new data source.
 */
package com.telvinor.android.repositories.newsletter.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsletterOptInLocalDataSource_Factory implements Factory<NewsletterOptInLocalDataSource> {
  @Override
  public NewsletterOptInLocalDataSource get() {
    return newInstance();
  }

  public static NewsletterOptInLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterOptInLocalDataSource newInstance() {
    return new NewsletterOptInLocalDataSource();
  }

  // INSTANCE is initialised lazily, when create() first accesses it.
  private static final class InstanceHolder {
    private static final NewsletterOptInLocalDataSource_Factory INSTANCE = new NewsletterOptInLocalDataSource_Factory();
  }
}
