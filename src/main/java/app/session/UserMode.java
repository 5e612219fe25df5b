/*
 * Lists the two user modes a session can be set to.
 */
package app.session;

public enum UserMode {
    MODE_APP_USER,
    MODE_ADMIN_USER;

}
