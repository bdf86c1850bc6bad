/*
 * Sets the textProvider field of a BrazeModalFragment that has already been constructed.
 * injectMembers() takes one TextProvider from the held Provider on each call and passes it to the
 * static injectTextProvider(), which writes the field.
 */
package com.telvinor.android.promotions.braze.modal;

import com.telvinor.android.common.TextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrazeModalFragment_MembersInjector implements MembersInjector<BrazeModalFragment> {
  private final Provider<TextProvider> textProvider;

  public BrazeModalFragment_MembersInjector(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  public static MembersInjector<BrazeModalFragment> create(Provider<TextProvider> textProvider) {
    return new BrazeModalFragment_MembersInjector(textProvider);
  }

  @Override
  public void injectMembers(BrazeModalFragment instance) {
    injectTextProvider(instance, textProvider.get());
  }

  public static void injectTextProvider(BrazeModalFragment instance, TextProvider textProvider) {
    // The field is written directly from another class, so the fragment's textProvider field must
    // not be private.
    instance.textProvider = textProvider;
  }
}
