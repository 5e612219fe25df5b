/*
 * Empty serializable base type with no fields or behaviour of its own.
 */
package com.garlerio.core.domain.colors;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SmartHomeColor implements Serializable {
}
