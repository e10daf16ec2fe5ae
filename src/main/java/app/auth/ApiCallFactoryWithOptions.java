package app.auth;

/**
 * The call factory shape that AuthService.execute accepts. AuthClient adapts ApiCallFactory to it.
 */
public interface ApiCallFactoryWithOptions {
   Q0.i_2 create(k0.e_2 client);
}
