package app.webview;

import androidx.databinding.m_2;
import androidx.databinding.o_2;

/**
 * Banner state bound to the layout: a title, an optional subtitle and a cancel action.
 */
public final class WebViewBannerModel {
   private final re.a_2 onCancelButtonClicked;
   private final m_2 titleText;
   private final m_2 subtitleText;
   private final o_2 subtitleVisibility;
   private final int textLines;

   public WebViewBannerModel(re.a_2 onCancelButtonClicked) {
      super();
      se.o_2.g(onCancelButtonClicked, "onCancelButtonClicked");
      this.onCancelButtonClicked = onCancelButtonClicked;
      this.titleText = new m_2("");
      this.subtitleText = new m_2("");
      // The subtitle starts hidden (8, View.GONE) until setTexts supplies non-empty text.
      this.subtitleVisibility = new o_2(8);
      // Fixed at 4; nothing here changes it.
      this.textLines = 4;
   }

   public final int getTextLines() {
      return this.textLines;
   }

   public final m_2 getSubtitleText() {
      return this.subtitleText;
   }

   public final o_2 getSubtitleVisibility() {
      return this.subtitleVisibility;
   }

   public final m_2 getTitleText() {
      return this.titleText;
   }

   public final void onCancelClicked() {
      this.onCancelButtonClicked.k();
   }

   public final void setTexts(String titleText, String subtitle) {
      int visibility = 8;
      se.o_2.g(titleText, "titleText");
      this.titleText.x(titleText);
      // A null subtitle is stored as empty text.
      this.subtitleText.x(subtitle != null ? subtitle : "");
      // The subtitle is only shown when it has text
      if(subtitle != null && subtitle.length() != 0) {
         visibility = 0;
      }

      this.subtitleVisibility.x(visibility);
   }
}
