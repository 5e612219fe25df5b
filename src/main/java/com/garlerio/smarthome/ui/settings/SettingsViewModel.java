package com.garlerio.smarthome.ui.settings;

import androidx.lifecycle.MutableLiveData;

import com.garlerio.smarthome.R;

import app.ui.base.BaseViewModel;
import app.common.DialogFactory;
import app.common.SchedulerTransformersKt;
import connection.ConnectionInfo;
import tracking.ConsentGroup;
import dd.c_2;
import fe.k_2;
import fe.w_2;
import app.network.NetworkMonitor;
import app.settings2.Settings;
import remoteconfig.RemoteConfigurationController;
import remotesettings.RemoteSettingsViewModel;
import app.resources.ResourceProvider;
import schedulers.SchedulerProvider;
import collections.o_2;
import collections.p_2;
import smarthome.SmartHome;
import app.navigation3.PageTracker;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.e0_2;

/**
 * View model for the settings screen. It holds the privacy subtitle text and colour, the
 * home-network message and the enabled flag, and it posts navigation results.
 */
public final class SettingsViewModel extends BaseViewModel {
   private final ResourceProvider resourcesProvider;
   private final SchedulerProvider schedulerProvider;
   private final SmartHome smartHome;
   private final PageTracker tracker;
   private final NetworkMonitor connectionMonitor;
   private final Settings appPreferences;
   private final int level;
   private final int deepBlueColor;
   private final int blackColor;
   private final MutableLiveData subtitleColor;
   private final MutableLiveData subtitle;
   private final MutableLiveData errorMessage;
   private final MutableStateFlow enabledState;
   private final e0_2 enabledFlow;
   private final RemoteSettingsViewModel remoteController;

   /**
    * The consent and network subscriptions go into getDisposables(), so they last as long as this
    * view model's disposables.
    */
   public SettingsViewModel(ResourceProvider resourcesProvider, RemoteConfigurationController remoteConfigurationController, SchedulerProvider schedulerProvider, SmartHome smartHome, PageTracker tracker, NetworkMonitor connectionMonitor, Settings appPreferences) {
      super();
      o_2.g(resourcesProvider, "resourcesProvider");
      o_2.g(remoteConfigurationController, "remoteConfigurationController");
      o_2.g(schedulerProvider, "schedulerProvider");
      o_2.g(smartHome, "smartHome");
      o_2.g(tracker, "tracker");
      o_2.g(connectionMonitor, "connectionMonitor");
      o_2.g(appPreferences, "appPreferences");
      this.resourcesProvider = resourcesProvider;
      this.schedulerProvider = schedulerProvider;
      this.smartHome = smartHome;
      this.tracker = tracker;
      this.connectionMonitor = connectionMonitor;
      this.appPreferences = appPreferences;
      // level is fixed at 4 and is only read through getLevel().
      this.level = 4;
      this.deepBlueColor = resourcesProvider.getColor(R.color.deep_blue);
      this.blackColor = resourcesProvider.getColor(R.color.black);
      // The start state is the enabled case, with deep blue and the enabled text, until the first
      // consent selection arrives.
      this.subtitleColor = new MutableLiveData(this.deepBlueColor);
      this.subtitle = new MutableLiveData(resourcesProvider.getString(R.string.settings_privacy_subtitle_enabled));
      // These start as the network error text and false, and change only when a network event
      // arrives.
      this.errorMessage = new MutableLiveData(resourcesProvider.getString(R.string.home_network_error_message));
      this.enabledState = StateFlowKt.MutableStateFlow(false);
      // enabledFlow is the same object as enabledState, exposed under the read-side type.
      this.enabledFlow = this.enabledState;
      // The callback lets the remote settings view model post RemoteNavigation through this view
      // model.
      this.remoteController = new RemoteSettingsViewModel(resourcesProvider, remoteConfigurationController, schedulerProvider, new RemoteSettingsDialogAction(this));
      // Each emitted category set reaches onCategorySelectionChanged on the provider's schedulers.
      cd.o_2 selections = SchedulerTransformersKt.applyObservableSchedulers(tracker.getSelectedConsentCategories(), schedulerProvider);
      re.l_2 handler = new CategorySelectionHandler(this);
      c_2 disposable = selections.z(value -> invokeHandler(handler, value));
      o_2.f(disposable, "tracker.getSelectedConse…CategorySelectionChanged)");
      vd.a_2.a(disposable, this.getDisposables());
      final class ConnectionInfoHandler extends p_2 implements re.l_2 {
         public final void handleConnectionInfo(ConnectionInfo info) {
            o_2.g(info, "info");
            // This repeats the read until state.e accepts the new home-network flag against the
            // value just read.
            MutableStateFlow state = SettingsViewModel.accessEnabledState(SettingsViewModel.this);

            Object value;
            do {
               value = state.getValue();
               boolean previous = (Boolean)value;
            } while(!state.e(value, info.isInHomeNetwork()));

            // Inside the home network the message becomes the router web button hint. Outside it
            // goes back to the network error text.
            if (info.isInHomeNetwork()) {
               SettingsViewModel.this.getErrorMessage().l(SettingsViewModel.accessResourcesProvider(SettingsViewModel.this).getString(R.string.settings_telbevia_web_button_hint));
            } else {
               SettingsViewModel.this.getErrorMessage().l(SettingsViewModel.accessResourcesProvider(SettingsViewModel.this).getString(R.string.home_network_error_message));
            }

         }

         ConnectionInfoHandler() {
            super(1);
         }

         @Override
         public Object U(Object value) {
            this.handleConnectionInfo((ConnectionInfo)value);
            return w_2.a;
         }
      }
      // Errors in network events go to ErrorIgnorer, so a failure changes neither the flag nor the
      // message.
      vd.a_2.a(vd.d_2.i(SchedulerTransformersKt.applyMaybeSchedulers(connectionMonitor.getNetworkEvents(), schedulerProvider), ErrorIgnorer.INSTANCE, null, new ConnectionInfoHandler(), 2, null), this.getDisposables());
   }

   private static final void invokeHandler(re.l_2 handler, Object value) {
      o_2.g(handler, "$tmp0");
      handler.U(value);
   }

   // Only the strictly necessary categories selected means optional tracking is off.
   private final void onCategorySelectionChanged(Set categories) {
      // A true result picks the disabled text and black. Anything else keeps the enabled text and
      // deep blue.
      boolean isStrictlyNecessary = o_2.b(categories, ConsentGroup.NECESSARY.getCategoryNames());
      String subtitleText;
      if (isStrictlyNecessary) {
         subtitleText = this.resourcesProvider.getString(R.string.settings_privacy_subtitle_disabled);
      } else {
         if (isStrictlyNecessary) {
            throw new k_2();
         }
         subtitleText = this.resourcesProvider.getString(R.string.settings_privacy_subtitle_enabled);
      }
      this.subtitle.n(subtitleText);
      Integer color;
      if (isStrictlyNecessary) {
         color = this.blackColor;
      } else {
         if (isStrictlyNecessary) {
            throw new k_2();
         }
         color = this.deepBlueColor;
      }
      this.subtitleColor.n(color);
   }

   /**
    * The order is: turn remote access off, leave the screen, clear preferences, and only then log
    * out.
    */
   private final void resetApp() {
      this.remoteController.getRemoteEnabled().l(false);
      this.tracker.navigateBack();
      this.appPreferences.clear();
      // The integer resource request_timeout_ms is applied in milliseconds to the logout request.
      cd.b_2 request = this.smartHome.logout().y(this.resourcesProvider.getIntegerValue(R.integer.request_timeout_ms), TimeUnit.MILLISECONDS);
      o_2.f(request, "smartHome.logout()\n     …ILLISECONDS\n            )");
      // A logout error is only passed to LogErrorHandler, and the local reset done above stays in
      // place.
      vd.d_2.d(SchedulerTransformersKt.applyCompletableSchedulers(request, this.schedulerProvider), LogErrorHandler.INSTANCE, EmptyAction.INSTANCE);
   }

   /**
    * These static accessors let the handler classes reach this view model's private state and
    * methods.
    */
   public static final ResourceProvider accessResourcesProvider(SettingsViewModel model) {
      return model.resourcesProvider;
   }

   public static final MutableStateFlow accessEnabledState(SettingsViewModel model) {
      return model.enabledState;
   }

   public static final void applyCategorySelection(SettingsViewModel model, Set categories) {
      model.onCategorySelectionChanged(categories);
   }

   public static final void performReset(SettingsViewModel model) {
      model.resetApp();
   }

   public static final void openRemoteSettings(SettingsViewModel model) {
      model.toRemoteSettingsDialog();
   }

   public final void stopConnectionMonitoring() {
      this.connectionMonitor.refreshState();
   }

   public final int getLevel() {
      return this.level;
   }

   public final MutableLiveData getErrorMessage() {
      return this.errorMessage;
   }

   public final MutableLiveData getSubtitle() {
      return this.subtitle;
   }

   public final MutableLiveData getSubtitleColor() {
      return this.subtitleColor;
   }

   public final RemoteSettingsViewModel getRemoteController() {
      return this.remoteController;
   }

   public final e0_2 getEnabledFlow() {
      return this.enabledFlow;
   }

   /**
    * resetApp runs only through ResetAppAction, once the user confirms the dialog.
    */
   public final void confirmReset() {
      this.showAlert(DialogFactory.Companion.createResetAppDialog(this.resourcesProvider, new ResetAppAction(this)));
   }

   /**
    * Each navigation posts an empty marker object, and the receiver tells the destinations apart
    * by type alone.
    */
   public final void navigateToPrivacy() {
      this.postResult(new PrivacyNavigation());
   }

   public final void navigateToNetwork() {
      this.postResult(new NetworkNavigation());
   }

   public final void navigateToSupport() {
      this.postResult(new SupportNavigation());
   }

   public final void navigateToAdvanced() {
      this.postResult(new AdvancedNavigation());
   }

   private final void toRemoteSettingsDialog() {
      this.postResult(new RemoteNavigation());
   }

   public static final class AdvancedNavigation {
   }

   public static final class NetworkNavigation {
   }

   public static final class RemoteNavigation {
   }

   public static final class PrivacyNavigation {
   }

   public static final class SupportNavigation {
   }
}
