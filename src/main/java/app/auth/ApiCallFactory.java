package app.auth;

/**
 * Builds one API call from a client. AuthClient adapts it for AuthService.execute.
 */
public interface ApiCallFactory {
   Q0.i_2 create(k0.e_2 client);
}
