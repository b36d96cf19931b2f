/*
 * Builds and holds the application's object graph. A Builder collects the module instances, the
 * private constructor wires one provider per bound type in initialize(), and each accessor returns
 * its provider's get() result. Every provider is wrapped in ScopedProvider, so each object is
 * created on its first request and the same instance is returned for the life of this component.
 * Providers are chained to one another, so a single Application, SharedPreferences and Gson
 * instance feed the network client, the preferences and the saved-trip helper. inject() fills
 * MakeMyWayApp's two hierarchy-server fields from the same providers.
 */
package com.aldelin.fetchmyway;

import android.app.Application;
import android.content.SharedPreferences;

import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;
import com.aldelin.fetchmyway.data.DataModule;
import com.aldelin.fetchmyway.data.DataModule_ProvideCurrencyPreferenceFactory;
import com.aldelin.fetchmyway.data.DataModule_ProvideCurrentTripPreferenceFactory;
import com.aldelin.fetchmyway.data.DataModule_ProvideDistanceInKmPreferenceFactory;
import com.aldelin.fetchmyway.data.DataModule_ProvideIndexTripsSharedPreferenceFactory;
import com.aldelin.fetchmyway.data.DataModule_ProvideLanguagePreferenceFactory;
import com.aldelin.fetchmyway.data.DataModule_ProvideSavedTripHelperFactory;
import com.aldelin.fetchmyway.data.DataModule_ProvideSharedPreferencesFactory;
import com.aldelin.fetchmyway.data.ReleaseDataModule;
import com.aldelin.fetchmyway.data.ReleaseDataModule_ProvideOkHttpClientNoTokenFactory;
import com.aldelin.fetchmyway.data.api.ApiModule;
import com.aldelin.fetchmyway.data.api.ApiModule_ProvideGsonConverterFactory;
import com.aldelin.fetchmyway.data.api.ApiModule_ProvideGsonFactory;
import com.aldelin.fetchmyway.data.api.ApiModule_ProvideRestAdapterForWebApiFactory;
import com.aldelin.fetchmyway.data.api.CommunicationModule;
import com.aldelin.fetchmyway.data.api.CommunicationModule_ProvideClientNoTokenFactory;
import com.aldelin.fetchmyway.data.api.ReleaseApiModule;
import com.aldelin.fetchmyway.data.api.ReleaseApiModule_ProvideEndpointFactory;
import com.aldelin.fetchmyway.data.api.ReleaseApiModule_ProvideWebServiceFactory;
import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IndexSavedTripsPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.ActivityHierarchyServer;
import com.aldelin.fetchmyway.ui.AppContainer;
import com.aldelin.fetchmyway.ui.FragmentHierarchyServer;
import com.aldelin.fetchmyway.ui.ReleaseUiModule;
import com.aldelin.fetchmyway.ui.ReleaseUiModule_ProvideActivityHierarchyServerFactory;
import com.aldelin.fetchmyway.ui.ReleaseUiModule_ProvideAppContainerFactory;
import com.aldelin.fetchmyway.ui.ReleaseUiModule_ProvideFragmentHierarchyServerFactory;
import com.aldelin.fetchmyway.ui.UiModule;
import com.aldelin.fetchmyway.ui.UiModule_ProvideActivityScreenSwitcherFactory;
import com.aldelin.fetchmyway.ui.UiModule_ProvideActivityScreenSwitcherServerFactory;
import com.aldelin.fetchmyway.ui.UiModule_ProvideBusFactory;
import com.aldelin.fetchmyway.ui.UiModule_ProvideFragmentScreenSwitcherFactory;
import com.aldelin.fetchmyway.ui.UiModule_ProvideFragmentScreenSwitcherServerFactory;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;

/**
 * Instances can only be obtained through builder().build(), because the constructor is private.
 */
public final class DaggerMakeMyWayComponent implements MakeMyWayComponent {
  /**
   * Each provider field is set once in initialize() and never reassigned. The accessors read these
   * fields without null checks, so they rely on initialize() having run in the constructor.
   */
  private Provider<ActivityScreenSwitcher> provideActivityScreenSwitcherProvider;
  /**
   * There are two ActivityHierarchyServer providers. The one from ReleaseUiModule takes this
   * UiModule one as its input, and only the ReleaseUiModule one reaches MakeMyWayApp.
   */
  private Provider<ActivityHierarchyServer> provideActivityScreenSwitcherServerProvider;
  private Provider<ActivityHierarchyServer> provideActivityHierarchyServerProvider;
  private Provider<FragmentScreenSwitcher> provideFragmentScreenSwitcherProvider;
  private Provider<FragmentHierarchyServer> provideFragmentScreenSwitcherServerProvider;
  private Provider<FragmentHierarchyServer> provideFragmentHierarchyServerProvider;
  private MembersInjector<MakeMyWayApp> makeMyWayAppMembersInjector;
  private Provider<AppContainer> provideAppContainerProvider;
  private Provider<Endpoint> provideEndpointProvider;
  /**
   * Supplies the MakeMyWayApp held by MakeMyWayAppModule, typed as Application. It feeds both the
   * OkHttp client and SharedPreferences.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<OkHttpClient> provideOkHttpClientNoTokenProvider;
  private Provider<Client> provideClientNoTokenProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<Converter> provideGsonConverterProvider;
  private Provider<RestAdapter> provideRestAdapterForWebApiProvider;
  private Provider<WebApiService> provideWebServiceProvider;
  private Provider<Bus> provideBusProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<StringPreference> provideLanguagePreferenceProvider;
  private Provider<BooleanPreference> provideDistanceInKmPreferenceProvider;
  private Provider<StringPreference> provideCurrencyPreferenceProvider;
  private Provider<IndexSavedTripsPreference> provideIndexTripsSharedPreferenceProvider;
  private Provider<IntPreference> provideCurrentTripPreferenceProvider;
  private Provider<SavedTripHelper> provideSavedTripHelperProvider;

  /**
   * Only Builder.build() calls this, after it has filled in every module left unset, so
   * initialize() can read every builder field.
   */
  private DaggerMakeMyWayComponent(Builder builder) {  
    // The assert is checked only when assertions are enabled. Otherwise a null builder fails on
    // the first field read in initialize().
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order of the assignments matters. Each provider is passed the provider fields it depends
   * on, so those fields must already be set, and moving a line above its dependency would pass
   * null into the factory. Nothing is constructed here: each ScopedProvider calls its factory on
   * the first get() and then returns that cached instance.
   */
  private void initialize(final Builder builder) {  this.provideActivityScreenSwitcherProvider = ScopedProvider.create(UiModule_ProvideActivityScreenSwitcherFactory.create(builder.uiModule));
    this.provideActivityScreenSwitcherServerProvider = ScopedProvider.create(UiModule_ProvideActivityScreenSwitcherServerFactory.create(builder.uiModule, provideActivityScreenSwitcherProvider));
    this.provideActivityHierarchyServerProvider = ScopedProvider.create(ReleaseUiModule_ProvideActivityHierarchyServerFactory.create(builder.releaseUiModule, provideActivityScreenSwitcherServerProvider));
    this.provideFragmentScreenSwitcherProvider = ScopedProvider.create(UiModule_ProvideFragmentScreenSwitcherFactory.create(builder.uiModule));
    this.provideFragmentScreenSwitcherServerProvider = ScopedProvider.create(UiModule_ProvideFragmentScreenSwitcherServerFactory.create(builder.uiModule, provideFragmentScreenSwitcherProvider));
    this.provideFragmentHierarchyServerProvider = ScopedProvider.create(ReleaseUiModule_ProvideFragmentHierarchyServerFactory.create(builder.releaseUiModule, provideFragmentScreenSwitcherServerProvider));
    // Application's own members get a no-op injector. The two servers come from the
    // ReleaseUiModule providers, not the UiModule ones.
    this.makeMyWayAppMembersInjector = MakeMyWayApp_MembersInjector.create(MembersInjectors.<Application>noOp(), provideActivityHierarchyServerProvider, provideFragmentHierarchyServerProvider);
    this.provideAppContainerProvider = ScopedProvider.create(ReleaseUiModule_ProvideAppContainerFactory.create(builder.releaseUiModule));
    this.provideEndpointProvider = ScopedProvider.create(ReleaseApiModule_ProvideEndpointFactory.create(builder.releaseApiModule));
    this.provideApplicationProvider = ScopedProvider.create(MakeMyWayAppModule_ProvideApplicationFactory.create(builder.makeMyWayAppModule));
    // The no-token OkHttp client is built from the shared Application and is then wrapped as a
    // Retrofit Client on the next line.
    this.provideOkHttpClientNoTokenProvider = ScopedProvider.create(ReleaseDataModule_ProvideOkHttpClientNoTokenFactory.create(builder.releaseDataModule, provideApplicationProvider));
    this.provideClientNoTokenProvider = ScopedProvider.create(CommunicationModule_ProvideClientNoTokenFactory.create(builder.communicationModule, provideOkHttpClientNoTokenProvider));
    this.provideGsonProvider = ScopedProvider.create(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    this.provideGsonConverterProvider = ScopedProvider.create(ApiModule_ProvideGsonConverterFactory.create(builder.apiModule, provideGsonProvider));
    // The RestAdapter joins three chains: the endpoint, the Client over OkHttp over Application,
    // and the Gson converter over Gson. For example, the first webApiService() call walks the
    // whole chain and builds each piece once, while a later call returns the cached service
    // without touching any factory.
    this.provideRestAdapterForWebApiProvider = ScopedProvider.create(ApiModule_ProvideRestAdapterForWebApiFactory.create(builder.apiModule, provideEndpointProvider, provideClientNoTokenProvider, provideGsonConverterProvider));
    this.provideWebServiceProvider = ScopedProvider.create(ReleaseApiModule_ProvideWebServiceFactory.create(builder.releaseApiModule, provideRestAdapterForWebApiProvider));
    this.provideBusProvider = ScopedProvider.create(UiModule_ProvideBusFactory.create(builder.uiModule));
    // One SharedPreferences instance backs all the preference providers and the helper that
    // follow, since each of them receives this same scoped provider.
    this.provideSharedPreferencesProvider = ScopedProvider.create(DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, provideApplicationProvider));
    this.provideLanguagePreferenceProvider = ScopedProvider.create(DataModule_ProvideLanguagePreferenceFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    this.provideDistanceInKmPreferenceProvider = ScopedProvider.create(DataModule_ProvideDistanceInKmPreferenceFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    this.provideCurrencyPreferenceProvider = ScopedProvider.create(DataModule_ProvideCurrencyPreferenceFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    // The index preference also needs Gson, and gets the same instance the web API converter uses.
    this.provideIndexTripsSharedPreferenceProvider = ScopedProvider.create(DataModule_ProvideIndexTripsSharedPreferenceFactory.create(builder.dataModule, provideSharedPreferencesProvider, provideGsonProvider));
    // The current-trip preference depends on the index preference, so it must be assigned after
    // it.
    this.provideCurrentTripPreferenceProvider = ScopedProvider.create(DataModule_ProvideCurrentTripPreferenceFactory.create(builder.dataModule, provideSharedPreferencesProvider, provideIndexTripsSharedPreferenceProvider));
    // The helper receives the same Gson, SharedPreferences, index and current-trip instances that
    // the accessors hand out, so the helper and currentTripSharedPreference() share one
    // IntPreference object.
    this.provideSavedTripHelperProvider = ScopedProvider.create(DataModule_ProvideSavedTripHelperFactory.create(builder.dataModule, provideGsonProvider, provideSharedPreferencesProvider, provideIndexTripsSharedPreferenceProvider, provideCurrentTripPreferenceProvider));
  }

  @Override
  public void inject(MakeMyWayApp app) {
    // Overwrites the two hierarchy-server fields on every call. Because the providers are scoped,
    // a repeated call assigns the same instances again.
    makeMyWayAppMembersInjector.injectMembers(app);
  }

  @Override
  public AppContainer appContainer() {
    // Each accessor from here on returns its scoped provider's cached instance, building it and
    // any dependencies not yet created on the first call.
    return provideAppContainerProvider.get();
  }

  @Override
  public ActivityScreenSwitcher activityScreenSwitcher() {
    return provideActivityScreenSwitcherProvider.get();
  }

  @Override
  public FragmentScreenSwitcher fragmentScreenSwitcher() {
    return provideFragmentScreenSwitcherProvider.get();
  }

  @Override
  public WebApiService webApiService() {
    return provideWebServiceProvider.get();
  }

  @Override
  public Bus bus() {
    return provideBusProvider.get();
  }

  @Override
  public StringPreference languageSharedPreferences() {
    return provideLanguagePreferenceProvider.get();
  }

  @Override
  public BooleanPreference distanceSharedPreferences() {
    return provideDistanceInKmPreferenceProvider.get();
  }

  @Override
  public StringPreference currencySharedPreferences() {
    // Language and currency are both StringPreference and differ only in which provider is read
    // here.
    return provideCurrencyPreferenceProvider.get();
  }

  @Override
  public IntPreference currentTripSharedPreference() {
    // If nothing has requested them yet, the first call here also builds the index preference,
    // SharedPreferences, Gson and Application.
    return provideCurrentTripPreferenceProvider.get();
  }

  @Override
  public SavedTripHelper savedTripHelper() {
    return provideSavedTripHelperProvider.get();
  }

  /**
   * Collects the module instances before build(). Every setter rejects null and returns this for
   * chaining.
   */
  public static final class Builder {
    private ApiModule apiModule;
    private CommunicationModule communicationModule;
    private DataModule dataModule;
    private UiModule uiModule;
    private ReleaseUiModule releaseUiModule;
    private ReleaseDataModule releaseDataModule;
    private ReleaseApiModule releaseApiModule;
    /**
     * This is the only module with no default, because it carries the MakeMyWayApp instance.
     */
    private MakeMyWayAppModule makeMyWayAppModule;
  
    private Builder() {  
    }
    
    /**
     * Calling build() twice on one Builder gives two components that share the module objects, but
     * each component has its own scoped instances.
     */
    public MakeMyWayComponent build() {  
      // Without the app module there is no Application to supply, so build fails here rather than
      // on a later get().
      if (makeMyWayAppModule == null) {
        throw new IllegalStateException("makeMyWayAppModule must be set");
      }
      // Each remaining module that was left unset is created with its no-arg constructor. A module
      // passed in through a setter is kept as it is.
      if (releaseUiModule == null) {
        this.releaseUiModule = new ReleaseUiModule();
      }
      if (releaseDataModule == null) {
        this.releaseDataModule = new ReleaseDataModule();
      }
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (releaseApiModule == null) {
        this.releaseApiModule = new ReleaseApiModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (communicationModule == null) {
        this.communicationModule = new CommunicationModule();
      }
      return new DaggerMakeMyWayComponent(this);
    }
    
    /**
     * Required before build(). Passing null throws NullPointerException at once instead of storing
     * it.
     */
    public Builder makeMyWayAppModule(MakeMyWayAppModule makeMyWayAppModule) {
      if (makeMyWayAppModule == null) {
        throw new NullPointerException("makeMyWayAppModule");
      }
      this.makeMyWayAppModule = makeMyWayAppModule;
      return this;
    }
    
    /**
     * This setter and the ones after it are optional overrides, each replacing the default that
     * build() would otherwise create.
     */
    public Builder releaseUiModule(ReleaseUiModule releaseUiModule) {
      if (releaseUiModule == null) {
        throw new NullPointerException("releaseUiModule");
      }
      this.releaseUiModule = releaseUiModule;
      return this;
    }
    
    public Builder releaseDataModule(ReleaseDataModule releaseDataModule) {
      if (releaseDataModule == null) {
        throw new NullPointerException("releaseDataModule");
      }
      this.releaseDataModule = releaseDataModule;
      return this;
    }
    
    public Builder uiModule(UiModule uiModule) {
      if (uiModule == null) {
        throw new NullPointerException("uiModule");
      }
      this.uiModule = uiModule;
      return this;
    }
    
    public Builder dataModule(DataModule dataModule) {
      if (dataModule == null) {
        throw new NullPointerException("dataModule");
      }
      this.dataModule = dataModule;
      return this;
    }
    
    public Builder releaseApiModule(ReleaseApiModule releaseApiModule) {
      if (releaseApiModule == null) {
        throw new NullPointerException("releaseApiModule");
      }
      this.releaseApiModule = releaseApiModule;
      return this;
    }
    
    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }
    
    public Builder communicationModule(CommunicationModule communicationModule) {
      if (communicationModule == null) {
        throw new NullPointerException("communicationModule");
      }
      this.communicationModule = communicationModule;
      return this;
    }
  }
}
