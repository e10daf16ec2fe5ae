/*
 * Lists the four stages of an authentication attempt, from unstarted to failed.
 */
package app.auth;

enum AuthState {
    UNINITIALIZED,
    AUTHENTICATING,
    AUTHENTICATED,
    AUTHENTICATION_FAILED
}
