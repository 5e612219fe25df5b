/*
 * Represents a plain device entry, taking all of its fields and XML mapping from DeviceBase.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Root;

@Root(strict = false)
@Keep
public final class Device extends DeviceBase {
}
