package app.navigation3;

import ge.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collections.o_2;

/**
 * Tracking contract; PageHistory below records pages in visit order.
 */
public interface PageTracker {

  be.a_2 getRouteState();

  List getHistory();

  PageHistory getCurrentPage();

  void setEnabledPages(Set pages);

  void navigateBack();

  void trackEvent(String name, Map params);

  void reset();

  /**
   * Backed by an unsynchronized ArrayList; pushes keep insertion order and repeated pages are
   * kept.
   */
  public final class PageHistory {
    private final List<PageContext> history = new ArrayList();

    public final void push(PageContext pageContext) {
      o_2.g(pageContext, "pageContext");
      this.history.add(pageContext);
    }

    // Falls back to UNKNOWN when no page has been pushed.
    public final PageContext peek() {
      PageContext pageContext = (PageContext) t_2.l0(this.history);
      return pageContext == null ? PageContext.UNKNOWN : pageContext;
    }

    public final void clear() {
      this.history.clear();
    }
  }
}
