/*
 * Builds and wires the app's dependency graph. builder() gathers modules into a SingletonC, which
 * hands out retained-activity and service builders; each ActivityRetainedC builds ActivityC
 * instances, and each ActivityC builds FragmentC instances plus a view-model factory that creates
 * a ViewModelC for each view model it makes. Every child keeps references to its parents, and
 * shared objects come from SingletonC's DoubleCheck-wrapped providers, so a PageTracker, SmartHome
 * or ResourceProvider is one instance per SingletonC. Each component's SwitchingProvider turns an
 * integer id into one construction, so the ids assigned in initialize() must match the case labels
 * in get().
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garlerio.core.repository.backend.backend.BackendApi;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import com.garlerio.smarthome.App;
import com.garlerio.smarthome.widget.DeviceControlWork;
import com.garlerio.smarthome.widget.DeviceListWidgetService;
import com.garlerio.avmha.api.AhaApi;

import app.aha.AhaApiHelper;
import app.aha.AhaApiProvider;
import app.aha.AhaServiceFactory;
import app.aha.AhaServiceLocator;
import app.connectivity.ConnectivityObserver;
import app.control.DebouncedControlDispatcher;
import app.devicecontrol.ControlRegistry;
import app.devicecontrol.DeviceActions;
import app.devicecontrol.FloorplanDataSource;
import app.devicecontrol.RemoteActivator;
import app.di2.ApplicationContextHolder;
import app.di2.ApplicationModule;
import app.dyndns.DynDnsService;
import app.initialsetup.InitialSetupViewModel2;
import app.navigation3.PageTracker;
import app.navigation4.NavigationProvider;
import app.network.NetworkMonitor;
import app.registration.RegistrationStatusMonitor;
import app.resources.ContextResourceProvider;
import app.resources.ResourceProvider;
import app.session2.RemoteConfigApplier;
import app.settings2.Settings;
import app.settings2.SharedPreferencesSettings;
import app.smarthome.domain.ConnectionStateHolder;
import app.smarthome.domain.SmartHome;
import app.store.HomeRepository;
import app.telbevia.Tr64Repository;
import app.tr064.SessionApi;
import app.tr064.Tr064ApiProvider;
import app.update.AppUpdateHandler;
import home.automation.api.SmartHomeService;
import net.selladex.SessionCertificateVerifier;
import session.SessionInterceptor;
import session.SessionProvider;
import statistics.StatisticsPresenter;
import tracking.TrackingService;

import smarthome.di.AhaRepositoryFactory;
import smarthome.di.BackendApiFactory;
import smarthome.di.BackendModule;
import smarthome.di.BackendRepositoryFactory;
import smarthome.di.ConnectionModule;
import smarthome.di.ConnectionMonitorFactory;
import smarthome.di.DatabaseFactory;
import smarthome.di.DatabaseModule;
import smarthome.di.DatabaseRepositoryFactory;
import smarthome.di.DeviceDaoFactory;
import smarthome.di.FloorAndRoomManagerFactory;
import smarthome.di.FloorAndRoomModule;
import smarthome.di.FloorDaoFactory;
import smarthome.di.GroupSubDeviceCrossRefDaoFactory;
import smarthome.di.HttpClientFactory;
import smarthome.di.NetworkModule;
import smarthome.di.ProcessingManagerFactory;
import smarthome.di.ProcessingManagerModule;
import smarthome.di.RemoteConfigManagerFactory;
import smarthome.di.RemoteConfigModule;
import smarthome.di.RoomDaoFactory;
import smarthome.di.SchedulerProviderFactory;
import smarthome.di.SchedulerProviderModule;
import smarthome.di.SessionInterceptorFactory;
import smarthome.di.SessionManagerFactory;
import smarthome.di.SessionModule;
import smarthome.di.SessionPreferencesFactory;
import smarthome.di.SessionProviderFactory;
import smarthome.di.SharedPreferencesFactory;
import smarthome.di.SmartHomeFactory;
import smarthome.di.SmartHomeModule;
import smarthome.di.SmartHomeRepositoryFactory;
import smarthome.di.SmartHomeRepositoryModule;
import smarthome.di.Tr64DataProviderFactory;
import smarthome.di.Tr64HttpClientFactory;
import smarthome.di.Tr64RepositoryFactory;
import smarthome.di.TrackerFactory;
import smarthome.di.UnsafeOkHttpClientFactory;
import smarthome.di.UseCaseFactory;
import smarthome.di.UseCaseModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The application's component tree, written by hand in the form Hilt generates it: one singleton
 * component (SingletonC) built from the application's context holder, and below it the
 * activity-retained, activity, fragment, view-model and service components, each one a concrete
 * subclass of its abstract base in this package. Objects of the singleton component are created
 * once, on first use, through the smarthome.di modules and their factories; view models are created
 * anew for each request and are keyed by the class names their key classes give.
 */
public final class HiltComponents {
  /**
   * Holds only static members; builder() is the way in.
   */
  private HiltComponents() {
  }

  /**
   * Returns a new Builder on each call. Each SingletonC it builds keeps its own cache, so objects
   * are never shared between two SingletonC instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every module may be handed in; a module left unset is created with its no-argument
   * constructor when build() runs. Only the application context holder is required.
   */
  public static final class Builder {
    /**
     * The one required input. application() derives the Application from it, and the preferences,
     * database, repository, tracker and resource provider are all built over that Application.
     */
    private ApplicationContextHolder applicationContextModule;

    /**
     * Each module below is passed as the first argument of its factory methods in SingletonC.
     * Whichever instance sits here when build() runs is the one every factory receives for the
     * component's whole life.
     */
    private BackendModule backendModule;

    private ConnectionModule connectionModule;

    private DatabaseModule databaseModule;

    private FloorAndRoomModule floorAndRoomModule;

    private NetworkModule networkModule;

    private ProcessingManagerModule processingManagerModule;

    private RemoteConfigModule remoteConfigModule;

    private SchedulerProviderModule schedulerProviderModule;

    private SessionModule sessionModule;

    private SmartHomeModule smartHomeModule;

    private SmartHomeRepositoryModule smartHomeRepositoryModule;

    private UseCaseModule useCaseModule;

    /**
     * These three are used directly rather than through a factory class: tr064ApiProvider is the
     * receiver of createTr064Client, and the other two are the first arguments of
     * AhaApiHelper.createAhaApi and AhaServiceLocator.createService.
     */
    private AhaApiProvider ahaApiProvider;

    private AhaServiceFactory ahaServiceFactory;

    private Tr064ApiProvider tr064ApiProvider;

    private Builder() {
    }

    /**
     * Every setter rejects null at once with a NullPointerException from
     * Preconditions.checkNotNull, so a field stays null only if its setter is never called. A
     * second call to the same setter replaces the first value.
     */
    public Builder applicationContextModule(ApplicationContextHolder applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The backend module feeds BackendApiFactory and BackendRepositoryFactory (singleton cases 17
     * and 18).
     */
    public Builder backendModule(BackendModule backendModule) {
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }

    /**
     * The connection module feeds the network monitor (case 16) and the connectivity observer
     * (case 24).
     */
    public Builder connectionModule(ConnectionModule connectionModule) {
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    /**
     * The database module feeds the database itself (case 10) and all four DAO factories and the
     * repository factory in homeRepository().
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Used only by FloorAndRoomManagerFactory for the FloorplanDataSource (case 14).
     */
    public Builder floorAndRoomModule(FloorAndRoomModule floorAndRoomModule) {
      this.floorAndRoomModule = Preconditions.checkNotNull(floorAndRoomModule);
      return this;
    }

    /**
     * The network module is the first argument of the verifier, both HTTP-client factories, the
     * Tr64 repository, the session interceptor and the AhaRepositoryFactory (cases 4 to 8 and 20).
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Used only for the ControlRegistry (case 12).
     */
    public Builder processingManagerModule(ProcessingManagerModule processingManagerModule) {
      this.processingManagerModule = Preconditions.checkNotNull(processingManagerModule);
      return this;
    }

    /**
     * Used only for the RemoteActivator (case 19).
     */
    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    /**
     * Used only for the NavigationProvider (case 15).
     */
    public Builder schedulerProviderModule(SchedulerProviderModule schedulerProviderModule) {
      this.schedulerProviderModule = Preconditions.checkNotNull(schedulerProviderModule);
      return this;
    }

    /**
     * The session module feeds the first four singleton cases: the encrypted preferences, both
     * session stores and the session provider.
     */
    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    /**
     * SmartHomeModule feeds both SmartHome (case 21) and the RemoteConfigApplier (case 22).
     */
    public Builder smartHomeModule(SmartHomeModule smartHomeModule) {
      this.smartHomeModule = Preconditions.checkNotNull(smartHomeModule);
      return this;
    }

    /**
     * Used only for DeviceActions (case 13).
     */
    public Builder smartHomeRepositoryModule(SmartHomeRepositoryModule smartHomeRepositoryModule) {
      this.smartHomeRepositoryModule = Preconditions.checkNotNull(smartHomeRepositoryModule);
      return this;
    }

    /**
     * Used only for the ConnectionStateHolder (case 23).
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * The receiver-like helper passed to AhaApiHelper.createAhaApi in case 8.
     */
    public Builder ahaApiProvider(AhaApiProvider ahaApiProvider) {
      this.ahaApiProvider = Preconditions.checkNotNull(ahaApiProvider);
      return this;
    }

    /**
     * Passed to AhaServiceLocator.createService in case 9.
     */
    public Builder ahaServiceFactory(AhaServiceFactory ahaServiceFactory) {
      this.ahaServiceFactory = Preconditions.checkNotNull(ahaServiceFactory);
      return this;
    }

    /**
     * createTr064Client is called on this object in case 5.
     */
    public Builder tr064ApiProvider(Tr064ApiProvider tr064ApiProvider) {
      this.tr064ApiProvider = Preconditions.checkNotNull(tr064ApiProvider);
      return this;
    }

    /**
     * The context check runs before any default is made, so a builder without the context holder
     * fails with IllegalStateException and creates no modules.
     */
    public SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextHolder.class);
      // Defaults are stored back into the builder's fields, so a second build() on the same
      // builder hands the same module objects to a second SingletonC.
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (floorAndRoomModule == null) {
        this.floorAndRoomModule = new FloorAndRoomModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (processingManagerModule == null) {
        this.processingManagerModule = new ProcessingManagerModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      if (schedulerProviderModule == null) {
        this.schedulerProviderModule = new SchedulerProviderModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (smartHomeModule == null) {
        this.smartHomeModule = new SmartHomeModule();
      }
      if (smartHomeRepositoryModule == null) {
        this.smartHomeRepositoryModule = new SmartHomeRepositoryModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (ahaApiProvider == null) {
        this.ahaApiProvider = new AhaApiProvider();
      }
      if (ahaServiceFactory == null) {
        this.ahaServiceFactory = new AhaServiceFactory();
      }
      if (tr064ApiProvider == null) {
        this.tr064ApiProvider = new Tr064ApiProvider();
      }
      // The argument order must follow the SingletonC constructor's parameter list.
      return new SingletonC(applicationContextModule, backendModule, connectionModule, databaseModule, floorAndRoomModule, networkModule, processingManagerModule, remoteConfigModule, schedulerProviderModule, sessionModule, smartHomeModule, smartHomeRepositoryModule, useCaseModule, ahaApiProvider, ahaServiceFactory, tr064ApiProvider);
    }
  }

  /**
   * Made fresh by SingletonC.retainedComponentBuilder(). It carries the singleton down, so the
   * retained component and everything below it reach the same cached objects.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonC singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Fails with IllegalStateException unless savedStateHandleHolder was set first; the setter
      // itself already rejects null.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedC(singletonC, savedStateHandleHolder);
    }
  }

  /**
   * Holds both ancestors: ActivityC needs the singleton for its objects and the retained component
   * for the view-model keys its factory looks up.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private Activity activity;

    private ActivityCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityC(singletonC, activityRetainedC, activity);
    }
  }

  /**
   * Created by ActivityC.fragmentComponentBuilder(). It passes all three ancestors so FragmentC
   * can reach the singleton's objects and delegate its view-model factory to the activity.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private final ActivityC activityC;

    private Fragment fragment;

    private FragmentCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentC(singletonC, activityRetainedC, activityC, fragment);
    }
  }

  /**
   * A new one is created on each ActivityC.getHiltInternalFactoryFactory() call and handed to
   * Hilt's factory, which sets both inputs and calls build() for each Hilt view model it creates.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both inputs are required. With neither set, the first check fails, so the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelC(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Needs only the singleton, because services sit directly under SingletonC rather than under an
   * activity.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceC(singletonC, service);
    }
  }

  /**
   * The fragment component. Every fragment and dialog of the app is injected here; their only
   * members are the page tracker and, for some, the resource provider.
   */
  private static final class FragmentC extends AppEntryPoint {
    /**
     * The inject methods read singletonC; getHiltInternalFactoryFactory reads activityC.
     */
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private final ActivityC activityC;

    private final FragmentC fragmentC = this;

    private FragmentC(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    /**
     * Fragments use their activity's arrangement: this returns what ActivityC builds, which has
     * the same key set and a new ViewModelCBuilder on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    /**
     * Each inject reads pageTrackerProvider. DoubleCheck makes that the single PageTracker of this
     * SingletonC, created on the first get() anywhere in the graph, so every fragment, activity
     * and view model given a tracker shares one object.
     */
    @Override
    public void inject(com.garlerio.smarthome.ui.consent.overview.ConsentOverviewFragment consentOverviewFragment) {
      app.consent.ConsentOverviewFragmentFactoryInjector.injectPageTracker(consentOverviewFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectConsentSettingsDetailFragment(com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailFragment arg) {
      app.consent.nav.ConsentSettingsDetailMembersInjector.injectTracker(arg, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectConsentSettingsFragment(com.garlerio.smarthome.ui.consent.settings.ConsentSettingsFragment arg) {
      app.consent.nav.ConsentSettingsFragmentMembersInjector.injectTracker(arg, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.dashboard.DashboardFragment instance) {
      app.dashboard.nav.DashboardFragmentFieldInjector.injectFactory(instance, singletonC.pageTrackerProvider.get());
    }

    /**
     * Two members here: the ResourceProvider, a ContextResourceProvider over the Application, and
     * the shared PageTracker.
     */
    @Override
    public void inject(com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileFragment fragment) {
      app.zallazo.SelectTileFragmentInjection.injectResourcesProvider(fragment, singletonC.resourceProviderProvider.get());
      app.zallazo.SelectTileFragmentInjection.injectEventHandler(fragment, singletonC.pageTrackerProvider.get());
    }

    /**
     * Nothing is set on this dialog, and the method returns without touching it; the other empty
     * inject methods below behave the same way.
     */
    @Override
    public void inject(com.garlerio.smarthome.ui.debug.DebugDialog debugDialog) {
    }

    @Override
    public void injectDebugInputDialog(com.garlerio.smarthome.ui.debug.input.DebugInputDialog debugInputDialog) {
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.debug.remote.WelteTiaDialog welteTiaDialog) {
    }

    @Override
    public void injectDialog(com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsDialog dialog) {
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.device.button.ButtonFragment buttonFragment) {
      app.navigation2.ButtonFragmentBinder.injectPageTracker(buttonFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment editDeviceFragment) {
      app.device.edit.EditDeviceTrackerInjector.injectTracker(editDeviceFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetFragment fragment) {
      app.ui.editpreset.PresetFragmentMembersInjector.injectTracker(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectDialog(com.garlerio.smarthome.ui.device.icon.IconPickerDialog dialog) {
    }

    @Override
    public void injectLampFragment(com.garlerio.smarthome.ui.device.lamp.LampFragment lampFragment) {
      app.lamp.navigation.LampFragmentMembersInjector.injectFactory(lampFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.device.plug.PlugFragment fragment) {
      app.plug.PlugFragmentFieldInjector.injectViewModelFactory(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.device.radiator.RadiatorFragment fragment) {
      app.navigation5.RadiatorFragmentFieldInjector.injectTracker(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialog dialog) {
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.device.unknown.DeviceFragment fragment) {
      app.device.navigation.DeviceFragmentFieldInjector.injectViewModelFactory(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.devicelist.DeviceListFragment deviceListFragment) {
      app.devicelist.DeviceListFactoryInjector.injectPageTracker(deviceListFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogFragment groupingDialogFragment) {
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.floorplan.FloorPlanFragment fragment) {
      app.floorplan2.FloorPlanFragmentMembersInjector.injectFragment(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectDialog(com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsDialog fragment) {
    }

    /**
     * Like SelectTileFragment, this fragment receives both shared objects: the resource provider
     * through injectPrimaryDependency and the tracker through injectSecondaryDependency.
     */
    @Override
    public void inject(com.garlerio.smarthome.ui.floorplan.delete.floors.DeleteFloorsFragment fragment) {
      ba.DeleteFloorsFragmentInjections.injectPrimaryDependency(fragment, singletonC.resourceProviderProvider.get());
      ba.DeleteFloorsFragmentInjections.injectSecondaryDependency(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectEditRoomFragment(com.garlerio.smarthome.ui.floorplan.editroom.EditRoomFragment fragment) {
      app.floorplan.editroom.EditRoomInjection.injectViewModelFactory(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectPictureSelectionFragment(com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionFragment pictureSelectionFragment) {
      app.floorplan.picture.PictureSelectionBindings.injectTracker(pictureSelectionFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsFragment roomDetailsFragment) {
      app.navigation.RoomDetailsFragmentBinder.injectPageTracker(roomDetailsFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsDialog roomDetailsOptionsDialog) {
    }

    /**
     * Receives the resource provider first and the tracker second; both come from cached singleton
     * providers.
     */
    @Override
    public void inject(com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorFragment selectFloorFragment) {
      ui.floorplan.nav.SelectFloorFragmentBinder.injectResourceProvider(selectFloorFragment, singletonC.resourceProviderProvider.get());
      ui.floorplan.nav.SelectFloorFragmentBinder.injectPageTracker(selectFloorFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomFragment selectRoomFragment) {
      floorplan.selectroom.SelectRoomFragmentSetters.setResourcesProvider(selectRoomFragment, singletonC.resourceProviderProvider.get());
      floorplan.selectroom.SelectRoomFragmentSetters.setNavigator(selectRoomFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesFragment fragment) {
      app.selectdevices.SelectDevicesInjection.setHandler(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialog floorPlanTutorialDialog) {
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialFragment floorPlanTutorialFragment) {
      app.floorplan.tutorial.FloorPlanTutorialFragmentTrackerInjector.injectTracker(floorPlanTutorialFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(app.floorplan.tutorial.FloorPlanTutorialPageFragment floorPlanTutorialPageFragment) {
      app.floorplan.tutorial.FloorPlanTutorialPageFragmentTrackerInjector.injectTracker(floorPlanTutorialPageFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.initialsetup.InitialSetupFragment fragment) {
      app.initialsetup.InitialSetupFragmentMembersInjector.injectTracker(fragment, singletonC.pageTrackerProvider.get());
    }

    /**
     * The only initial-setup screen here that receives the resource provider as well as the
     * tracker.
     */
    @Override
    public void inject(com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecFragment fragment) {
      app.zenmetec.ZenmeTecFragmentInjector.injectResourcesProvider(fragment, singletonC.resourceProviderProvider.get());
      app.zenmetec.ZenmeTecFragmentInjector.injectTracker(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecHelpDialog dialog) {
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecNotSupportedDialog dialog) {
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.initialsetup.login.LoginFragment fragment) {
      app.ui.login.LoginFragmentSetters.setSettings(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectDialog(com.garlerio.smarthome.ui.initialsetup.login.LoginHelpDialog loginHelpDialog) {
    }

    @Override
    public void injectDialog(com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialog loginHelpDialog) {
    }

    @Override
    public void injectDialog(com.garlerio.smarthome.ui.initialsetup.login.LoginUsernameHelpDialog loginHelpDialog) {
    }

    @Override
    public void injectRemoteConfigFragment(com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigFragment remoteConfigFragment) {
      app.remoteconfig.hilt.RemoteConfigFragmentFieldSetter.bindFragmentDependency(remoteConfigFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckFragment unsafeCasted) {
      wificheck.WifiCheckFragmentMembers.injectViewModelFactory(unsafeCasted, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogFragment fragment) {
    }

    @Override
    public void injectSettingsFragment(com.garlerio.smarthome.ui.settings.SettingsFragment settingsFragment) {
      app.settings.di.SettingsViewModelInjector.setViewModel(settingsFragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogFragment fragment) {
    }

    @Override
    public void injectStatisticsButtonFragment(app.statistics.button.StatisticsButtonFragment fragment) {
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionFragment fragmentImpl) {
      app.statistics.consumption.ConsumptionFragmentBinder.bindDependency(fragmentImpl, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectStatisticsHelpDialog(com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialog dialog) {
    }

    @Override
    public void inject(app.statistics.plug.StatisticsPlugFragment statisticsPlugFragment) {
    }

    @Override
    public void injectFragment(com.garlerio.smarthome.ui.statistics.power.StatisticsPowerFragment fragment) {
      app.statistics.navigation.StatisticsPowerFragmentMembersInjector.injectFragment(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void inject(app.statistics.radiator.StatisticsRadiatorFragment fragment) {
    }

    @Override
    public void inject(com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityFragment fragment) {
      bb.TemperatureHumidityInjections.injectDependency(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectFritzWebInterfaceFragment(com.garlerio.smarthome.ui.webview.FritzWebInterfaceFragment fragment) {
      app.webview.FritzWebInterfaceInjection.injectViewModelFactory(fragment, singletonC.pageTrackerProvider.get());
    }

    @Override
    public void injectWebViewFragment(com.garlerio.smarthome.ui.webview.WebViewFragment fragment) {
      app.webview.WebViewFragmentInjection.injectViewModelFactory(fragment, singletonC.pageTrackerProvider.get());
    }
  }

  /**
   * The activity component: MainActivity and StatisticsActivity. The update handler is made for
   * each MainActivity, which attaches itself to it.
   */
  private static final class ActivityC extends BaseAppComponent {
    /**
     * The parents are kept so fragment builders and the view-model factory can be made from here.
     */
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private final ActivityC activityC = this;

    private ActivityC(SingletonC singletonC, ActivityRetainedC activityRetainedC, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new key map and a new ViewModelCBuilder are built on each call. The keys decide which
      // classes Hilt's factory makes, and the builder yields a new ViewModelC for each creation.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activityRetainedC.getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
    }

    /**
     * Each fragment gets its own builder, and so its own FragmentC, tied to this activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedC, activityC);
    }

    @Override
    public void injectMainActivity(com.garlerio.smarthome.ui.main.MainActivity mainActivity) {
      // The update handler is constructed directly rather than through a SingletonC provider, so
      // no two calls share one; the tracker, in contrast, is the shared singleton.
      app.ui.main.MainActivityMembersInjector.injectNavigator(mainActivity, new AppUpdateHandler());
      app.ui.main.MainActivityMembersInjector.injectFactory(mainActivity, singletonC.pageTrackerProvider.get());
    }

    /**
     * StatisticsActivity receives nothing from the graph.
     */
    @Override
    public void inject(com.garlerio.smarthome.ui.statistics.StatisticsActivity activity) {
    }
  }

  /**
   * The view-model component: one per view model request. Each provider builds a new view model
   * from the singleton component's objects.
   */
  private static final class ViewModelC extends BaseWorkerComponent {
    /**
     * Kept so each SwitchingProvider can receive them. The constructors in get() read only the
     * singleton's objects.
     */
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private final ViewModelC viewModelC = this;

    /**
     * None of these providers is wrapped in DoubleCheck, so each get() constructs a new view
     * model; keeping one per screen is left to the owner's ViewModelStore.
     */
    private Provider<com.garlerio.smarthome.ui.consent.overview.ConsentOverviewViewModel> consentOverviewViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailViewModel> consentSettingsDetailViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.consent.settings.ConsentSettingsViewModel> consentSettingsViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.dashboard.DashboardViewModel> dashboardViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.debug.DebugViewModel> debugViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.debug.input.DebugInputViewModel> debugInputViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel> welteTiaViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsViewModel> debugWidgetsViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.button.ButtonViewModel> buttonViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetViewModel> editLampPresetViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.icon.IconPickerViewModel> iconPickerViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.lamp.LampViewModel> lampViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.plug.PlugViewModel> plugViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.radiator.RadiatorViewModel> radiatorViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialogViewModel> webGuiButtonHelpDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.unknown.DeviceViewModel> deviceViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.devicelist.DeviceListViewModel> deviceListViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogViewModel> groupingDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsViewModel> floorPlanOptionsViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.FloorPlanViewModel> floorPlanViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.delete.floors.FloorEditViewModel> floorEditViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.editroom.EditRoomViewModel> editRoomViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionViewModel> pictureSelectionViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsViewModel> roomDetailsViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorViewModel> selectFloorViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomViewModel> selectRoomViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesViewModel> selectDevicesViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialogViewModel> floorPlanTutorialDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialPageViewModel> floorPlanTutorialPageViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialViewModel> floorPlanTutorialViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.InitialSetupViewModel> initialSetupViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.login.LoginHelpDialogViewModel> loginHelpDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialogViewModel> loginPasswordHelpDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.login.LoginUsernameHelpDialogViewModel> loginUsernameHelpDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.login.LoginViewModel> loginViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckViewModel> wifiCheckViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecHelpViewModel> zenmeTecHelpViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.main.MainViewModel> mainViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogViewModel> deviceRegistrationDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.settings.SettingsViewModel> settingsViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogViewModel> remoteSettingsDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.statistics.StatisticsViewModel> statisticsViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.statistics.button.StatisticsButtonViewModel> statisticsButtonViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel> statisticsConsumptionViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel> statisticsHelpDialogViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.statistics.plug.StatisticsPlugViewModel> statisticsPlugViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.statistics.power.StatisticsPowerViewModel> statisticsPowerViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.statistics.radiator.StatisticsRadiatorViewModel> statisticsRadiatorViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel> statisticsTemperatureAndHumidityViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.webview.FritzWebInterfaceViewModel> fritzWebInterfaceViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.webview.WebViewViewModel> webViewViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileViewModel> selectTileViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.device.edit.device.EditDeviceViewModel> editDeviceViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsViewModel> roomDetailsOptionsViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigViewModel> remoteConfigViewModelProvider;

    private Provider<com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel> zenmeTecViewModelProvider;

    /**
     * The parent fields are assigned before initialize() because the providers it creates copy
     * singletonC and activityRetainedC. With the order reversed they would copy nulls and fail at
     * their first get().
     */
    private ViewModelC(SingletonC singletonC, ActivityRetainedC activityRetainedC, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each id selects the same-numbered case in SwitchingProvider.get(): id 11 reaches case 11,
     * which builds a LampViewModel from six singleton objects. An id pointing at the wrong case
     * puts the wrong class under that field's key, and the error appears only where a caller casts
     * the result.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      this.consentOverviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 0);
      this.consentSettingsDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 1);
      this.consentSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 2);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 3);
      this.debugViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 4);
      this.debugInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 5);
      this.welteTiaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 6);
      this.debugWidgetsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 7);
      this.buttonViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 8);
      this.editLampPresetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 9);
      this.iconPickerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 10);
      this.lampViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 11);
      this.plugViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 12);
      this.radiatorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 13);
      this.webGuiButtonHelpDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 14);
      this.deviceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 15);
      this.deviceListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 16);
      this.groupingDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 17);
      this.floorPlanOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 18);
      this.floorPlanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 19);
      this.floorEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 20);
      this.editRoomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 21);
      this.pictureSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 22);
      this.roomDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 23);
      this.selectFloorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 24);
      this.selectRoomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 25);
      this.selectDevicesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 26);
      this.floorPlanTutorialDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 27);
      this.floorPlanTutorialPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 28);
      this.floorPlanTutorialViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 29);
      this.initialSetupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 30);
      this.loginHelpDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 31);
      this.loginPasswordHelpDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 32);
      this.loginUsernameHelpDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 33);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 34);
      this.wifiCheckViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 35);
      this.zenmeTecHelpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 36);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 37);
      this.deviceRegistrationDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 38);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 39);
      this.remoteSettingsDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 40);
      this.statisticsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 41);
      this.statisticsButtonViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 42);
      this.statisticsConsumptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 43);
      this.statisticsHelpDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 44);
      this.statisticsPlugViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 45);
      this.statisticsPowerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 46);
      this.statisticsRadiatorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 47);
      this.statisticsTemperatureAndHumidityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 48);
      this.fritzWebInterfaceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 49);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 50);
      this.selectTileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 51);
      this.editDeviceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 52);
      this.roomDetailsOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 53);
      this.remoteConfigViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 54);
      this.zenmeTecViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, this, 55);
    }

    /**
     * Built afresh on each call. The map is keyed by the strings the key classes return, and
     * lookups by Class compare the class's name. The raw casts turn each Provider of a concrete
     * view model into a Provider<ViewModel>, which generics would not allow directly. 56 is the
     * entry count, and with MapBuilder a repeated key silently replaces the earlier provider.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(56)
          .put(app.consent.ConsentOverviewViewModelKey.provide(), (Provider) consentOverviewViewModelProvider)
          .put(app.consent.nav.ConsentSettingsDetailViewModelKey.provideClassName(), (Provider) consentSettingsDetailViewModelProvider)
          .put(app.consent.nav.ConsentSettingsViewModelKey.provideClassName(), (Provider) consentSettingsViewModelProvider)
          .put(app.dashboard.nav.DashboardViewModelNameResolver.resolveViewModelClassName(), (Provider) dashboardViewModelProvider)
          .put(debug.ui.DebugViewModelKey.getViewModelKey(), (Provider) debugViewModelProvider)
          .put(ui.debug.input.DebugInputViewModelLookup.getViewModelName(), (Provider) debugInputViewModelProvider)
          .put(app.weltetia.WelteTiaViewModelProvider.provideViewModelClassName(), (Provider) welteTiaViewModelProvider)
          .put(app.debug.DebugWidgetsViewModelProvider.resolveViewModelName(), (Provider) debugWidgetsViewModelProvider)
          .put(app.navigation2.ButtonViewModelKey.getViewModelKey(), (Provider) buttonViewModelProvider)
          .put(app.ui.editpreset.EditLampPresetViewModelKeyProvider.viewModelKey(), (Provider) editLampPresetViewModelProvider)
          .put(app.ui.iconpicker.IconPickerViewModelClass.getViewModelClass(), (Provider) iconPickerViewModelProvider)
          .put(app.lamp.navigation.LampViewModelKeyProvider.resolveLampViewModelName(), (Provider) lampViewModelProvider)
          .put(app.plug.PlugViewModelKey.getViewModelKey(), (Provider) plugViewModelProvider)
          .put(app.navigation5.RadiatorViewModelKeyHolder.getViewModelKey(), (Provider) radiatorViewModelProvider)
          .put(app.help.ViewModelKeys.getViewModelKey(), (Provider) webGuiButtonHelpDialogViewModelProvider)
          .put(app.device.navigation.DeviceViewModelResolver.getViewModelClass(), (Provider) deviceViewModelProvider)
          .put(app.devicelist.DeviceListViewModelKey.provide(), (Provider) deviceListViewModelProvider)
          .put(app.grouping.dialog.GroupingDialogViewModelKey.viewModelKey(), (Provider) groupingDialogViewModelProvider)
          .put(app.floorplan2.FloorPlanOptionsViewModelProvider.provide(), (Provider) floorPlanOptionsViewModelProvider)
          .put(app.floorplan2.FloorPlanViewModelProvider.provide(), (Provider) floorPlanViewModelProvider)
          .put(ba.DeleteFloorsViewModelKey.viewModelKey(), (Provider) floorEditViewModelProvider)
          .put(app.floorplan.editroom.EditRoomViewModelKey.getViewModelKey(), (Provider) editRoomViewModelProvider)
          .put(app.floorplan.picture.PictureSelectionViewModelLookup.getViewModelName(), (Provider) pictureSelectionViewModelProvider)
          .put(app.navigation.RoomDetailsViewModelProvider.provideViewModelClassName(), (Provider) roomDetailsViewModelProvider)
          .put(ui.floorplan.nav.SelectFloorViewModelKey.getViewModelKey(), (Provider) selectFloorViewModelProvider)
          .put(floorplan.selectroom.SelectRoomViewModelResolver.resolveViewModelClassName(), (Provider) selectRoomViewModelProvider)
          .put(app.selectdevices.SelectDevicesViewModelResolver.resolveViewModel(), (Provider) selectDevicesViewModelProvider)
          .put(app.floorplan.tutorial.FloorPlanTutorialDialogViewModelProvider.resolvedViewModelName(), (Provider) floorPlanTutorialDialogViewModelProvider)
          .put(app.floorplan.tutorial.FloorPlanTutorialPageViewModelProvider.resolvedViewModelName(), (Provider) floorPlanTutorialPageViewModelProvider)
          .put(app.floorplan.tutorial.FloorPlanTutorialViewModelProvider.resolvedViewModelName(), (Provider) floorPlanTutorialViewModelProvider)
          .put(app.initialsetup.InitialSetupViewModelProvider.getViewModel(), (Provider) initialSetupViewModelProvider)
          .put(app.ui.login.LoginHelpDialogViewModelClass.getViewModelClass(), (Provider) loginHelpDialogViewModelProvider)
          .put(app.ui.login.LoginPasswordHelpDialogViewModelClass.getViewModelClass(), (Provider) loginPasswordHelpDialogViewModelProvider)
          .put(app.ui.login.LoginUsernameHelpDialogViewModelClass.getViewModelClass(), (Provider) loginUsernameHelpDialogViewModelProvider)
          .put(app.ui.login.LoginViewModelClass.getViewModelClass(), (Provider) loginViewModelProvider)
          .put(wificheck.WifiCheckViewModelNameProvider.getViewModelClassName(), (Provider) wifiCheckViewModelProvider)
          .put(app.zenmetec.ZenmeTecHelpViewModelLookup.resolveViewModelClass(), (Provider) zenmeTecHelpViewModelProvider)
          .put(app.ui.main.MainViewModelKeyProvider.resolveMainViewModelName(), (Provider) mainViewModelProvider)
          .put(app.registration.RegistrationViewModelKey.getViewModelKey(), (Provider) deviceRegistrationDialogViewModelProvider)
          .put(app.settings.di.SettingsViewModelKey.viewModelKey(), (Provider) settingsViewModelProvider)
          .put(remotesettings.RemoteSettingsViewModelKeyHolder.getViewModelKey(), (Provider) remoteSettingsDialogViewModelProvider)
          .put(statistics.StatisticsViewModelBinding.resolveViewModelName(), (Provider) statisticsViewModelProvider)
          .put(app.statistics.button.StatisticsButtonViewModelResolver.getViewModelClass(), (Provider) statisticsButtonViewModelProvider)
          .put(app.statistics.consumption.ConsumptionViewModelResolver.resolveViewModelClass(), (Provider) statisticsConsumptionViewModelProvider)
          .put(app.statistics.help.StatisticsHelpViewModelResolver.resolveViewModelClass(), (Provider) statisticsHelpDialogViewModelProvider)
          .put(app.statistics.plug.StatisticsPlugViewModelKey.viewModelKey(), (Provider) statisticsPlugViewModelProvider)
          .put(app.statistics.navigation.StatisticsPowerViewModelProvider.provide(), (Provider) statisticsPowerViewModelProvider)
          .put(app.statistics.radiator.RadiatorViewModelKey.key(), (Provider) statisticsRadiatorViewModelProvider)
          .put(bb.TemperatureHumidityViewModelKey.viewModelKey(), (Provider) statisticsTemperatureAndHumidityViewModelProvider)
          .put(app.webview.FritzWebInterfaceViewModelKey.getViewModelKey(), (Provider) fritzWebInterfaceViewModelProvider)
          .put(app.webview.WebViewViewModelKey.getViewModelKey(), (Provider) webViewViewModelProvider)
          .put(app.zallazo.SelectTileViewModelResolver.resolveViewModelKey(), (Provider) selectTileViewModelProvider)
          .put(app.device.edit.EditDeviceViewModelProvider.resolvedViewModelName(), (Provider) editDeviceViewModelProvider)
          .put(app.navigation.RoomDetailsOptionsViewModelProvider.provideViewModelClassName(), (Provider) roomDetailsOptionsViewModelProvider)
          .put(app.remoteconfig.hilt.RemoteConfigViewModelResolver.resolveViewModelClassName(), (Provider) remoteConfigViewModelProvider)
          .put(app.zenmetec.ZenmeTecViewModelLookup.resolveViewModelClass(), (Provider) zenmeTecViewModelProvider)
          .build());
    }

    /**
     * Empty because no view model here is created through an assisted factory, so every Hilt view
     * model comes from the provider map above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves all 56 view-model providers. The id fixed at construction picks the branch
     * in get(), so each call runs exactly one constructor.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonC singletonC;

      private final ActivityRetainedC activityRetainedC;

      private final ViewModelC viewModelC;

      private final int id;

      SwitchingProvider(SingletonC singletonC, ActivityRetainedC activityRetainedC, ViewModelC viewModelC, int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.viewModelC = viewModelC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked cast to T lets one method return 56 different classes. Correctness rests
        // on each field's id matching the case that builds its type.
        switch (id) {
          case 0: // com.garlerio.smarthome.ui.consent.overview.ConsentOverviewViewModel
          return (T) new com.garlerio.smarthome.ui.consent.overview.ConsentOverviewViewModel(singletonC.pageTrackerProvider.get(), singletonC.resourceProviderProvider.get());

          case 1: // com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailViewModel
          return (T) new com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailViewModel(singletonC.pageTrackerProvider.get(), singletonC.resourceProviderProvider.get());

          case 2: // com.garlerio.smarthome.ui.consent.settings.ConsentSettingsViewModel
          return (T) new com.garlerio.smarthome.ui.consent.settings.ConsentSettingsViewModel(singletonC.pageTrackerProvider.get(), singletonC.resourceProviderProvider.get());

          case 3: // com.garlerio.smarthome.ui.dashboard.DashboardViewModel
          // The argument order must match DashboardViewModel's constructor: resources, navigation,
          // certificate verifier, SmartHome, dispatcher and network monitor, each the cached
          // singleton instance.
          return (T) new com.garlerio.smarthome.ui.dashboard.DashboardViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.sessionCertificateVerifierProvider.get(), singletonC.smartHomeProvider.get(), singletonC.debouncedControlDispatcherProvider.get(), singletonC.networkMonitorProvider.get());

          case 4: // com.garlerio.smarthome.ui.debug.DebugViewModel
          return (T) new com.garlerio.smarthome.ui.debug.DebugViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.settingsProvider.get(), singletonC.pageTrackerProvider.get());

          case 5: // com.garlerio.smarthome.ui.debug.input.DebugInputViewModel
          return (T) new com.garlerio.smarthome.ui.debug.input.DebugInputViewModel(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 6: // com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel
          return (T) new com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.remoteConfigApplierProvider.get());

          case 7: // com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsViewModel
          return (T) new com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsViewModel(singletonC.resourceProviderProvider.get());

          case 8: // com.garlerio.smarthome.ui.device.button.ButtonViewModel
          return (T) new com.garlerio.smarthome.ui.device.button.ButtonViewModel(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.debouncedControlDispatcherProvider.get(), singletonC.networkMonitorProvider.get());

          case 9: // com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetViewModel
          return (T) new com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetViewModel(singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.settingsProvider.get());

          case 10: // com.garlerio.smarthome.ui.device.icon.IconPickerViewModel
          return (T) new com.garlerio.smarthome.ui.device.icon.IconPickerViewModel(singletonC.resourceProviderProvider.get());

          case 11: // com.garlerio.smarthome.ui.device.lamp.LampViewModel
          return (T) new com.garlerio.smarthome.ui.device.lamp.LampViewModel(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.debouncedControlDispatcherProvider.get(), singletonC.networkMonitorProvider.get(), singletonC.settingsProvider.get());

          case 12: // com.garlerio.smarthome.ui.device.plug.PlugViewModel
          return (T) new com.garlerio.smarthome.ui.device.plug.PlugViewModel(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.debouncedControlDispatcherProvider.get(), singletonC.networkMonitorProvider.get());

          case 13: // com.garlerio.smarthome.ui.device.radiator.RadiatorViewModel
          return (T) new com.garlerio.smarthome.ui.device.radiator.RadiatorViewModel(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.debouncedControlDispatcherProvider.get(), singletonC.networkMonitorProvider.get());

          case 14: // com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialogViewModel
          // Cases 14, 27, 31, 32 and 33 take no arguments, so those view models hold nothing from
          // this graph.
          return (T) new com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialogViewModel();

          case 15: // com.garlerio.smarthome.ui.device.unknown.DeviceViewModel
          return (T) new com.garlerio.smarthome.ui.device.unknown.DeviceViewModel(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.debouncedControlDispatcherProvider.get());

          case 16: // com.garlerio.smarthome.ui.devicelist.DeviceListViewModel
          return (T) new com.garlerio.smarthome.ui.devicelist.DeviceListViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.debouncedControlDispatcherProvider.get(), singletonC.smartHomeProvider.get());

          case 17: // com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogViewModel
          return (T) new com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogViewModel(singletonC.resourceProviderProvider.get());

          case 18: // com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsViewModel(singletonC.resourceProviderProvider.get());

          case 19: // com.garlerio.smarthome.ui.floorplan.FloorPlanViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.FloorPlanViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.settingsProvider.get());

          case 20: // com.garlerio.smarthome.ui.floorplan.delete.floors.FloorEditViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.delete.floors.FloorEditViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 21: // com.garlerio.smarthome.ui.floorplan.editroom.EditRoomViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.editroom.EditRoomViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 22: // com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionViewModel(singletonC.resourceProviderProvider.get());

          case 23: // com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsViewModel(singletonC.resourceProviderProvider.get(), singletonC.debouncedControlDispatcherProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 24: // com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorViewModel(singletonC.resourceProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 25: // com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomViewModel(singletonC.resourceProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 26: // com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 27: // com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialogViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialogViewModel();

          case 28: // com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialPageViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialPageViewModel(singletonC.resourceProviderProvider.get());

          case 29: // com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialViewModel(singletonC.resourceProviderProvider.get());

          case 30: // com.garlerio.smarthome.ui.initialsetup.InitialSetupViewModel
          // initialSetupManagerProvider yields one cached InitialSetupViewModel2. This view model
          // and those of cases 34, 35, 54 and 55 all work on that same object, which outlives each
          // of them.
          return (T) new com.garlerio.smarthome.ui.initialsetup.InitialSetupViewModel(singletonC.navigationProviderProvider.get(), singletonC.initialSetupManagerProvider.get());

          case 31: // com.garlerio.smarthome.ui.initialsetup.login.LoginHelpDialogViewModel
          return (T) new com.garlerio.smarthome.ui.initialsetup.login.LoginHelpDialogViewModel();

          case 32: // com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialogViewModel
          return (T) new com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialogViewModel();

          case 33: // com.garlerio.smarthome.ui.initialsetup.login.LoginUsernameHelpDialogViewModel
          return (T) new com.garlerio.smarthome.ui.initialsetup.login.LoginUsernameHelpDialogViewModel();

          case 34: // com.garlerio.smarthome.ui.initialsetup.login.LoginViewModel
          return (T) new com.garlerio.smarthome.ui.initialsetup.login.LoginViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.initialSetupManagerProvider.get());

          case 35: // com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckViewModel
          return (T) new com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.connectivityObserverProvider.get(), singletonC.initialSetupManagerProvider.get());

          case 36: // com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecHelpViewModel
          return (T) new com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecHelpViewModel(singletonC.resourceProviderProvider.get());

          case 37: // com.garlerio.smarthome.ui.main.MainViewModel
          // MainViewModel takes seven singletons. The registration monitor also goes to case 38,
          // and the connection state holder to cases 39, 40 and 54.
          return (T) new com.garlerio.smarthome.ui.main.MainViewModel(singletonC.smartHomeProvider.get(), singletonC.pageTrackerProvider.get(), singletonC.networkMonitorProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.registrationStatusMonitorProvider.get(), singletonC.connectionStateHolderProvider.get());

          case 38: // com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogViewModel
          return (T) new com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogViewModel(singletonC.smartHomeProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.registrationStatusMonitorProvider.get());

          case 39: // com.garlerio.smarthome.ui.settings.SettingsViewModel
          return (T) new com.garlerio.smarthome.ui.settings.SettingsViewModel(singletonC.resourceProviderProvider.get(), singletonC.connectionStateHolderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.pageTrackerProvider.get(), singletonC.networkMonitorProvider.get(), singletonC.settingsProvider.get());

          case 40: // com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogViewModel
          return (T) new com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogViewModel(singletonC.connectionStateHolderProvider.get());

          case 41: // com.garlerio.smarthome.ui.statistics.StatisticsViewModel
          // The StatisticsPresenter is one cached instance shared by cases 41, 43, 46 and 48;
          // whichever of them runs first builds it over SmartHome and the NavigationProvider.
          return (T) new com.garlerio.smarthome.ui.statistics.StatisticsViewModel(singletonC.statisticsPresenterProvider.get(), singletonC.smartHomeProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get());

          case 42: // com.garlerio.smarthome.ui.statistics.button.StatisticsButtonViewModel
          return (T) new com.garlerio.smarthome.ui.statistics.button.StatisticsButtonViewModel(singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get());

          case 43: // com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel
          return (T) new com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel(singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.statisticsPresenterProvider.get(), singletonC.settingsProvider.get());

          case 44: // com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel
          return (T) new com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel(singletonC.resourceProviderProvider.get());

          case 45: // com.garlerio.smarthome.ui.statistics.plug.StatisticsPlugViewModel
          return (T) new com.garlerio.smarthome.ui.statistics.plug.StatisticsPlugViewModel(singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get());

          case 46: // com.garlerio.smarthome.ui.statistics.power.StatisticsPowerViewModel
          return (T) new com.garlerio.smarthome.ui.statistics.power.StatisticsPowerViewModel(singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.statisticsPresenterProvider.get(), singletonC.settingsProvider.get());

          case 47: // com.garlerio.smarthome.ui.statistics.radiator.StatisticsRadiatorViewModel
          return (T) new com.garlerio.smarthome.ui.statistics.radiator.StatisticsRadiatorViewModel(singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get());

          case 48: // com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel
          return (T) new com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel(singletonC.smartHomeProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.statisticsPresenterProvider.get());

          case 49: // com.garlerio.smarthome.ui.webview.FritzWebInterfaceViewModel
          return (T) new com.garlerio.smarthome.ui.webview.FritzWebInterfaceViewModel(singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 50: // com.garlerio.smarthome.ui.webview.WebViewViewModel
          return (T) new com.garlerio.smarthome.ui.webview.WebViewViewModel(singletonC.resourceProviderProvider.get());

          case 51: // com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileViewModel
          return (T) new com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileViewModel(singletonC.resourceProviderProvider.get());

          case 52: // com.garlerio.smarthome.ui.device.edit.device.EditDeviceViewModel
          return (T) new com.garlerio.smarthome.ui.device.edit.device.EditDeviceViewModel(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get());

          case 53: // com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsViewModel
          return (T) new com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get());

          case 54: // com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigViewModel
          return (T) new com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.connectionStateHolderProvider.get(), singletonC.initialSetupManagerProvider.get());

          case 55: // com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel
          return (T) new com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel(singletonC.resourceProviderProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.initialSetupManagerProvider.get());
          // initialize() passes only ids 0 to 55, so this branch runs only if an id is added there
          // without a matching case here; the id travels in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The activity-retained component: lives as long as an activity across configuration changes.
   * It holds the retained lifecycle and the set of view-model keys the factories look up.
   */
  private static final class ActivityRetainedC extends BaseComponentHolder {
    /**
     * Kept for the activity builders this component creates and for its own SwitchingProvider.
     */
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC = this;

    /**
     * Wrapped in DoubleCheck, so every getActivityRetainedLifecycle() call on this component
     * returns one lifecycle object, created on the first call.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedC(SingletonC singletonC, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonC = singletonC;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedC, 0));
    }

    /**
     * Every Hilt view model's key; a class missing here is not made by the Hilt factory.
     */
    private Map<Class<?>, Boolean> getViewModelKeys() {
      // Rebuilt on each call with true for every key, because only a key's presence matters. The
      // 56 keys must stay the same as those in ViewModelC.getHiltViewModelMap(): a class listed
      // here but absent there has no provider to run.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(56)
          .put(app.consent.ConsentOverviewViewModelKey.provide(), true)
          .put(app.consent.nav.ConsentSettingsDetailViewModelKey.provideClassName(), true)
          .put(app.consent.nav.ConsentSettingsViewModelKey.provideClassName(), true)
          .put(app.dashboard.nav.DashboardViewModelNameResolver.resolveViewModelClassName(), true)
          .put(debug.ui.DebugViewModelKey.getViewModelKey(), true)
          .put(ui.debug.input.DebugInputViewModelLookup.getViewModelName(), true)
          .put(app.weltetia.WelteTiaViewModelProvider.provideViewModelClassName(), true)
          .put(app.debug.DebugWidgetsViewModelProvider.resolveViewModelName(), true)
          .put(app.navigation2.ButtonViewModelKey.getViewModelKey(), true)
          .put(app.ui.editpreset.EditLampPresetViewModelKeyProvider.viewModelKey(), true)
          .put(app.ui.iconpicker.IconPickerViewModelClass.getViewModelClass(), true)
          .put(app.lamp.navigation.LampViewModelKeyProvider.resolveLampViewModelName(), true)
          .put(app.plug.PlugViewModelKey.getViewModelKey(), true)
          .put(app.navigation5.RadiatorViewModelKeyHolder.getViewModelKey(), true)
          .put(app.help.ViewModelKeys.getViewModelKey(), true)
          .put(app.device.navigation.DeviceViewModelResolver.getViewModelClass(), true)
          .put(app.devicelist.DeviceListViewModelKey.provide(), true)
          .put(app.grouping.dialog.GroupingDialogViewModelKey.viewModelKey(), true)
          .put(app.floorplan2.FloorPlanOptionsViewModelProvider.provide(), true)
          .put(app.floorplan2.FloorPlanViewModelProvider.provide(), true)
          .put(ba.DeleteFloorsViewModelKey.viewModelKey(), true)
          .put(app.floorplan.editroom.EditRoomViewModelKey.getViewModelKey(), true)
          .put(app.floorplan.picture.PictureSelectionViewModelLookup.getViewModelName(), true)
          .put(app.navigation.RoomDetailsViewModelProvider.provideViewModelClassName(), true)
          .put(ui.floorplan.nav.SelectFloorViewModelKey.getViewModelKey(), true)
          .put(floorplan.selectroom.SelectRoomViewModelResolver.resolveViewModelClassName(), true)
          .put(app.selectdevices.SelectDevicesViewModelResolver.resolveViewModel(), true)
          .put(app.floorplan.tutorial.FloorPlanTutorialDialogViewModelProvider.resolvedViewModelName(), true)
          .put(app.floorplan.tutorial.FloorPlanTutorialPageViewModelProvider.resolvedViewModelName(), true)
          .put(app.floorplan.tutorial.FloorPlanTutorialViewModelProvider.resolvedViewModelName(), true)
          .put(app.initialsetup.InitialSetupViewModelProvider.getViewModel(), true)
          .put(app.ui.login.LoginHelpDialogViewModelClass.getViewModelClass(), true)
          .put(app.ui.login.LoginPasswordHelpDialogViewModelClass.getViewModelClass(), true)
          .put(app.ui.login.LoginUsernameHelpDialogViewModelClass.getViewModelClass(), true)
          .put(app.ui.login.LoginViewModelClass.getViewModelClass(), true)
          .put(wificheck.WifiCheckViewModelNameProvider.getViewModelClassName(), true)
          .put(app.zenmetec.ZenmeTecHelpViewModelLookup.resolveViewModelClass(), true)
          .put(app.ui.main.MainViewModelKeyProvider.resolveMainViewModelName(), true)
          .put(app.registration.RegistrationViewModelKey.getViewModelKey(), true)
          .put(app.settings.di.SettingsViewModelKey.viewModelKey(), true)
          .put(remotesettings.RemoteSettingsViewModelKeyHolder.getViewModelKey(), true)
          .put(statistics.StatisticsViewModelBinding.resolveViewModelName(), true)
          .put(app.statistics.button.StatisticsButtonViewModelResolver.getViewModelClass(), true)
          .put(app.statistics.consumption.ConsumptionViewModelResolver.resolveViewModelClass(), true)
          .put(app.statistics.help.StatisticsHelpViewModelResolver.resolveViewModelClass(), true)
          .put(app.statistics.plug.StatisticsPlugViewModelKey.viewModelKey(), true)
          .put(app.statistics.navigation.StatisticsPowerViewModelProvider.provide(), true)
          .put(app.statistics.radiator.RadiatorViewModelKey.key(), true)
          .put(bb.TemperatureHumidityViewModelKey.viewModelKey(), true)
          .put(app.webview.FritzWebInterfaceViewModelKey.getViewModelKey(), true)
          .put(app.webview.WebViewViewModelKey.getViewModelKey(), true)
          .put(app.zallazo.SelectTileViewModelResolver.resolveViewModelKey(), true)
          .put(app.device.edit.EditDeviceViewModelProvider.resolvedViewModelName(), true)
          .put(app.navigation.RoomDetailsOptionsViewModelProvider.provideViewModelClassName(), true)
          .put(app.remoteconfig.hilt.RemoteConfigViewModelResolver.resolveViewModelClassName(), true)
          .put(app.zenmetec.ZenmeTecViewModelLookup.resolveViewModelClass(), true)
          .build());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity under this retained scope gets its own builder and ActivityC, and all of
      // them reach the same SingletonC through it.
      return new ActivityCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The same id-switch arrangement as the other components, here with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonC singletonC;

      private final ActivityRetainedC activityRetainedC;

      private final int id;

      SwitchingProvider(SingletonC singletonC, ActivityRetainedC activityRetainedC, int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle object comes from Hilt's own lifecycle module factory, not from any app
          // module.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The service component: the widget's list service.
   */
  private static final class ServiceC extends BaseFragmentComponent {
    /**
     * Only the singleton is kept, since service injection needs nothing from activities.
     */
    private final SingletonC singletonC;

    private final ServiceC serviceC = this;

    private ServiceC(SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }

    /**
     * Sets two singletons on the widget service: the ResourceProvider, and the SmartHome instance
     * that setWidgetStateProvider receives. Getting SmartHome here builds the session, network and
     * database chain if nothing has requested it yet.
     */
    @Override
    public void injectService(DeviceListWidgetService service) {
      app.widget.devicelist.DeviceListWidgetServiceBindings.setResourcesProvider(service, singletonC.resourceProviderProvider.get());
      app.widget.devicelist.DeviceListWidgetServiceBindings.setWidgetStateProvider(service, singletonC.smartHomeProvider.get());
    }
  }

  /**
   * The singleton component. Each object is made once, on first use, in the order its inputs
   * need: the session store over the encrypted preferences, the session, the TR-064 and AHA
   * clients over the session's HTTP client, the database and its repository, and SmartHome over
   * all of them (as SmartHomeModule joins them).
   */
  public static final class SingletonC extends BaseServiceComponent {
    /**
     * The module and helper objects received from the builder. The SwitchingProvider cases read
     * them as the first argument of their factories.
     */
    private final ApplicationContextHolder applicationContextModule;

    private final BackendModule backendModule;

    private final ConnectionModule connectionModule;

    private final DatabaseModule databaseModule;

    private final FloorAndRoomModule floorAndRoomModule;

    private final NetworkModule networkModule;

    private final ProcessingManagerModule processingManagerModule;

    private final RemoteConfigModule remoteConfigModule;

    private final SchedulerProviderModule schedulerProviderModule;

    private final SessionModule sessionModule;

    private final SmartHomeModule smartHomeModule;

    private final SmartHomeRepositoryModule smartHomeRepositoryModule;

    private final UseCaseModule useCaseModule;

    private final AhaApiProvider ahaApiProvider;

    private final AhaServiceFactory ahaServiceFactory;

    private final Tr064ApiProvider tr064ApiProvider;

    private final SingletonC singletonC = this;

    /**
     * Every provider field here is a DoubleCheck wrapper set in initialize(), so each type has at
     * most one cached instance per SingletonC, made on its first get().
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<app.settings.SessionStore> sessionPreferencesProvider;

    private Provider<app.session.SessionStore> tr64DataProviderProvider;

    private Provider<SessionProvider> sessionProviderProvider;

    private Provider<SessionCertificateVerifier> sessionCertificateVerifierProvider;

    private Provider<SessionApi> tr64ClientProvider;

    private Provider<Tr64Repository> tr64RepositoryProvider;

    private Provider<SessionInterceptor> sessionInterceptorProvider;

    /**
     * The name ahaApiProvider already belongs to the AhaApiProvider helper field, so this provider
     * of the created AhaApi carries a 2.
     */
    private Provider<AhaApi> ahaApiProvider2;

    private Provider<SmartHomeService> smartHomeServiceProvider;

    private Provider<SmartHomeDatabase> smartHomeDatabaseProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<ControlRegistry> controlRegistryProvider;

    private Provider<DeviceActions> deviceActionsProvider;

    private Provider<FloorplanDataSource> floorplanDataSourceProvider;

    private Provider<NavigationProvider> navigationProviderProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<BackendApi> backendApiProvider;

    private Provider<DynDnsService> dynDnsServiceProvider;

    private Provider<RemoteActivator> remoteActivatorProvider;

    private Provider<session.manager.SessionManager> sessionManagerProvider;

    private Provider<SmartHome> smartHomeProvider;

    private Provider<RemoteConfigApplier> remoteConfigApplierProvider;

    private Provider<ConnectionStateHolder> connectionStateHolderProvider;

    private Provider<ConnectivityObserver> connectivityObserverProvider;

    private Provider<PageTracker> pageTrackerProvider;

    private Provider<ResourceProvider> resourceProviderProvider;

    private Provider<Settings> settingsProvider;

    private Provider<DebouncedControlDispatcher> debouncedControlDispatcherProvider;

    private Provider<InitialSetupViewModel2> initialSetupManagerProvider;

    private Provider<RegistrationStatusMonitor> registrationStatusMonitorProvider;

    private Provider<StatisticsPresenter> statisticsPresenterProvider;

    private Provider<WorkerAssistedFactory<DeviceControlWork>> deviceControlWork_AssistedFactoryProvider;

    /**
     * Only stores its inputs and sets up lazy providers; no object of the graph exists until
     * something calls get().
     */
    private SingletonC(ApplicationContextHolder applicationContextModuleParam, BackendModule backendModuleParam, ConnectionModule connectionModuleParam, DatabaseModule databaseModuleParam, FloorAndRoomModule floorAndRoomModuleParam, NetworkModule networkModuleParam, ProcessingManagerModule processingManagerModuleParam, RemoteConfigModule remoteConfigModuleParam, SchedulerProviderModule schedulerProviderModuleParam, SessionModule sessionModuleParam, SmartHomeModule smartHomeModuleParam, SmartHomeRepositoryModule smartHomeRepositoryModuleParam, UseCaseModule useCaseModuleParam, AhaApiProvider ahaApiProviderParam, AhaServiceFactory ahaServiceFactoryParam, Tr064ApiProvider tr064ApiProviderParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.backendModule = backendModuleParam;
      this.connectionModule = connectionModuleParam;
      this.databaseModule = databaseModuleParam;
      this.floorAndRoomModule = floorAndRoomModuleParam;
      this.networkModule = networkModuleParam;
      this.processingManagerModule = processingManagerModuleParam;
      this.remoteConfigModule = remoteConfigModuleParam;
      this.schedulerProviderModule = schedulerProviderModuleParam;
      this.sessionModule = sessionModuleParam;
      this.smartHomeModule = smartHomeModuleParam;
      this.smartHomeRepositoryModule = smartHomeRepositoryModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.ahaApiProvider = ahaApiProviderParam;
      this.ahaServiceFactory = ahaServiceFactoryParam;
      this.tr064ApiProvider = tr064ApiProviderParam;
      initialize();
    }

    /**
     * Obtained through ApplicationModule.provideApplication on each call and not cached.
     */
    private Application application() {
      return ApplicationModule.provideApplication(applicationContextModule);
    }

    /**
     * Reads the database once and passes that same instance to all four DAO factories and the
     * repository factory. The DAOs are not cached, but this method runs only from case 11, whose
     * provider is cached, so they are made once.
     */
    private HomeRepository homeRepository() {
      SmartHomeDatabase database = smartHomeDatabaseProvider.get();
      return DatabaseRepositoryFactory.provideDatabaseRepository(databaseModule, database, DeviceDaoFactory.provideDeviceDao(databaseModule, database), RoomDaoFactory.provideRoomDao(databaseModule, database), FloorDaoFactory.provideFloorDao(databaseModule, database), GroupSubDeviceCrossRefDaoFactory.provideGroupSubDeviceCrossRefDao(databaseModule, database), application());
    }

    /**
     * One entry, keyed by the worker's fully qualified class name. A worker is matched by that
     * string, so it must equal DeviceControlWork's class name, and an unmatched name gets no
     * factory from this map. The raw cast fits the concrete factory's provider to the map's
     * wildcard type.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return Collections.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.garlerio.smarthome.widget.DeviceControlWork", (javax.inject.Provider) deviceControlWork_AssistedFactoryProvider);
    }

    /**
     * Builds a new HiltWorkerFactory on each call. Its map holds the provider, not the factory, so
     * the DeviceControlWork factory is made only when a worker is first created.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Only wraps providers, so the order of these lines does not decide creation order; the get()
     * calls inside each case do. Every field must be assigned before the first get(), because the
     * cases read sibling fields and a null one would throw NullPointerException.
     */
    private void initialize() {
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 0));
      this.sessionPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.SessionStore>(singletonC, 1));
      this.tr64DataProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.session.SessionStore>(singletonC, 2));
      this.sessionProviderProvider = DoubleCheck.provider(new SwitchingProvider<SessionProvider>(singletonC, 3));
      this.sessionCertificateVerifierProvider = DoubleCheck.provider(new SwitchingProvider<SessionCertificateVerifier>(singletonC, 4));
      this.tr64ClientProvider = DoubleCheck.provider(new SwitchingProvider<SessionApi>(singletonC, 5));
      this.tr64RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Tr64Repository>(singletonC, 6));
      this.sessionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<SessionInterceptor>(singletonC, 7));
      this.ahaApiProvider2 = DoubleCheck.provider(new SwitchingProvider<AhaApi>(singletonC, 8));
      this.smartHomeServiceProvider = DoubleCheck.provider(new SwitchingProvider<SmartHomeService>(singletonC, 9));
      this.smartHomeDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SmartHomeDatabase>(singletonC, 10));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonC, 11));
      this.controlRegistryProvider = DoubleCheck.provider(new SwitchingProvider<ControlRegistry>(singletonC, 12));
      this.deviceActionsProvider = DoubleCheck.provider(new SwitchingProvider<DeviceActions>(singletonC, 13));
      this.floorplanDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FloorplanDataSource>(singletonC, 14));
      this.navigationProviderProvider = DoubleCheck.provider(new SwitchingProvider<NavigationProvider>(singletonC, 15));
      this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonC, 16));
      this.backendApiProvider = DoubleCheck.provider(new SwitchingProvider<BackendApi>(singletonC, 17));
      this.dynDnsServiceProvider = DoubleCheck.provider(new SwitchingProvider<DynDnsService>(singletonC, 18));
      this.remoteActivatorProvider = DoubleCheck.provider(new SwitchingProvider<RemoteActivator>(singletonC, 19));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<session.manager.SessionManager>(singletonC, 20));
      // The order the gets impose, traced: the first smartHomeProvider.get() runs case 21, whose
      // first input is the Tr64Repository (case 6). That needs the Tr64 client (5), the client
      // needs the verifier (4), the verifier needs the session provider (3), the session provider
      // needs both session stores (1 and 2), and case 1 opens the shared preferences (0).
      this.smartHomeProvider = DoubleCheck.provider(new SwitchingProvider<SmartHome>(singletonC, 21));
      this.remoteConfigApplierProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigApplier>(singletonC, 22));
      this.connectionStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionStateHolder>(singletonC, 23));
      this.connectivityObserverProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityObserver>(singletonC, 24));
      this.pageTrackerProvider = DoubleCheck.provider(new SwitchingProvider<PageTracker>(singletonC, 25));
      this.resourceProviderProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonC, 26));
      this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<Settings>(singletonC, 27));
      this.debouncedControlDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<DebouncedControlDispatcher>(singletonC, 28));
      this.initialSetupManagerProvider = DoubleCheck.provider(new SwitchingProvider<InitialSetupViewModel2>(singletonC, 29));
      this.registrationStatusMonitorProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationStatusMonitor>(singletonC, 30));
      this.statisticsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsPresenter>(singletonC, 31));
      this.deviceControlWork_AssistedFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<DeviceControlWork>>(singletonC, 32));
    }

    @Override
    public void inject(App app) {
      // Calling inject(App) creates the PageTracker at once, a TrackingService over the
      // Application. The worker factory only holds a provider and builds nothing yet.
      AppSetters.injectSettings(app, pageTrackerProvider.get());
      AppSetters.injectPreferences(app, hiltWorkerFactory());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is bound for this flag, so the set is empty and Hilt applies its default.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder; the singleton passed in is the only shared part.
      // serviceComponentBuilder() below works the same way.
      return new ActivityRetainedCBuilder(singletonC);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonC);
    }

    /**
     * Instances are stored only inside DoubleCheck wrappers, so each case normally runs once per
     * SingletonC. If a case throws, DoubleCheck caches nothing and the next get() runs it again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonC singletonC;

      private final int id;

      SwitchingProvider(SingletonC singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // android.content.SharedPreferences
          // Opening the encrypted preferences can fail with checked security or I/O errors. They
          // are rethrown unchecked because Provider.get() declares none, and since nothing is
          // cached on failure, a later get() retries the open.
          try {
            return (T) SharedPreferencesFactory.provideSharedPreferences(singletonC.sessionModule, singletonC.application());
          } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("The encrypted session preferences cannot be opened", e);
          }

          case 1: // app.settings.SessionStore
          // Built over the cached SharedPreferences, which Settings in case 27 also receives; case
          // 2 is in turn built from this store.
          return (T) SessionPreferencesFactory.provideSessionPreferences(singletonC.sessionModule, singletonC.sharedPreferencesProvider.get());

          case 2: // app.session.SessionStore
          return (T) Tr64DataProviderFactory.provideTr64DataProvider(singletonC.sessionModule, singletonC.sessionPreferencesProvider.get());

          case 3: // session.SessionProvider
          return (T) SessionProviderFactory.provideSessionProvider(singletonC.sessionModule, singletonC.sessionPreferencesProvider.get(), singletonC.tr64DataProviderProvider.get());

          case 4: // net.selladex.SessionCertificateVerifier
          // The verifier is made from the session provider and feeds both HTTP-client factories,
          // for the Tr64 client in case 5 and for AhaApi in case 8.
          return (T) UnsafeOkHttpClientFactory.provideUnsafeOkHttpClient(singletonC.networkModule, singletonC.sessionProviderProvider.get());

          case 5: // app.tr064.SessionApi
          // checkNotNullFromProvides throws NullPointerException if createTr064Client returns
          // null, so a null client is never cached. The HTTP client built inline has no provider
          // of its own.
          return (T) Preconditions.checkNotNullFromProvides(singletonC.tr064ApiProvider.createTr064Client(Tr64HttpClientFactory.provideTr64HttpClient(singletonC.networkModule, singletonC.sessionCertificateVerifierProvider.get()), singletonC.tr64DataProviderProvider.get()));

          case 6: // app.telbevia.Tr64Repository
          return (T) Tr64RepositoryFactory.provideTr64Repository(singletonC.networkModule, singletonC.tr64ClientProvider.get(), singletonC.tr64DataProviderProvider.get());

          case 7: // session.SessionInterceptor
          // The interceptor needs the Tr64Repository, so asking for it builds the whole Tr64 chain
          // first.
          return (T) SessionInterceptorFactory.provideSessionInterceptor(singletonC.networkModule, singletonC.sessionProviderProvider.get(), singletonC.sessionPreferencesProvider.get(), singletonC.tr64RepositoryProvider.get());

          case 8: // com.garlerio.avmha.api.AhaApi
          // The HTTP client here comes from HttpClientFactory, not from the Tr64HttpClientFactory
          // of case 5, though both are built from the same verifier; the session interceptor of
          // case 7 is passed alongside it.
          return (T) AhaApiHelper.createAhaApi(singletonC.ahaApiProvider, HttpClientFactory.provideHttpClient(singletonC.networkModule, singletonC.sessionCertificateVerifierProvider.get()), singletonC.sessionInterceptorProvider.get());

          case 9: // home.automation.api.SmartHomeService
          return (T) AhaServiceLocator.createService(singletonC.ahaServiceFactory, singletonC.ahaApiProvider2.get(), singletonC.sessionProviderProvider.get());

          case 10: // com.garlerio.core.repository.database.SmartHomeDatabase
          // The database is created once, on the first request for HomeRepository or anything
          // built over it, such as DeviceActions or the FloorplanDataSource.
          return (T) DatabaseFactory.provideDatabase(singletonC.databaseModule, singletonC.application());

          case 11: // app.store.HomeRepository
          return (T) singletonC.homeRepository();

          case 12: // app.devicecontrol.ControlRegistry
          // Needs nothing but its module. The same ControlRegistry instance goes to DeviceActions
          // (case 13) and the DebouncedControlDispatcher (case 28).
          return (T) ProcessingManagerFactory.provideProcessingManager(singletonC.processingManagerModule);

          case 13: // app.devicecontrol.DeviceActions
          return (T) SmartHomeRepositoryFactory.provideSmartHomeRepository(singletonC.smartHomeRepositoryModule, singletonC.smartHomeServiceProvider.get(), singletonC.homeRepositoryProvider.get(), singletonC.controlRegistryProvider.get());

          case 14: // app.devicecontrol.FloorplanDataSource
          return (T) FloorAndRoomManagerFactory.provideFloorAndRoomManager(singletonC.floorAndRoomModule, singletonC.homeRepositoryProvider.get());

          case 15: // app.navigation4.NavigationProvider
          // Needs only its module. The result is passed to the network monitor, the use case, the
          // dispatcher, the statistics presenter, the worker factory and many view models.
          return (T) SchedulerProviderFactory.provideSchedulerProvider(singletonC.schedulerProviderModule);

          case 16: // app.network.NetworkMonitor
          // The network monitor sits over the Tr64 repository, the session provider, the session
          // store and the NavigationProvider, so its first get() builds the Tr64 chain.
          return (T) ConnectionMonitorFactory.provideConnectionMonitor(singletonC.connectionModule, singletonC.tr64RepositoryProvider.get(), singletonC.sessionProviderProvider.get(), singletonC.sessionPreferencesProvider.get(), singletonC.navigationProviderProvider.get());

          case 17: // com.garlerio.core.repository.backend.backend.BackendApi
          return (T) BackendApiFactory.provideBackendApi(singletonC.backendModule);

          case 18: // app.dyndns.DynDnsService
          return (T) BackendRepositoryFactory.provideBackendRepository(singletonC.backendModule, singletonC.backendApiProvider.get());

          case 19: // app.devicecontrol.RemoteActivator
          // RemoteActivator needs DynDnsService, which needs BackendApi, so cases 17 and 18 run
          // first; it also needs the network monitor of case 16.
          return (T) RemoteConfigManagerFactory.provideRemoteConfigManager(singletonC.remoteConfigModule, singletonC.tr64RepositoryProvider.get(), singletonC.dynDnsServiceProvider.get(), singletonC.sessionPreferencesProvider.get(), singletonC.networkMonitorProvider.get(), singletonC.tr64DataProviderProvider.get());

          case 20: // session.manager.SessionManager
          return (T) AhaRepositoryFactory.provideAhaRepository(singletonC.networkModule, singletonC.smartHomeServiceProvider.get(), singletonC.sessionProviderProvider.get());

          case 21: // app.smarthome.domain.SmartHome
          // SmartHome joins seven singletons, so its first get() builds the Tr64, AHA, session and
          // database chains.
          return (T) SmartHomeFactory.provideSmartHome(singletonC.smartHomeModule, singletonC.tr64RepositoryProvider.get(), singletonC.sessionManagerProvider.get(), singletonC.remoteActivatorProvider.get(), singletonC.deviceActionsProvider.get(), singletonC.sessionProviderProvider.get(), singletonC.sessionInterceptorProvider.get(), singletonC.floorplanDataSourceProvider.get());

          case 22: // app.session2.RemoteConfigApplier
          // Comes from SessionManagerFactory under SmartHomeModule and needs the session store of
          // case 1 and the network monitor.
          return (T) SessionManagerFactory.provideSessionManager(singletonC.smartHomeModule, singletonC.sessionPreferencesProvider.get(), singletonC.networkMonitorProvider.get());

          case 23: // app.smarthome.domain.ConnectionStateHolder
          // Built over SmartHome, so requesting the ConnectionStateHolder, as MainViewModel and
          // SettingsViewModel do, also builds SmartHome.
          return (T) UseCaseFactory.provideSmartHomeUseCase(singletonC.useCaseModule, singletonC.smartHomeProvider.get(), singletonC.navigationProviderProvider.get());

          case 24: // app.connectivity.ConnectivityObserver
          return (T) TrackerFactory.provideTracker(singletonC.connectionModule);

          case 25: // app.navigation3.PageTracker
          // Constructed directly instead of through a module factory, and returned as the
          // PageTracker this provider is typed for.
          return (T) new TrackingService(singletonC.application());

          case 26: // app.resources.ResourceProvider
          return (T) new ContextResourceProvider(singletonC.application());

          case 27: // app.settings2.Settings
          // Receives the same SharedPreferences instance as the session store of case 1, so both
          // read and write one preferences file.
          return (T) new SharedPreferencesSettings(singletonC.sharedPreferencesProvider.get());

          case 28: // app.control.DebouncedControlDispatcher
          // The dispatcher shares the ControlRegistry with DeviceActions and also needs SmartHome,
          // so it can only be built once SmartHome exists.
          return (T) new DebouncedControlDispatcher(singletonC.smartHomeProvider.get(), singletonC.navigationProviderProvider.get(), singletonC.controlRegistryProvider.get(), singletonC.resourceProviderProvider.get());

          case 29: // app.initialsetup.InitialSetupViewModel2
          // Held in the singleton scope, so one instance serves the setup view models of
          // ViewModelC cases 30, 34, 35, 54 and 55.
          return (T) new InitialSetupViewModel2(singletonC.resourceProviderProvider.get(), singletonC.networkMonitorProvider.get());

          case 30: // app.registration.RegistrationStatusMonitor
          return (T) new RegistrationStatusMonitor(singletonC.navigationProviderProvider.get(), singletonC.smartHomeProvider.get(), singletonC.resourceProviderProvider.get());

          case 31: // statistics.StatisticsPresenter
          return (T) new StatisticsPresenter(singletonC.smartHomeProvider.get(), singletonC.navigationProviderProvider.get());

          case 32: // com.garlerio.smarthome.widget.DeviceControlWork's assisted factory
          // The factory object is cached by DoubleCheck, but create() runs for each worker and
          // builds a new DeviceControlWork. The singletons it reads are fetched at that moment, so
          // the first worker may trigger their creation.
          return (T) new WorkerAssistedFactory<DeviceControlWork>() {
            @Override
            public DeviceControlWork create(Context appContext, WorkerParameters workerParams) {
              return new DeviceControlWork(appContext, workerParams, singletonC.navigationProviderProvider.get(), singletonC.resourceProviderProvider.get(), singletonC.smartHomeProvider.get());
            }
          };

          // Ids 0 to 32 are the only ones initialize() passes; this branch carries any other id in
          // the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
