/*
 * Supplies NewsletterSubscriptionMapper objects, which need no dependencies. Each get() or
 * newInstance() call creates a new mapper.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsletterSubscriptionMapper_Factory implements Factory<NewsletterSubscriptionMapper> {
  @Override
  public NewsletterSubscriptionMapper get() {
    return newInstance();
  }

  // Returns the same factory on every call, while the mappers it produces are new each time get()
  // runs.
  public static NewsletterSubscriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterSubscriptionMapper newInstance() {
    return new NewsletterSubscriptionMapper();
  }

  private static final class InstanceHolder {
    private static final NewsletterSubscriptionMapper_Factory INSTANCE = new NewsletterSubscriptionMapper_Factory();
  }
}
