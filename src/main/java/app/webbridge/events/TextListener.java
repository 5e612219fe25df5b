/*
 * Receives raw text; JsBridge forwards JavaScript strings here through the router.
 */
package app.webbridge.events;

public interface TextListener extends AppEventListener {
    void onText(String str);
}
