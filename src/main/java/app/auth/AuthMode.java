package app.auth;

/**
 * Three named modes; this enum attaches no logic to them.
 */
enum AuthMode {
   AUTOMATIC,
   AUTOMATIC_PENDING_EXPLICIT,
   EXPLICIT;
}
