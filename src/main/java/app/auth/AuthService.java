package app.auth;

import java.util.List;

/**
 * Each operation returns a Q0.i_2. The execute variants take a call factory supplied by the
 * caller.
 */
public interface AuthService {
   Q0.i_2 execute(ApiCallFactoryWithOptions factory);

   Q0.i_2 requestAuthentication();

   Q0.i_2 executeWithList(ApiCallWithListFactory factory, List items);

   Q0.i_2 requestSignIn();

   Q0.i_2 requestAuthState();
}
