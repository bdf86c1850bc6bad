/*
 * Builds a JetSmartGatewayComponent in two steps: factory returns a Factory, and its create
 * rejects a null TakeawayConfiguration before constructing the private component implementation.
 */
package com.telvinor.jetsmartgateway.omnibus.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerJetSmartGatewayComponent {
  private DaggerJetSmartGatewayComponent() {
  }

  public static JetSmartGatewayComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements JetSmartGatewayComponent.Factory {
    @Override
    public JetSmartGatewayComponent create(TakeawayConfiguration configuration) {
      // Fails with a NullPointerException before any component object exists, so a null
      // configuration never reaches the implementation.
      Preconditions.checkNotNull(configuration);
      return new JetSmartGatewayComponentImpl(configuration);
    }
  }

  private static final class JetSmartGatewayComponentImpl implements JetSmartGatewayComponent {
    private final JetSmartGatewayComponentImpl jetSmartGatewayComponentImpl = this;

    private JetSmartGatewayComponentImpl(TakeawayConfiguration configuration) {


    }
  }
}
