package listeners;

/**
 * Receives the text of an input field each time it changes.
 */
public interface InputListener {
    void onInputChanged(String text);
}
