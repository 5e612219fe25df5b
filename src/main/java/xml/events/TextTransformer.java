/*
 * Contract for a String-to-String transform applied to text, with a Transformers holder of four
 * shared instances. Only trimAndCollapse is exposed through a getter; identity, collapseWhitespace
 * and replaceWhitespace are private to the holder.
 */
package xml.events;

import collections.Intrinsics;

import org.jetbrains.annotations.NotNull;

import text.StringsKt;

public interface TextTransformer {

    /**
     * Points at the single Transformers instance, so it can be reached through the interface.
     */
    Transformers companion = Transformers.instance;

    public static final class Transformers {
        @NotNull
        static final Transformers instance = new Transformers();

        @NotNull
        private static final TextTransformer identity = new TextTransformer() {
            @Override
            @NotNull
            public String transform(@NotNull String text) {
                Intrinsics.g(text, "text");
                // Returns the input unchanged.
                return text;
            }
        };

        @NotNull
        private static final TextTransformer collapseWhitespace = new TextTransformer() {
            @Override
            @NotNull
            public String transform(@NotNull String text) {
                Intrinsics.g(text, "text");
                // Uses the single-character whitespace pattern with a one-space replacement.
                return WhitespacePatterns.getSingleWhitespace().d(text, " ");
            }
        };

        @NotNull
        private static final TextTransformer replaceWhitespace = new TextTransformer() {
            @Override
            @NotNull
            public String transform(@NotNull String text) {
                Intrinsics.g(text, "text");
                // Uses the whitespace-run pattern with a one-space replacement, unlike
                // collapseWhitespace, which works per character.
                return WhitespacePatterns.getWhitespaceRuns().d(text, " ");
            }
        };

        @NotNull
        private static final TextTransformer trimAndCollapse = new TextTransformer() {
            @Override
            @NotNull
            public String transform(@NotNull String text) {
                Intrinsics.g(text, "text");
                // Passes the text through StringsKt.H0 before applying the whitespace-run pattern
                // with a one-space replacement.
                return WhitespacePatterns.getWhitespaceRuns().d(StringsKt.H0(text).toString(), " ");
            }
        };
        
        private Transformers() { }
        
        @NotNull
        public final TextTransformer getTrimAndCollapse() {
            return trimAndCollapse;
        }
    }
    
    @NotNull
    String transform(@NotNull String str);

}
