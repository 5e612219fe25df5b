@file:JvmName("FragmentNavigation")

package navigation

import androidx.fragment.app.Fragment
import ui.event.NavigateToDirection

/**
 * Carries out the event on this fragment's NavController, as [NavigationHelper.navigate] does.
 */
fun Fragment.navigate(event: NavigateToDirection) = NavigationHelper.navigate(this, event)
