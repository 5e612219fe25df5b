@file:JvmName("ComposeSizes")

package buttons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/*
 * Modifier.width / Modifier.height for Java callers: Compose's own ones take a Dp, so their JVM
 * names are mangled. Here the Dp is the plain float Java holds.
 */

@JvmName("width")
fun fixedWidth(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun fixedHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
