/*
 * Builds AssistantActionUiMapper objects for Dagger: each get() resolves a TextProvider from its
 * provider and passes it to the mapper's constructor. The static create and newInstance methods
 * expose the same steps without a factory instance.
 */
package com.telvinor.support.assistant.mapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantActionUiMapper_Factory implements Factory<AssistantActionUiMapper> {
  private final Provider<TextProvider> textProvider;

  public AssistantActionUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public AssistantActionUiMapper get() {
    // Each call constructs a new mapper.
    return newInstance(textProvider.get());
  }

  public static AssistantActionUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new AssistantActionUiMapper_Factory(textProvider);
  }

  public static AssistantActionUiMapper newInstance(TextProvider textProvider) {
    return new AssistantActionUiMapper(textProvider);
  }
}
