/*
 * Exposes observable title and subtitle text for a banner. Subtitle visibility is derived in
 * setTexts, and cancel clicks go to a callback. Both texts start empty and the subtitle starts
 * hidden (8, View.GONE).
 */
package app.webview;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class WebViewBannerModel {
   private final kotlin.jvm.functions.Function0 onCancelButtonClicked;
   private final ObservableField titleText;
   private final ObservableField subtitleText;
   private final ObservableInt subtitleVisibility;
   /**
    * Fixed at 4 and only read through getTextLines.
    */
   private final int textLines;

   public WebViewBannerModel(kotlin.jvm.functions.Function0 onCancelButtonClicked) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancelButtonClicked, "onCancelButtonClicked");
      this.onCancelButtonClicked = onCancelButtonClicked;
      this.titleText = new ObservableField("");
      this.subtitleText = new ObservableField("");
      this.subtitleVisibility = new ObservableInt(8);
      this.textLines = 4;
   }

   public final int getTextLines() {
      return this.textLines;
   }

   public final ObservableField getSubtitleText() {
      return this.subtitleText;
   }

   public final ObservableInt getSubtitleVisibility() {
      return this.subtitleVisibility;
   }

   public final ObservableField getTitleText() {
      return this.titleText;
   }

   public final void onCancelClicked() {
      // Runs the callback given at construction, with no arguments and no change to the banner's
      // own state.
      this.onCancelButtonClicked.invoke();
   }

   public final void setTexts(String titleText, String subtitle) {
      // Starts as GONE: setTexts("Title", null) stores "" and keeps 8, while setTexts("Title",
      // "Sub") stores "Sub" and sets 0.
      int visibility = 8;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleText, "titleText");
      this.titleText.set(titleText);
      this.subtitleText.set(subtitle != null ? subtitle : "");
      // The subtitle is only shown when it has text
      if(subtitle != null && subtitle.length() != 0) {
         visibility = 0;
      }

      this.subtitleVisibility.set(visibility);
   }
}
