/*
 * Fragment base that binds the fragment_consent_overview layout to ConsentOverviewViewModel; the
 * remaining constructor arguments are fixed values.
 */
package com.garlerio.smarthome.ui.consent.overview;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class ConsentOverviewBase extends BaseBindingFragment {

  public ConsentOverviewBase() {
    super(
        R.layout.fragment_consent_overview,
        Reflection.getOrCreateKotlinClass(ConsentOverviewViewModel.class),
        false,
        false,
        12,
        null
    );
  }
}
