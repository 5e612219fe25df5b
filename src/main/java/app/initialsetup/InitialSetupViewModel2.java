/*
 * Tracks a four-step setup wizard: a header of four tabs whose states move between DISABLED,
 * ACTIVE and SELECTED, the chosen network device, a logging-in flag and a completion signal.
 * Callers change state through the public step methods, and each change is pushed to observers
 * through RxJava subjects; the tab stream re-emits the same mutable list each time rather than a
 * copy. Tab positions 0 to 3 are hard-coded, so the order of the tab list matters. Construction
 * leaves step one ACTIVE, and only reset makes it SELECTED.
 */
package app.initialsetup;

import com.garlerio.core.network.ServiceDiscovery;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphTabs;

import app.network.NetworkMonitor;
import app.resources.ResourceProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class InitialSetupViewModel2 {
  public static final Companion Companion = new Companion();

  public static final int $stable = 8;

  /**
   * Destination ids of the wizard pages, in step order.
   */
  private static final List WIZARD_PAGE_IDS = CollectionsKt.listOf(new Integer[] {
      R.id.wifiCheckFragment,
      R.id.zenmeTecFragment,
      R.id.loginFragment,
      R.id.remoteConfigFragment
  });

  private ServiceDiscovery.UpnpDevice selectedDevice;

  private final PublishSubject completionSubject;

  private final PublishSubject configurationSubject;

  private final BehaviorSubject loggingInSubject;

  private final NewMorphTabs.MorphTab stepOneTab;

  private final List tabs;

  private final PublishSubject tabsSubject;

  private final NewMorphTabs.MorphTab stepTwoTab;

  private final NewMorphTabs.MorphTab stepThreeTab;

  private final NewMorphTabs.MorphTab stepFourTab;

  /**
   * Mutable copy of tabs holding the same MorphTab objects, so states set through it also show
   * through getTabs.
   */
  private final List orderedTabs;

  private final NetworkMonitor connectionMonitor;

  public InitialSetupViewModel2(ResourceProvider resourcesProvider,
      NetworkMonitor connectionMonitor) {
    this.connectionMonitor = connectionMonitor;
    PublishSubject configuration = PublishSubject.create();
    this.configurationSubject = configuration;
    PublishSubject completion = PublishSubject.create();
    this.completionSubject = completion;
    // Starts at false and, being a BehaviorSubject, gives each new subscriber the current flag at
    // once; the PublishSubjects only deliver later events.
    BehaviorSubject loggingIn = BehaviorSubject.createDefault(Boolean.FALSE);
    this.loggingInSubject = loggingIn;
    NewMorphTabs.TabState disabledState;
    NewMorphTabs.MorphTab stepOne = new NewMorphTabs.MorphTab(resourcesProvider.getString(R.string.initial_setup_header_steps_step_one_title),NewMorphTabs.TabState.ACTIVE);
    this.stepOneTab = stepOne;
    NewMorphTabs.MorphTab stepTwo = new NewMorphTabs.MorphTab(resourcesProvider.getString(R.string.initial_setup_header_steps_step_two_title), NewMorphTabs.TabState.DISABLED);
    this.stepTwoTab = stepTwo;
    NewMorphTabs.MorphTab stepThree = new NewMorphTabs.MorphTab(resourcesProvider.getString(R.string.initial_setup_header_steps_step_three_title), disabledState = NewMorphTabs.TabState.DISABLED);
    this.stepThreeTab = stepThree;
    NewMorphTabs.MorphTab stepFour = new NewMorphTabs.MorphTab(resourcesProvider.getString(R.string.initial_setup_header_steps_step_four_title), disabledState);
    this.stepFourTab = stepFour;
    PublishSubject tabsUpdates = PublishSubject.create();
    this.tabsSubject = tabsUpdates;
    NewMorphTabs.MorphTab[] tabArray = new NewMorphTabs.MorphTab[] {stepOne, stepTwo, stepThree, stepFour};
    this.tabs = CollectionsKt.listOf(tabArray);
    this.orderedTabs = CollectionsKt.toMutableList(this.tabs);
  }

  /**
   * A SELECTED tab is left as is, so enabling the current step never drops the selection; the list
   * is emitted on every call, even when nothing changed.
   */
  private final void activateTab(int index) {
    if (((NewMorphTabs.MorphTab)this.orderedTabs.get(index)).getTabState() != NewMorphTabs.TabState.SELECTED) {
      ((NewMorphTabs.MorphTab)this.orderedTabs.get(index)).setTabState(NewMorphTabs.TabState.ACTIVE);
    }

    this.tabsSubject.onNext(this.orderedTabs);
  }

  private final void disableTab(int index) {
    if (((NewMorphTabs.MorphTab)this.orderedTabs.get(index)).getTabState() != NewMorphTabs.TabState.SELECTED) {
      ((NewMorphTabs.MorphTab)this.orderedTabs.get(index)).setTabState(NewMorphTabs.TabState.DISABLED);
    }

    this.tabsSubject.onNext(this.orderedTabs);
  }

  /**
   * Target is set before current, so equal indices leave the tab ACTIVE. Example: advanceToStepTwo
   * makes tab 1 SELECTED and tab 0 ACTIVE.
   */
  private final void moveSelection(int currentPosition, int targetPosition) {
    ((NewMorphTabs.MorphTab)this.orderedTabs.get(targetPosition)).setTabState(NewMorphTabs.TabState.SELECTED);
    ((NewMorphTabs.MorphTab)this.orderedTabs.get(currentPosition)).setTabState(NewMorphTabs.TabState.ACTIVE);
    this.tabsSubject.onNext(this.orderedTabs);
  }

  private final void setSelectedDevice(ServiceDiscovery.UpnpDevice device) {
    this.selectedDevice = device;
    PublishSubject subject = this.configurationSubject;
    boolean hasDevice;
    if (device != null) {
      hasDevice = true;
    } else {
      hasDevice = false;
    }

    // Observers of getConfigurationSubject get true when a device is set and false when it is
    // cleared.
    subject.onNext(hasDevice);
  }

  public final void advanceToStepFour() {
    this.moveSelection(2, 3);
  }

  public final void advanceToStepThree() {
    this.moveSelection(1, 2);
  }

  public final void advanceToStepTwo() {
    this.moveSelection(0, 1);
  }

  public final Observable getCompletionSubject() {
    PublishSubject subject = this.completionSubject;
    return (Observable)subject;
  }

  public final Observable getConfigurationSubject() {
    PublishSubject subject = this.configurationSubject;
    return (Observable)subject;
  }

  public final Observable getLoggingInSubject() {
    BehaviorSubject subject = this.loggingInSubject;
    return (Observable)subject;
  }

  public final ServiceDiscovery.UpnpDevice getSelectedDevice() {
    return this.selectedDevice;
  }

  public final List getTabs() {
    return this.tabs;
  }

  public final Observable getTabsSubject() {
    return (Observable)this.tabsSubject;
  }

  public final void goBackToStepOne() {
    this.moveSelection(1, 0);
  }

  public final void goBackToStepTwo() {
    this.moveSelection(2, 1);
  }

  public final void onDeviceSelected(ServiceDiscovery.UpnpDevice device) {
    this.setSelectedDevice(device);
    // The third tab (index 2) follows the device: enabled with one, disabled without.
    if (device != null) {
      this.activateTab(2);
    } else {
      this.disableTab(2);
    }
  }

  public final void reset() {
    // States below are written directly, bypassing activateTab and disableTab, so a SELECTED tab
    // is overwritten too; observers get a false on the configuration stream, then one tab
    // emission.
    this.setSelectedDevice((ServiceDiscovery.UpnpDevice)null);
    ((NewMorphTabs.MorphTab)this.orderedTabs.get(0)).setTabState(NewMorphTabs.TabState.SELECTED);
    ((NewMorphTabs.MorphTab)this.orderedTabs.get(1)).setTabState(NewMorphTabs.TabState.DISABLED);
    ((NewMorphTabs.MorphTab)this.orderedTabs.get(2)).setTabState(NewMorphTabs.TabState.DISABLED);
    ((NewMorphTabs.MorphTab)this.orderedTabs.get(3)).setTabState(NewMorphTabs.TabState.DISABLED);
    this.tabsSubject.onNext(this.orderedTabs);
  }

  public final void resetTabs() {
    // Each disableTab emits, so this sends the list three times; a SELECTED tab among 0 to 2 stays
    // SELECTED, and tab 3 is untouched.
    this.disableTab(0);
    this.disableTab(1);
    this.disableTab(2);
  }

  public final void setLoggingIn(boolean isLoggingIn) {
    this.loggingInSubject.onNext(isLoggingIn);
  }

  public final void setStepTwoActive(boolean setStatus) {
    if (setStatus) {
      this.activateTab(1);
    } else {
      this.disableTab(1);
    }
  }

  public final void switchTab(NewMorphTabs.MorphTab oldTab, NewMorphTabs.MorphTab newTab) {
    // indexOf gives -1 for a tab not in the list, and get(-1) then throws
    // IndexOutOfBoundsException.
    this.moveSelection(this.orderedTabs.indexOf(oldTab), this.orderedTabs.indexOf(newTab));
  }

  public final void updateCompletion(boolean attach) {
    // Emits the negation: updateCompletion(true) sends false and updateCompletion(false) sends
    // true, then asks the network monitor to refresh.
    this.completionSubject.onNext(attach ^ true);
    this.connectionMonitor.refreshState();
  }

  // Uses false for the argument when bit 0 of the mask is set.
  public static void updateCompletion$default(InitialSetupViewModel2 viewModel, boolean attach, int mask, Object marker) {
    // Example: mask 1 forces attach to false, so the completion stream gets true; mask 0 passes
    // the caller's value through.
    if ((mask & 1) != 0) {
      attach = false;
    }

    viewModel.updateCompletion(attach);
  }

  public static final List getWizardPageIds() {
    return WIZARD_PAGE_IDS;
  }

public static final class Companion {
  private Companion() {
  }

  public final List getWizardPageIds() {
    return InitialSetupViewModel2.getWizardPageIds();
  }
}
}
