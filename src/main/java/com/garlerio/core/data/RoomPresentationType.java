/*
 * Lists the two room presentation sizes, small and big.
 */
package com.garlerio.core.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum RoomPresentationType implements Serializable {
    TYPE_SMALL,
    TYPE_BIG
}
