/*
 * Declares the page tracking contract: route state as an RxJava BehaviorSubject, the page history,
 * enabled pages, back navigation, named events and reset. The nested PageHistory is a stack of
 * PageContext values: push appends, peek reads the latest entry without removing it, and clear
 * empties the stack.
 */
package app.navigation3;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public interface PageTracker {

  io.reactivex.rxjava3.subjects.BehaviorSubject getRouteState();

  List getHistory();

  PageHistory getCurrentPage();

  void setEnabledPages(Set pages);

  void navigateBack();

  void trackEvent(String name, Map params);

  void reset();

  public final class PageHistory {
    private final List<PageContext> history = new ArrayList();

    public final void push(PageContext pageContext) {
      // Null is rejected, but duplicates are not, so pushing the same context twice leaves two
      // entries.
      Intrinsics.checkNotNullParameter(pageContext, "pageContext");
      this.history.add(pageContext);
    }

    // Falls back to UNKNOWN when no page has been pushed.
    public final PageContext peek() {
      PageContext pageContext = (PageContext) CollectionsKt.lastOrNull(this.history);
      return pageContext == null ? PageContext.UNKNOWN : pageContext;
    }

    public final void clear() {
      this.history.clear();
    }
  }
}
