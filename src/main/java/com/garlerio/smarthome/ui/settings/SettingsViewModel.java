/*
 * Backs the settings screen with LiveData for the privacy subtitle text and colour and for a
 * network hint, a StateFlow of session validity, and a nested RemoteSettingsViewModel. The
 * constructor starts two Rx subscriptions: tracker route-state emissions become category sets for
 * onCategorySelectionChanged, and network events update the enabled state and the hint. User
 * actions either post empty navigation marker objects through postResult or show a reset dialog
 * whose callback clears preferences and logs out. The static access methods let the wrapper
 * classes and the local handler reach private members.
 */
package com.garlerio.smarthome.ui.settings;

import androidx.lifecycle.MutableLiveData;

import com.garlerio.smarthome.R;

import app.ui.base.BaseViewModel;
import app.common.DialogFactory;
import app.common.SchedulerTransformersKt;
import model.NetworkState;
import tracking.ConsentGroup;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.network.NetworkMonitor;
import app.settings2.Settings;
import app.smarthome.domain.ConnectionStateHolder;
import remotesettings.RemoteSettingsViewModel;
import app.resources.ResourceProvider;
import app.navigation4.NavigationProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.smarthome.domain.SmartHome;
import app.navigation3.PageTracker;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsViewModel extends BaseViewModel {
   private final ResourceProvider resourcesProvider;
   private final NavigationProvider schedulerProvider;
   private final SmartHome smartHome;
   private final PageTracker tracker;
   private final NetworkMonitor connectionMonitor;
   private final Settings appPreferences;
   private final int level;
   /**
    * Both colours are resolved once at construction: deep blue marks the subtitle while optional
    * categories are allowed, and black marks it when only the necessary ones are selected.
    */
   private final int deepBlueColor;
   private final int blackColor;
   private final MutableLiveData subtitleColor;
   private final MutableLiveData subtitle;
   /**
    * Starts as the network error text and is switched by the network-event handler.
    */
   private final MutableLiveData errorMessage;
   private final MutableStateFlow enabledState;
   /**
    * This field is the same object as enabledState. It starts false and takes the session validity
    * reported by a network event.
    */
   private final MutableStateFlow enabledFlow;
   private final RemoteSettingsViewModel remoteController;

   public SettingsViewModel(ResourceProvider resourcesProvider, ConnectionStateHolder remoteConfigurationController, NavigationProvider schedulerProvider, SmartHome smartHome, PageTracker tracker, NetworkMonitor connectionMonitor, Settings appPreferences) {
      super();
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      Intrinsics.checkNotNullParameter(remoteConfigurationController, "remoteConfigurationController");
      Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
      Intrinsics.checkNotNullParameter(smartHome, "smartHome");
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      this.resourcesProvider = resourcesProvider;
      this.schedulerProvider = schedulerProvider;
      this.smartHome = smartHome;
      this.tracker = tracker;
      this.connectionMonitor = connectionMonitor;
      this.appPreferences = appPreferences;
      this.level = 4;
      this.deepBlueColor = resourcesProvider.getColor(R.color.deep_blue);
      this.blackColor = resourcesProvider.getColor(R.color.black);
      // The subtitle starts with the deep blue colour and the enabled text, so the screen shows
      // tracking as enabled until the first category set arrives.
      this.subtitleColor = new MutableLiveData(this.deepBlueColor);
      this.subtitle = new MutableLiveData(resourcesProvider.getString(R.string.settings_privacy_subtitle_enabled));
      this.errorMessage = new MutableLiveData(resourcesProvider.getString(R.string.home_network_error_message));
      this.enabledState = StateFlowKt.MutableStateFlow(false);
      this.enabledFlow = this.enabledState;
      // The remote sub-model gets a wrapper bound to this instance, which lets it open the remote
      // settings dialog through this model's postResult.
      this.remoteController = new RemoteSettingsViewModel(resourcesProvider, remoteConfigurationController, schedulerProvider, new RemoteSettingsDialogAction(this));
      // The provider's schedulers are applied before subscribing, and the wrapper then forwards
      // each emitted value to onCategorySelectionChanged.
      io.reactivex.rxjava3.core.Observable selections = SchedulerTransformersKt.applyObservableSchedulers(tracker.getRouteState(), schedulerProvider);
      kotlin.jvm.functions.Function1 handler = new CategorySelectionHandler(this);
      Disposable disposable = selections.subscribe(value -> invokeHandler(handler, value));
      Intrinsics.checkNotNullExpressionValue(disposable, "tracker.getSelectedConse…CategorySelectionChanged)");
      // The subscription is kept in the base class's disposables together with the network
      // subscription below.
      io.reactivex.rxjava3.kotlin.DisposableKt.addTo(disposable, this.getDisposables());
      // For each network event, this handler sets enabledState to the event's session validity and
      // picks the hint: the web-button hint when the session is valid, the network error message
      // otherwise.
      final class ConnectionInfoHandler extends Lambda implements kotlin.jvm.functions.Function1 {
         public final void handleConnectionInfo(NetworkState info) {
            Intrinsics.checkNotNullParameter(info, "info");
            MutableStateFlow state = SettingsViewModel.accessEnabledState(SettingsViewModel.this);

            Object value;
            // compareAndSet retries until it replaces the exact value it read, so the new validity
            // is written even if another writer changed the flow between the read and the set.
            do {
               value = state.getValue();
               boolean previous = (Boolean)value;
            } while(!state.compareAndSet(value, info.isSessionValid()));

            if (info.isSessionValid()) {
               SettingsViewModel.this.getErrorMessage().setValue(SettingsViewModel.accessResourcesProvider(SettingsViewModel.this).getString(R.string.settings_telbevia_web_button_hint));
            } else {
               SettingsViewModel.this.getErrorMessage().setValue(SettingsViewModel.accessResourcesProvider(SettingsViewModel.this).getString(R.string.home_network_error_message));
            }

         }

         ConnectionInfoHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.handleConnectionInfo((NetworkState)value);
            return Unit.INSTANCE;
         }
      }
      // Network events arrive as a Maybe, so at most one event reaches the handler. Errors go to
      // ErrorIgnorer, and completion without a value does nothing.
      io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyMaybeSchedulers(connectionMonitor.getNetworkEvents(), schedulerProvider), ErrorIgnorer.INSTANCE, () -> Unit.INSTANCE, new ConnectionInfoHandler()), this.getDisposables());
   }

   /**
    * Lets the Rx consumer lambda call the Kotlin function wrapper, passing the value through
    * uncast.
    */
   private static final void invokeHandler(kotlin.jvm.functions.Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   // Only the strictly necessary categories selected means optional tracking is off.
   private final void onCategorySelectionChanged(Set categories) {
      // The category set is compared with equals against the necessary group's category names. For
      // example, exactly the necessary names give the disabled text in black, while those names
      // plus any other category give the enabled text in deep blue.
      boolean isStrictlyNecessary = Intrinsics.areEqual(categories, ConsentGroup.NECESSARY.getCategoryNames());
      String subtitleText;
      if (isStrictlyNecessary) {
         subtitleText = this.resourcesProvider.getString(R.string.settings_privacy_subtitle_disabled);
      } else {
         if (isStrictlyNecessary) {
            throw new NoWhenBranchMatchedException();
         }
         subtitleText = this.resourcesProvider.getString(R.string.settings_privacy_subtitle_enabled);
      }
      this.subtitle.setValue(subtitleText);
      Integer color;
      if (isStrictlyNecessary) {
         color = this.blackColor;
      } else {
         if (isStrictlyNecessary) {
            throw new NoWhenBranchMatchedException();
         }
         color = this.deepBlueColor;
      }
      this.subtitleColor.setValue(color);
   }

   /**
    * The remote switch is turned off and the screen navigates back before preferences are cleared,
    * and logout starts last.
    */
   private final void resetApp() {
      this.remoteController.getSwitchOn().setValue(false);
      this.tracker.navigateBack();
      this.appPreferences.clear();
      // Logout is cut off after the request timeout resource, read as milliseconds. On the
      // provider's schedulers, a failure or timeout is logged by LogErrorHandler and success is
      // ignored.
      io.reactivex.rxjava3.core.Completable request = this.smartHome.logout().timeout(this.resourcesProvider.getIntegerValue(R.integer.request_timeout_ms), TimeUnit.MILLISECONDS);
      Intrinsics.checkNotNullExpressionValue(request, "smartHome.logout()\n     …ILLISECONDS\n            )");
      io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyCompletableSchedulers(request, this.schedulerProvider), LogErrorHandler.INSTANCE, EmptyAction.INSTANCE);
   }

   /**
    * These static accessors give the wrapper classes and the local ConnectionInfoHandler access to
    * private state and methods.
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

   public final MutableStateFlow getEnabledFlow() {
      return this.enabledFlow;
   }

   /**
    * resetApp does not run here; it runs when the dialog built by DialogFactory invokes the
    * ResetAppAction.
    */
   public final void confirmReset() {
      this.showAlert(DialogFactory.INSTANCE.createResetAppDialog(this.resourcesProvider, new ResetAppAction(this)));
   }

   /**
    * Each navigate method posts a new empty marker object through postResult, so the object's type
    * is its only content.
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

   /**
    * These marker types carry no fields; only their type tells the posted navigation results
    * apart.
    */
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
