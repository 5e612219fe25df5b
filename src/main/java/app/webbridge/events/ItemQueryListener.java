/*
 * Suspend-style hook that queries items for the given list.
 */
package app.webbridge.events;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ItemQueryListener extends AppEventListener {
    Object queryItems(List list, Continuation continuation);
}
