/*
 * Serializable page arguments: URL, title resource and optional subtitle resource.
 */
package com.garlerio.smarthome.ui.webview

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WebViewArgs(val url: String, val titleResId: Int, val subTitleResId: Int?) : Serializable
