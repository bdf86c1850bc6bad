/*
 * Supplies ReviewDeclarationUiMapper objects. create() always returns one shared factory, and each
 * get() builds a fresh mapper with its no-argument constructor.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewDeclarationUiMapper_Factory implements Factory<ReviewDeclarationUiMapper> {
  @Override
  public ReviewDeclarationUiMapper get() {
    return newInstance();
  }

  public static ReviewDeclarationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewDeclarationUiMapper newInstance() {
    return new ReviewDeclarationUiMapper();
  }

  // The JVM initializes INSTANCE once, on first access, with no locking.
  private static final class InstanceHolder {
    private static final ReviewDeclarationUiMapper_Factory INSTANCE = new ReviewDeclarationUiMapper_Factory();
  }
}
