/*
 * Wires up the local storage layer. A static factory checks the Android Context and the
 * TakeawayConfiguration, and the resulting component hands out each local data source typed as its
 * data-layer interface. Each public accessor delegates to a private builder, which gets the needed
 * preferences DataStore through a DataStoreModule factory's static method and adds a freshly
 * constructed mapper where the data source takes one. Nothing is cached in the component, so every
 * accessor call builds a new data source and makes a new call into DataStoreModule. The component
 * holds only the two objects it was created with.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource;
import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource;
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource;
import com.telvinor.android.data.personaldetails.PersonalDetailsDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource;
import com.telvinor.android.local.appdeprecation.datasource.AppDeprecationLocalDataSourceImpl;
import com.telvinor.android.local.apprating.datasource.AppRatingLocalDataSourceImpl;
import com.telvinor.android.local.apprating.mapper.AppRatingDatesMapper;
import com.telvinor.android.local.chatsession.datasource.ChatSessionLocalDataSourceImpl;
import com.telvinor.android.local.chatsession.mapper.ChatSessionLocalMapper;
import com.telvinor.android.local.cpc.datasource.CostPerClickLocalDataSourceImpl;
import com.telvinor.android.local.payment.PaypalClientMetaDataSourceImpl;
import com.telvinor.android.local.payment.SelectedPaymentMethodIdLocalDataSource;
import com.telvinor.android.local.payment.SelectedSubPaymentLocalDataSourceImpl;
import com.telvinor.android.local.personaldetails.PersonalDetailsLocalDataSource;
import com.telvinor.android.local.recentsearch.datasource.RecentSearchLocalDataSourceImpl;
import com.telvinor.android.local.recentsearch.mapper.RecentSearchLocalMapper;
import com.telvinor.android.local.selectedlocation.SelectedLocationLocalDataSourceImpl;
import com.telvinor.android.local.selectedlocation.mapper.SelectedLocationLocalMapper;
import com.telvinor.android.local.selectedrestaurant.SelectedRestaurantLocalDataSource;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerLocalComponent {
  private DaggerLocalComponent() {
  }

  /**
   * Each call returns a new, stateless factory. A component exists only once create() is called on
   * that factory.
   */
  public static LocalComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LocalComponent.Factory {
    @Override
    public LocalComponent create(Context context,
        TakeawayConfiguration takeawayConfiguration) {
      // Both checks run before construction, so a null argument fails here with a
      // NullPointerException. It does not fail later, when a data source first touches the Context
      // or configuration.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(takeawayConfiguration);
      return new LocalComponentImpl(context, takeawayConfiguration);
    }
  }

  private static final class LocalComponentImpl implements LocalComponent {
    private final LocalComponentImpl localComponentImpl = this;

    /**
     * Every DataStore builder below passes this Context to a DataStoreModule provider method, and
     * the PayPal metadata source also receives it.
     */
    private final Context context;

    /**
     * Only paypalClientMetaDataSourceImpl reads this. No DataStore builder uses it.
     */
    private final TakeawayConfiguration takeawayConfiguration;

    private LocalComponentImpl(Context contextParam,
        TakeawayConfiguration takeawayConfigurationParam) {
      this.context = contextParam;
      this.takeawayConfiguration = takeawayConfigurationParam;
    }

    /**
     * No store is built here. The call forwards to the module factory's static method, which
     * throws if DataStoreModule returns null.
     */
    private DataStore<Preferences> recentSearchDataStore() {
      return DataStoreModule_ProvideRecentSearchedDataStoreFactory.provideRecentSearchedDataStore(context);
    }

    private RecentSearchLocalDataSourceImpl recentSearchLocalDataSourceImpl() {
      // The argument order differs from the other mapper-backed data sources: the mapper comes
      // first and the store second. A new RecentSearchLocalMapper is constructed on every call.
      return new RecentSearchLocalDataSourceImpl(new RecentSearchLocalMapper(), recentSearchDataStore());
    }

    private DataStore<Preferences> chatSessionDataStore() {
      return DataStoreModule_ProvideChatSessionDataStoreFactory.provideChatSessionDataStore(context);
    }

    private ChatSessionLocalDataSourceImpl chatSessionLocalDataSourceImpl() {
      // The mapper is created with new, the same thing ChatSessionLocalMapper_Factory.newInstance
      // does, so no factory object is involved.
      return new ChatSessionLocalDataSourceImpl(chatSessionDataStore(), new ChatSessionLocalMapper());
    }

    /**
     * Two data sources are built on this method: the selected payment method id source and the
     * selected sub-payment source. Each builds on whatever DataStore this provider call returns.
     */
    private DataStore<Preferences> selectedPaymentDataStore() {
      return DataStoreModule_ProvideSelectedPaymentDataStoreFactory.provideSelectedPaymentDataStore(context);
    }

    private SelectedPaymentMethodIdLocalDataSource selectedPaymentMethodIdLocalDataSource(
        ) {
      return new SelectedPaymentMethodIdLocalDataSource(selectedPaymentDataStore());
    }

    private DataStore<Preferences> selectedRestaurantDataStore() {
      return DataStoreModule_ProvideSelectedRestaurantDataStoreFactory.provideSelectedRestaurantDataStore(context);
    }

    private SelectedRestaurantLocalDataSource newSelectedRestaurantLocalDataSource() {
      return new SelectedRestaurantLocalDataSource(selectedRestaurantDataStore());
    }

    private DataStore<Preferences> selectedLocationDataStore() {
      return DataStoreModule_ProvideSelectedLocationDataStoreFactory.provideSelectedLocationDataStore(context);
    }

    private SelectedLocationLocalDataSourceImpl selectedLocationLocalDataSourceImpl() {
      // The store comes first and a new SelectedLocationLocalMapper second, the same order the
      // chat-session and app-rating builders use.
      return new SelectedLocationLocalDataSourceImpl(selectedLocationDataStore(), new SelectedLocationLocalMapper());
    }

    private DataStore<Preferences> appRatingDataStore() {
      return DataStoreModule_ProvideAppRatingDataStoreFactory.provideAppRatingDataStore(context);
    }

    private AppRatingLocalDataSourceImpl appRatingLocalDataSourceImpl() {
      // This passes the same two arguments, in the same order, as
      // AppRatingLocalDataSourceImpl_Factory.newInstance, but builds the object inline.
      return new AppRatingLocalDataSourceImpl(appRatingDataStore(), new AppRatingDatesMapper());
    }

    private DataStore<Preferences> costPerClickDataStore() {
      return DataStoreModule_ProvideCostPerClickDataStoreFactory.provideCostPerClickDataStore(context);
    }

    private CostPerClickLocalDataSourceImpl costPerClickLocalDataSourceImpl() {
      return new CostPerClickLocalDataSourceImpl(costPerClickDataStore());
    }

    private SelectedSubPaymentLocalDataSourceImpl selectedSubPaymentLocalDataSourceImpl() {
      // This calls selectedPaymentDataStore() again, so its store comes from a separate provider
      // call from the one behind selectedPaymentMethodIdLocalDataSource.
      return new SelectedSubPaymentLocalDataSourceImpl(selectedPaymentDataStore());
    }

    private DataStore<Preferences> personalDetailsDataStore() {
      return DataStoreModule_ProvidePersonalDetailsDataStoreFactory.providePersonalDetailsDataStore(context);
    }

    private PersonalDetailsLocalDataSource newPersonalDetailsLocalDataSource() {
      return new PersonalDetailsLocalDataSource(personalDetailsDataStore());
    }

    private DataStore<Preferences> appDeprecationDataStore() {
      return DataStoreModule_ProvideAppDeprecationDataStoreFactory.provideAppDeprecationDataStore(context);
    }

    private AppDeprecationLocalDataSourceImpl appDeprecationLocalDataSourceImpl() {
      return new AppDeprecationLocalDataSourceImpl(appDeprecationDataStore());
    }

    private PaypalClientMetaDataSourceImpl paypalClientMetaDataSourceImpl() {
      // This is the only data source built straight from the Context and configuration rather than
      // from a DataStore.
      return new PaypalClientMetaDataSourceImpl(context, takeawayConfiguration);
    }

    /**
     * Each accessor goes through its private builder again, so two calls return two distinct
     * objects, each typed only as its data-layer interface.
     */
    @Override
    public RecentSearchLocalDataSource recentSearchLocalDataSource() {
      return recentSearchLocalDataSourceImpl();
    }

    @Override
    public ChatSessionLocalDataSource chatSessionLocalDataSource() {
      return chatSessionLocalDataSourceImpl();
    }

    /**
     * This returns the method-id source built on the payment store. The sub-payment source over
     * that same kind of store comes from selectedSubPaymentLocalDataSource.
     */
    @Override
    public SelectedPaymentMethodIdDataSource selectedPaymentLocalDataSource() {
      return selectedPaymentMethodIdLocalDataSource();
    }

    @Override
    public SelectedRestaurantDataSource selectedRestaurantLocalDataSource() {
      return newSelectedRestaurantLocalDataSource();
    }

    @Override
    public SelectedLocationLocalDataSource selectedLocationLocalDataSource() {
      return selectedLocationLocalDataSourceImpl();
    }

    @Override
    public AppRatingLocalDataSource appRatingLocalDataSource() {
      return appRatingLocalDataSourceImpl();
    }

    @Override
    public CostPerClickLocalDataSource costPerClickLocalDataSource() {
      return costPerClickLocalDataSourceImpl();
    }

    @Override
    public SelectedSubPaymentLocalDataSource selectedSubPaymentLocalDataSource() {
      return selectedSubPaymentLocalDataSourceImpl();
    }

    @Override
    public PersonalDetailsDataSource personalDetailsLocalDataSource() {
      return newPersonalDetailsLocalDataSource();
    }

    @Override
    public AppDeprecationLocalDataSource appDeprecationLocalDataSource() {
      return appDeprecationLocalDataSourceImpl();
    }

    @Override
    public PaypalClientMetaDataSource paypalClientMetaDataSource() {
      return paypalClientMetaDataSourceImpl();
    }
  }
}
