/*
 * Builds the map routing component: factory() returns a builder whose create() checks the
 * configuration and makes a component that constructs a RouteRemoteDataSource on demand.
 */
package com.telvinor.android.maprouting;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.maprouting.datasource.RouteRemoteDataSource;

import dagger.internal.Preconditions;

public final class DaggerMapRoutingComponent {
  private DaggerMapRoutingComponent() {
  }

  public static MapRoutingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MapRoutingComponent.Factory {
    @Override
    public MapRoutingComponent create(TakeawayConfiguration takeawayConfiguration) {
      // A null configuration fails here with NullPointerException, before any component exists.
      Preconditions.checkNotNull(takeawayConfiguration);
      return new MapRoutingComponentImpl(takeawayConfiguration);
    }
  }

  private static final class MapRoutingComponentImpl implements MapRoutingComponent {
    private final MapRoutingComponentImpl mapRoutingComponentImpl = this;

    private MapRoutingComponentImpl(TakeawayConfiguration takeawayConfiguration) {

    }

    @Override
    public RouteRemoteDataSource routingRemoteDataSource() {
      // Nothing is cached, so each call returns a separate data source.
      return new RouteRemoteDataSource();
    }
  }
}
