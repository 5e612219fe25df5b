/*
 * Where the consent screen was opened; this decides whether navigation follows a consent choice.
 */
package com.garlerio.smarthome.ui.consent;

import androidx.annotation.Keep;

@Keep
public enum ConsentContext {

  INITIAL_SETUP,
  MIGRATION,
  SETTINGS
}
