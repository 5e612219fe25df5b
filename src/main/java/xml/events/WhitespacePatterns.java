/*
 * Holds two whitespace patterns built once and shared: \s for a single whitespace character and
 * \s+ for a run of them, used by the text transformers.
 */
package xml.events;

import org.jetbrains.annotations.NotNull;

import text.Regex;

public abstract class WhitespacePatterns {

    @NotNull
    private static final Regex singleWhitespace = new Regex("\\s");

    @NotNull
    private static final Regex whitespaceRuns = new Regex("\\s+");
    
    @NotNull
    public static final Regex getSingleWhitespace() {
        return singleWhitespace;
    }

    @NotNull
    public static final Regex getWhitespaceRuns() {
        return whitespaceRuns;
    }
}
