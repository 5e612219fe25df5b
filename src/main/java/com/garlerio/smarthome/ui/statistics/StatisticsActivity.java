/*
 * Shows one statistics screen, chosen by the Device passed in the launching intent, and turns
 * view-model events into Android dialogs and snacks. onCreate reads the device extra and, on first
 * creation only, puts the plug, radiator or button fragment into the nav host container.
 * onNavigationEvent builds an AlertDialog from a ShowAlertDialog event and keeps at most one open
 * by dismissing the one held in alertDialog. onDialogEvent shows or dismisses a snack through a
 * Snacker.
 */
package com.garlerio.smarthome.ui.statistics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseBindingFragment;

import app.statistics.button.StatisticsButtonFragment;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.Snacker;

import app.databinding.StatisticsBinding;

import ui.event.ShowAlertDialog;
import ui.event.ShowSnack;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.statistics.plug.StatisticsPlugFragment;

import app.statistics.radiator.StatisticsRadiatorFragment;

import snack.SnackData;

public final class StatisticsActivity extends HiltStatisticsActivity {

  public static final Companion Companion = new Companion(null);
  public static final int SPAN_COUNT = 8;
  /**
   * The dialog last opened by onNavigationEvent, or null once that dialog has been dismissed.
   */
  private Dialog alertDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = this.getIntent().getExtras();
    // A missing extras bundle, a missing key or a non-Device value all leave device null, which
    // ends in the missing-value exception below.
    Serializable serializable = extras == null ? null : extras.getSerializable("ext_device");
    Device device = serializable instanceof Device ? (Device) serializable : null;
    BaseBindingFragment fragment;
    if (device instanceof Plug) {
      fragment = StatisticsPlugFragment.companion.create();
    } else if (device instanceof Radiator) {
      fragment = StatisticsRadiatorFragment.factory.newInstance();
    } else {
      // Any other Device subtype throws with its simple class name; both failures throw before any
      // fragment transaction is made.
      if (!(device instanceof Button)) {
        if (device == null) {
          throw new IllegalArgumentException("Missing value in bundle.extras for key ext_device.");
        }

        throw new IllegalArgumentException("Device " + device.getClass().getSimpleName() + " is not supported.");
      }

      fragment = StatisticsButtonFragment.companion.newInstance();
    }

    // Only on first creation; on recreation the fragment restored by super.onCreate is kept.
    if (savedInstanceState == null) {
      this.getSupportFragmentManager().beginTransaction().replace(R.id.main_nav_host_fragment, (Fragment) fragment).commit();
    }
  }

  @Override
  public void onNavigationEvent(final ShowAlertDialog showAlertDialog) {
      Intrinsics.checkNotNullParameter(showAlertDialog, "showAlertDialog");
      String positiveText = showAlertDialog.getPositiveButtonText();
      if (positiveText == null) {
          String string = this.getString(R.string.general_ok);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.general_ok)");
          positiveText = string;
      }

      String negativeText = showAlertDialog.getNegativeButtonText();
      if (negativeText == null) {
          String string = this.getString(R.string.general_close);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.general_close)");
          negativeText = string;
      }

      String neutralText = showAlertDialog.getNeutralButtonText();
      // Dismissing the old dialog first keeps at most one alert on screen.
      Dialog dialog = this.alertDialog;
      if (dialog != null) {
          dialog.dismiss();
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.SmartHomeAlertDialog).setTitle(showAlertDialog.getTitle()).setMessage(showAlertDialog.getMessage()).setView(showAlertDialog.getView())
          .setPositiveButton(positiveText, (dialogInterface, which) -> onPositiveButton(showAlertDialog, dialogInterface, which))
          .setNegativeButton(negativeText, (dialogInterface, which) -> onNegativeButton(showAlertDialog, dialogInterface, which));
      if (neutralText != null) {
        builder.setNeutralButton(neutralText, (dialogInterface, which) -> onNeutralButton(showAlertDialog, dialogInterface, which));
      }

      // The old dialog's dismiss listener can run after alertDialog already holds the new dialog,
      // which is why clearDialogReference compares identities before clearing.
      Dialog createdDialog = builder.setOnDismissListener(dialogInterface -> clearDialogReference(this, dialogInterface)).create();
      this.alertDialog = createdDialog;
      if (createdDialog != null) {
          createdDialog.show();
      }
  }

  /**
   * The positive callback is invoked without a null check, then cancel closes the dialog and so
   * triggers the dismiss listener.
   */
  private static final void onPositiveButton(ShowAlertDialog $showAlertDialog, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter($showAlertDialog, "$showAlertDialog");
      $showAlertDialog.getOnPositiveClicked().invoke();
      dialog.cancel();
  }

  /**
   * Negative and neutral callbacks are optional; when one is null, the button only closes the
   * dialog.
   */
  private static final void onNegativeButton(ShowAlertDialog $showAlertDialog, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter($showAlertDialog, "$showAlertDialog");
      Function0 onClick = $showAlertDialog.getOnNegativeClicked();
      if (onClick != null) {
          onClick.invoke();
      }

      dialog.cancel();
  }

  private static final void onNeutralButton(ShowAlertDialog $showAlertDialog, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter($showAlertDialog, "$showAlertDialog");
      Function0 onClick = $showAlertDialog.getOnNeutralClicked();
      if (onClick != null) {
          onClick.invoke();
      }

      dialog.cancel();
  }

  /**
   * The activity is passed in explicitly. The field is nulled only if the dismissed dialog is
   * still the stored one. For example, an old dialog dismissed after a new one was shown leaves
   * the new reference in place.
   */
  private static final void clearDialogReference(StatisticsActivity this$0, DialogInterface it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (this$0.alertDialog == it) {
          this$0.alertDialog = null;
      }
  }

  @Override
  public void onDialogEvent(ShowSnack showSnack) {
      Intrinsics.checkNotNullParameter(showSnack, "showSnack");
      SnackData snackData = showSnack.getSnackData();
      Snacker snacker;
      // Falls back to the activity's own snacker when the snack brings none.
      if (snackData == null || (snacker = snackData.getSnacker()) == null) {
          StatisticsBinding statisticsBinding = (StatisticsBinding) this.getBinding();
          snacker = statisticsBinding == null ? null : statisticsBinding.snacker;
      }

      // Non-null snackData is shown with its own snacker or the binding's snacker. Null snackData
      // dismisses the binding's snacker. With no binding, nothing happens.
      if (snackData != null) {
          if (snacker != null) {
              snacker.show(snackData);
          }
      } else if (snacker != null) {
          snacker.dismiss(null);
      }
  }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
