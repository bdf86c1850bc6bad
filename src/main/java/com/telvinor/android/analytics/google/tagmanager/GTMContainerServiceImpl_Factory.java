/*
 * Supplies GTMContainerServiceImpl objects built from a TagManager and a GTMContainer, each taken
 * from a provider. get resolves both and delegates to newInstance, which calls the constructor;
 * create only wraps the two providers.
 */
package com.telvinor.android.analytics.google.tagmanager;

import com.google.android.gms.tagmanager.TagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMContainerServiceImpl_Factory implements Factory<GTMContainerServiceImpl> {
  private final Provider<TagManager> tagManagerProvider;

  private final Provider<GTMContainer> containerProvider;

  public GTMContainerServiceImpl_Factory(Provider<TagManager> tagManagerProvider,
      Provider<GTMContainer> containerProvider) {
    this.tagManagerProvider = tagManagerProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public GTMContainerServiceImpl get() {
    // The tag manager is resolved before the container, and a new service is constructed on each
    // call.
    return newInstance(tagManagerProvider.get(), containerProvider.get());
  }

  public static GTMContainerServiceImpl_Factory create(Provider<TagManager> tagManagerProvider,
      Provider<GTMContainer> containerProvider) {
    return new GTMContainerServiceImpl_Factory(tagManagerProvider, containerProvider);
  }

  public static GTMContainerServiceImpl newInstance(TagManager tagManager,
      GTMContainer container) {
    return new GTMContainerServiceImpl(tagManager, container);
  }
}
